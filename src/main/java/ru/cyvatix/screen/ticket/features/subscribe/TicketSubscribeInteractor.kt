/*
 * Reads and changes whether the current ticket is subscribed. `getTicketSubscription` picks one
 * state in a fixed priority order. `subscribe` and `unsubscribe` are deferred Completables that
 * first check availability and login, then look up the current state and add or remove only when
 * that would change it. Adding builds an `AddTicketSubscriptionModel` from the data provider plus
 * the repository's search data. The pending state comes from queued subscribe or unsubscribe tasks
 * keyed by the proposal's sign.
 */
package ru.cyvatix.screen.ticket.features.subscribe

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.ottoevents.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.repositories.subscriptions.SubscriptionTask
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.domain.exception.SubscribeUnavailableException
import ru.cyvatix.screen.ticket.domain.exception.UserNotLoggedInException
import ru.cyvatix.screen.ticket.features.subscribe.model.TicketSubscription
import ru.cyvatix.subscriptions.model.AddTicketSubscriptionModel

class TicketSubscribeInteractor(
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val ticketDataProvider: TicketDataProvider,
    private val ticketSubscriptionsRepository: TicketSubscriptionsRepository,
    private val searchDataRepository: SearchDataRepository,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor,
    private val subscriptionTasksRepository: SubscriptionTasksRepository,
) {

    val proposal: Proposal
        get() = ticketDataProvider.ticket

    val searchParams: SearchParams
        get() = ticketDataProvider.searchParams()

    private val source = "ticket"
    private val screen = "ticket"

    /**
     * The lookup id comes from `generateId` with the passenger count, so the key depends on
     * passengers as well as the ticket.
     */
    fun isSubscribed(): Single<Boolean> {
        return ticketSubscriptionsRepository.hasTicketSubscription(
            ticketDataProvider.ticket.generateId(ticketDataProvider.searchParams().passengers)
        )
    }

    /**
     * Either queued task counts as pending, whichever direction the change goes.
     */
    fun isSubscriptionPending(): Boolean {
        return subscriptionTasksRepository.hasSubscriptionTask(
            proposal.sign, SubscriptionTask.TYPE_TICKET_SUBSCRIBE
        ) || subscriptionTasksRepository.hasSubscriptionTask(
            proposal.sign, SubscriptionTask.TYPE_TICKET_UNSUBSCRIBE
        )
    }

    fun isUserLoggedIn(): Boolean = commonSubscriptionsRepository.haveAccessToSubscriptions()

    fun isSubscribingAvailable(): Boolean =
        subscriptionAvailabilityInteractor.isSubscriptionAvailable(ticketDataProvider.searchParams())

    fun observeSubscribeState(): Observable<BaseSubscriptionEvent> =
        ticketSubscriptionsRepository.observe()

    /**
     * Order decides ties: an unavailable route reports `UNAVAILABLE` even when a subscription
     * exists. `blockingGet` blocks the calling thread until the lookup emits, and a lookup error
     * is rethrown here.
     */
    fun getTicketSubscription(): TicketSubscription {
        return when {
            isSubscribingAvailable().not() -> TicketSubscription.UNAVAILABLE
            isSubscribed().blockingGet() -> TicketSubscription.SUBSCRIBED
            isSubscriptionPending() -> TicketSubscription.PENDING
            else -> TicketSubscription.NOT_SUBSCRIBED
        }
    }

    fun subscribe(): Completable {
        // The checks run only on subscription, and a thrown exception becomes the Completable's
        // error, so the lookup never runs.
        return Completable.fromAction { requireSubscriptionConditions() }
            .andThen(isSubscribed())
            .filter { isSubscribed -> !isSubscribed }
            .flatMapCompletable { addSubscription() }
    }

    fun unsubscribe(): Completable {
        return Completable.fromAction { requireSubscriptionConditions() }
            .andThen(isSubscribed())
            .filter { isSubscribed -> isSubscribed }
            .flatMapCompletable { removeSubscription() }
    }

    fun removeSubscription(): Completable = Completable.fromAction {
         ticketSubscriptionsRepository.removeTicket(proposal, searchParams, source, screen)
    }

    fun createSubscriptionModel(): AddTicketSubscriptionModel {
        return AddTicketSubscriptionModel.Builder().apply {
            airlines(ticketDataProvider.airlines())
            gates(ticketDataProvider.gatesInfo())
            proposal(ticketDataProvider.ticket)
            proposalId(ticketDataProvider.ticket.sign)
            searchId(ticketDataProvider.searchId())
            searchParams(ticketDataProvider.searchParams())
            searchTime(ticketDataProvider.searchTimestamp())
            // Throws `IllegalStateException` when no search data is held. Inside `addSubscription`
            // this surfaces as the Completable's error.
            minPrice(checkNotNull(searchDataRepository.searchData).minPrice)
        }.build()
    }

    fun addSubscription(): Completable = Completable.fromAction {
        ticketSubscriptionsRepository.addTicketSubscription(
            createSubscriptionModel(),
            source,
            screen
        )
    }

    fun requireSubscriptionConditions() {
        // Availability is checked before login, so a logged-out user on an unavailable route gets
        // `SubscribeUnavailableException`.
        if (isSubscribingAvailable().not()) throw SubscribeUnavailableException()
        if (isUserLoggedIn().not()) throw UserNotLoggedInException()
    }
}
