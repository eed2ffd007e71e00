/*
 * Refreshes the ticket's subscription data when it is stale, and exposes when that refresh
 * finishes. `updateSubscription` checks `shouldUpdateDirectionData`, reports the start to
 * statistics with the ticket price, then starts a repository search. Callers then watch
 * `observeSubscriptionUpdate` for the result and can poll `isTicketUpdating` in the meantime.
 */
package ru.cyvatix.screen.ticket.features.subscribe

import io.reactivex.Observable
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.screen.ticket.data.dataprovider.SubscriptionTicketDataProvider
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider

class SubscriptionTicketUpdateInteractor(
    private val subscriptionsStatistics: SubscriptionsStatistics,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
    private val ticketDataProvider: TicketDataProvider
) {

    private val source = "ticket"
    private val screen = "ticket"

    fun updateSubscription() {
        if (shouldUpdateDirectionData()) {
            val proposal = ticketDataProvider.ticket
            val searchParams = ticketDataProvider.searchParams()

            subscriptionsStatistics.sendSubscriptionTicketUpdateStarted(
                searchParams,
                proposal.price,
                source,
                screen
            )

            subscriptionsUpdateRepository.startSearch(searchParams)
        }
    }

    fun observeSubscriptionUpdate(): Observable<Unit> {
        return subscriptionsUpdateRepository.updateEventsObservable
            .map { Unit }
    }

    val isTicketUpdating: Boolean get() = subscriptionsUpdateRepository.isSearching

    fun shouldUpdateDirectionData(): Boolean {
        // The provider must be a `SubscriptionTicketDataProvider`; any other implementation makes
        // this cast throw `ClassCastException`.
        val subscription = (ticketDataProvider as SubscriptionTicketDataProvider).ticketSubscription
        // The `isTicketUpdating` check stops a second call from starting another search while one
        // is running.
        return !subscription.isActual && !isTicketUpdating && !subscription.isDisappearedFromResults
    }
}
