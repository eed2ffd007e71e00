/*
 * The states the ticket screen can render. One is content, holding the list items, an optional
 * price text, the subscribe and buy button modes and the sharing flag. The other is a single error
 * object that carries no data. TicketFragment.bind switches on these two cases.
 */
package ru.cyvatix.screen.ticket.presentation

import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem

sealed class TicketViewState {

    data class TicketContent(
        val ticketItemList: List<TicketItem>,
        val formattedPrice: String?,
        val subscriptionState: SubscriptionState,
        val buyButtonState: BuyButtonState,
        val isSharingEnabled: Boolean
    ) : TicketViewState() {
        enum class SubscriptionState {
            SUBSCRIBED,
            UNSUBSCRIBED,
            PENDING,
            NOT_AVAILABLE
        }

        enum class BuyButtonState {
            DEFAULT,
            DISAPPEARED,
            UPDATING,
            STICKY
        }
    }

    object TicketError : TicketViewState()
}
