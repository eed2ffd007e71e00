/*
 * Keeps the latest TicketSearchInfo in a BehaviorRelay. Construction subscribes to search data and
 * caches an info built from each emitted search id and completion time. get returns the cached
 * value, or builds and caches one without id or finish time when nothing has arrived yet.
 */
package ru.cyvatix.screen.ticket.adapter.v1

import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.legacymigrationutils.toV2
import cyvatix.search.shared.modelids.SearchId
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.kotlin.DateUtils
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource
import ru.cyvatix.screen.ticket.params.TicketSearchInfo

class TicketSearchInfoDataSourceV1Impl(
    private val searchParamsRepository: SearchParamsRepository,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val searchDataRepository: SearchDataRepository,
) : TicketSearchInfoDataSource {

    private val cache = BehaviorRelay.create<TicketSearchInfo>()

    /**
     * The subscription starts in the constructor, so the relay fills as soon as search data emits,
     * without waiting for a get call.
     */
    init {
        searchDataRepository.observeSearchData()
            .map {
                create(
                    searchId = it.searchId,
                    finishTimeStamp = it.searchCompletionTime,
                )
            }
            .doOnNext { cache.accept(it) }
            .subscribe()
    }

    override fun get(): TicketSearchInfo {
        // A fallback cached here is replaced as soon as search data emits.
        return cache.value ?: create().also { cache.accept(it) }
    }

    /**
     * Search params are read from the repository on every call, so each info reflects the params
     * current at that moment. They are converted to v2, while source and host come from the v1
     * params. A null id or timestamp stays null in the result.
     */
    fun create(
        searchId: String? = null,
        finishTimeStamp: Long? = null,
    ): TicketSearchInfo {
        val v1params = searchParamsRepository.get()
        return TicketSearchInfo(
            id = searchId?.let { SearchId(it) },
            params = v1params.toV2(),
            finishTimestamp = finishTimeStamp?.let { DateUtils.fromTime(it) },
            marker = userIdentificationPrefs.marker.let(::Marker),
            source = v1params.source,
            host = v1params.host,
        )
    }
}
