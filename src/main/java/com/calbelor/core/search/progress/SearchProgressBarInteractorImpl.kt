/*
 * Turns each search state from the repository into a progress fraction, drops repeated values and
 * delivers the rest on the UI scheduler. While a search runs, the value stays within 0.05 to 0.95.
 */
package com.calbelor.core.search.progress

import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable

/**
 * Progress of the running search, 0..1: the share of agencies ("gates") that have answered; full
 * once the search is over, whatever its outcome.
 */
class SearchProgressBarInteractorImpl(
    private val searchRepository: SearchRepository,
    private val rxSchedulers: RxSchedulers
) : SearchProgressBarInteractor {

    override fun getProgressStream(): Observable<Float> =
        searchRepository.searchStream
            .map(::progressOf)
            .distinctUntilChanged()
            .observeOn(rxSchedulers.ui())

    private fun progressOf(search: Search): Float = when {
        // Checked first, so a final Progress or Results state shows 1 whatever its gates map
        // holds.
        search.isFinal -> 1f
        search is Search.Initial -> INITIAL_PROGRESS
        search is Search.Progress -> gatesShare(search.gatesStatusMap)
        search is Search.Results -> gatesShare(search.gatesStatusMap)
        else -> INITIAL_PROGRESS
    }

    private fun gatesShare(gates: Map<Int, Boolean>): Float {
        if (gates.isEmpty()) return INITIAL_PROGRESS
        // Three true entries out of four give 0.75. Zero of four gives 0, which the clamp raises
        // to 0.05; four of four gives 1, which it lowers to 0.95.
        val share = gates.values.count { it }.toFloat() / gates.size
        return share.coerceIn(INITIAL_PROGRESS, MAX_RUNNING_PROGRESS)
    }

    private companion object {
        const val INITIAL_PROGRESS = 0.05f
        const val MAX_RUNNING_PROGRESS = 0.95f
    }
}
