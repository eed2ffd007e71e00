/*
 * Turns every value of the search stream into the gates rows and hands them to the view on the UI
 * scheduler, skipping lists equal to the last one. The subscription ends when the view detaches.
 */
package com.calbelor.ui.screen.search.gates

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.search.gates.item.GateViewModel
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * While a search runs, lists the booking agencies ("gates") it asked, those that answered first.
 */
class GatesPresenter(
    private val searchRepository: SearchRepository,
    private val deviceInfo: DeviceInfo,
    private val developerPreferences: DeveloperPreferences,
    private val stringProvider: StringProvider,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<GatesView>() {

    /**
     * distinctUntilChanged compares whole lists, and GateViewModel is a data class, so a search
     * update that leaves every gate's answer unchanged sends nothing to the view.
     */
    override fun attachView(view: GatesView) {
        super.attachView(view)
        searchRepository.searchStream
            .map(::toItems)
            .distinctUntilChanged()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = view::bindTo)
    }

    /**
     * Only Progress and Results carry gates; any other search state gives just the header.
     * Example: gates 1, 2, 3 with the map {2: true, 3: false} become the header, then 2
     * (received), then 1 and 3 (waiting).
     */
    private fun toItems(search: Search): List<Any> {
        val (gates, received) = when (search) {
            is Search.Progress -> search.searchInfo.gates to search.gatesStatusMap
            is Search.Results -> search.searchInfo.gates to search.gatesStatusMap
            else -> return listOf(Unit)
        }
        // A gate missing from the map counts as not answered, like one mapped to false. The sort
        // is stable, so gates keep their order within each group.
        val models = gates.map { GateViewModel(it.id, it.name, received[it.id] == true) }
            .sortedByDescending { it.received }
        return listOf<Any>(Unit) + models
    }
}
