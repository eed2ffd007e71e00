/*
 * removeOutdated defers its work, so the start event, the database reads and the token lookup
 * happen at subscription, not when the Completable is created. Outdated directions and tickets are
 * removed on the server one by one. Only when all requests complete are the same ids deleted
 * locally, and then success or error is published on the relay.
 */
package ru.cyvatix.screen.subscriptionsall.domain

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.repositories.subscriptions.SubscriptionsOutdatedRemovingEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.isActualTrip
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/**
 * Removes every outdated direction and ticket subscription (their trips have started) from the
 * server and the local database, reporting start and end as events.
 */
class OutdatedSubscriptionsRepository @Inject constructor(
    private val subscriptionsService: SubscriptionsService,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val deviceDataProvider: DeviceDataProvider,
) {

    private val events = PublishRelay.create<SubscriptionsOutdatedRemovingEvent>()

    /**
     * hide exposes the relay read-only, so callers cannot publish events.
     */
    val outdatedRemovingObservable: Observable<SubscriptionsOutdatedRemovingEvent> = events.hide()

    fun removeOutdated(): Completable =
        Completable.defer {
            events.accept(SubscriptionsOutdatedRemovingEvent.RemovingStart)
            // isActualTrip gives false for a missing or unparsable date, so such rows count as
            // outdated too.
            val directions = subscriptionsDBHandler.getAllDirections().filter { !it.parsedSearchParams.isActualTrip() }
            val tickets = subscriptionsDBHandler.getAllTickets().filter { !it.searchParams.isActualTrip() }
            val token = deviceDataProvider.token
            // concat stops at the first failed request; then no local rows are deleted and the
            // error event is sent. With no outdated rows it completes at once and reports success.
            Completable.concat(
                directions.map { subscriptionsService.removeDirection(token, it.directionId) } +
                    tickets.map { subscriptionsService.removeTicket(token, it.ticketId) }
            ).doOnComplete {
                subscriptionsDBHandler.removeDirectionSubscriptionsByIds(directions.map { it.directionId }.toSet())
                subscriptionsDBHandler.removeTicketSubscriptionsByIds(tickets.map { it.ticketId }.toSet())
            }
        }
            .doOnComplete { events.accept(SubscriptionsOutdatedRemovingEvent.RemovingSuccess) }
            .doOnError { events.accept(SubscriptionsOutdatedRemovingEvent.RemovingError) }
}
