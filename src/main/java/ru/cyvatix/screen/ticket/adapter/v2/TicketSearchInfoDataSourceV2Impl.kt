/*
 * Provides search info for the ticket screen, built from the search's status meta and start params
 * and held in a BehaviorRelay. On construction it subscribes to the search status stream. It
 * refreshes the cache whenever meta with at least one request appears. get returns the latest
 * cached value, or builds one from the current status and caches it if nothing has arrived yet.
 */
package ru.cyvatix.screen.ticket.adapter.v2

import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.engine.model.SearchMeta
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase
import cyvatix.search.shared.modelids.SearchId
import com.jakewharton.rxrelay2.BehaviorRelay
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.params.TicketSearchInfo

class TicketSearchInfoDataSourceV2Impl(
    private val initialParams: TicketInitialParams,
    private val getSearchStartParams: GetSearchStartParamsUseCase,
    private val getSearchStatus: GetSearchStatusUseCase,
    private val observeSearchStatus: ObserveSearchStatusUseCase,
    private val userIdentificationPrefs: UserIdentificationPrefs,
) : TicketSearchInfoDataSource {

    private val cache = BehaviorRelay.create<TicketSearchInfo>()

    init {
        observeSearchStatus(initialParams.searchSign)
            .filter { it.meta != null && it.meta!!.requestsMeta.any() }
            .map { create(it.meta!!) }
            .doOnNext(cache::accept)
            .subscribe()
    }

    /**
     * The default meta comes from the current status, and requireNotNull throws
     * IllegalArgumentException when that status has none.
     */
    fun create(
        meta: SearchMeta = requireNotNull(getSearchStatus(initialParams.searchSign).meta)
    ): TicketSearchInfo {
        val params = getSearchStartParams(initialParams.searchSign)
        // The host is read from the first request's URL, so meta with empty requestsMeta throws
        // here.
        return TicketSearchInfo(
            id = meta.searchId?.let(::SearchId),
            params = params.searchParams,
            finishTimestamp = meta.terminateTimestamp,
            marker = Marker(marker = userIdentificationPrefs.marker),
            source = params.source.origin,
            host = meta.requestsMeta.first().requestUrl.host,
        )
    }

    override fun get(): TicketSearchInfo {
        return cache.value ?: create().also(cache::accept)
    }
}
