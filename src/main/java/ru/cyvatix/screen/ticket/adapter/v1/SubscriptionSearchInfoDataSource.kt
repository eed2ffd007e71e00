/*
 * Supplies search info for a saved subscription ticket and keeps it current. The constructor reads
 * the subscription row, builds the initial TicketSearchInfo and stores it in a BehaviorRelay. It
 * then listens on the io scheduler for update events whose search params equal the row's. On each
 * event it reloads the row and copies the new search id and finish time into the cached value. get
 * returns the latest cached value synchronously.
 */
package ru.cyvatix.screen.ticket.adapter.v1

import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.legacymigrationutils.toV2
import cyvatix.search.shared.modelids.SearchId

import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.kotlin.DateUtils

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.LocalDateTime

import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource
import ru.cyvatix.screen.ticket.params.TicketSearchInfo
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

internal class SubscriptionSearchInfoDataSource(
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
    private val subscriptionId: String
) : TicketSearchInfoDataSource {

    private val cache = BehaviorRelay.create<TicketSearchInfo>()

    init {
        // The row must exist when the instance is built; a missing row makes the constructor throw
        // IllegalArgumentException.
        val initialSubscriptionDBData = requireNotNull(subscriptionsDBHandler.getTicket(subscriptionId))
        val initialSearchInfo = createInitial(initialSubscriptionDBData)
        // Caching before subscribing lets the map step and get treat cache.value as non-null. When
        // subscribed, the pipeline pushes this same initial value into the relay again through
        // startWith. The filter compares search params with equals, so events for other searches
        // are dropped.
        cache.accept(initialSearchInfo)
        // Refresh the cached search info whenever this subscription's search is updated
        subscriptionsUpdateRepository.updateEventsObservable
            .filter { it.searchParams == initialSubscriptionDBData.searchParams }
            .flatMapMaybe {
                // Reloads the row on each event; a row that is no longer present yields no
                // value.
                Maybe.fromCallable { subscriptionsDBHandler.getTicket(subscriptionId) }
            }
            .map { subscriptionDBData ->
                requireNotNull(cache.value).copy(
                    id = subscriptionDBData.searchIdOrNull(),
                    finishTimestamp = subscriptionDBData.finishTimestampOrNull()
                )
            }
            .startWith(initialSearchInfo)
            .doOnNext(cache::accept)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun createInitial(dbData: TicketSubscriptionDBData): TicketSearchInfo {
        val searchParams = dbData.searchParams
        return TicketSearchInfo(
            id = dbData.searchIdOrNull(),
            params = searchParams.toV2(),
            finishTimestamp = dbData.finishTimestampOrNull(),
            marker = Marker(userIdentificationPrefs.marker),
            source = searchParams.source,
            host = searchParams.host,
        )
    }

    /**
     * A stored empty id means no search id yet: "" yields null, while "abc" yields
     * SearchId("abc").
     */
    private fun TicketSubscriptionDBData.searchIdOrNull(): SearchId? {
        return searchId
            .takeIf { it.isNotEmpty() }
            ?.let { SearchId(it) }
    }

    /**
     * A searchTime of 0 is read as no finish time and gives null; any other value goes through
     * DateUtils.fromTime.
     */
    private fun TicketSubscriptionDBData.finishTimestampOrNull(): LocalDateTime? {
        return searchTime
            .takeIf { it != 0L }
            ?.let { DateUtils.fromTime(it) }
    }

    /**
     * The initial value is cached at construction, so a value is always present.
     */
    override fun get(): TicketSearchInfo {
        // Returns the value accepted last, which may have been written from an io-scheduler thread
        // after an update event.
        return requireNotNull(cache.value)
    }
}
