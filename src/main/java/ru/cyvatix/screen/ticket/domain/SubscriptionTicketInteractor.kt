/*
 * Exposes the subscribed ticket, its sharing info and its subscription flags, all read anew from
 * the injected TicketDataProvider on each access. updateTicketData refreshes that provider and
 * then passes the proposal's sign to ChangeCurrentTicketUseCase.
 */
package ru.cyvatix.screen.ticket.domain

import io.reactivex.Completable
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.screen.ticket.data.dataprovider.SubscriptionTicketDataProvider
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.domain.usecase.ticket.ChangeCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.sharing.TicketSharingInteractor

class SubscriptionTicketInteractor(
    private val ticketDataProvider: TicketDataProvider,
    private val changeTicket: ChangeCurrentTicketUseCase
) {
    val proposal: Proposal
        get() = ticketDataProvider.ticket

    val sharingInfo: TicketSharingInteractor.TicketSharingInfo
        get() = TicketSharingInteractor.TicketSharingInfo(
            ticketDataProvider.ticket,
            ticketDataProvider.searchParams(),
            ticketDataProvider.searchTimestamp(),
            ticketDataProvider.airlines(),
            "subscription"
        )

    /**
     * Casts the provider, so reading this or any of the three flags below throws
     * ClassCastException unless a SubscriptionTicketDataProvider was injected.
     */
    val ticketSubscription: TicketSubscriptionDBData
        get() = (ticketDataProvider as SubscriptionTicketDataProvider).ticketSubscription

    val subscriptionTicketId: String
        get() = ticketSubscription.ticketId

    val isTicketActual: Boolean
        get() = ticketSubscription.isActual

    val isTicketDisappearedFromResults: Boolean
        get() = ticketSubscription.isDisappearedFromResults

    fun updateTicketData(): Completable =
        Completable.fromAction {
            (ticketDataProvider as SubscriptionTicketDataProvider).updateTicket()
            // The sign is read only after updateTicket returns. Inside fromAction nothing runs
            // until subscription, and any exception, including the cast, ends the Completable with
            // an error.
            changeTicket.invoke(proposal.sign)
        }
}
