package com.calbelor.sdk.engine

import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.SearchResultResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Polls the offers of a created search until a response carries the stop flag. Each response is
 * added to [accumulatedResults] and every emission is the list of all responses so far. The polling
 * is shared: however many chains subscribe, each poll is sent once.
 */
class OffersObservableFunction(
    private val searchEngine: SearchEngine,
    private val accumulatedResults: MutableList<SearchResultResponse>
) : Function<SearchInfo, ObservableSource<List<SearchResultResponse>>> {

    private var sharedPolling: Observable<List<SearchResultResponse>>? = null

    @Synchronized
    override fun apply(searchInfo: SearchInfo): ObservableSource<List<SearchResultResponse>> {
        return sharedPolling ?: poll(searchInfo).also { sharedPolling = it }
    }

    private fun poll(searchInfo: SearchInfo): Observable<List<SearchResultResponse>> =
        Observable
            .defer {
                searchEngine.searchResults(searchInfo, synchronized(accumulatedResults) { accumulatedResults.toList() })
                    .toObservable()
            }
            .repeatWhen { completions ->
                completions.delay(POLL_INTERVAL_MILLIS, TimeUnit.MILLISECONDS, searchEngine.rxSchedulers.io())
            }
            .takeUntil { it.stopFlag }
            .map { response ->
                synchronized(accumulatedResults) {
                    accumulatedResults.add(response)
                    accumulatedResults.toList()
                }
            }
            .replay(1)
            .autoConnect()

    private companion object {
        const val POLL_INTERVAL_MILLIS = 2000L
    }
}
