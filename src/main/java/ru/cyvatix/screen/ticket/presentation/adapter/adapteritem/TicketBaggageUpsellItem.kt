/*
 * Describes the baggage row through two independent states: whether baggage is included, with its
 * description text, and whether a baggage upsell is unavailable, already added or offered at an
 * extra price.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

data class TicketBaggageUpsellItem(
    val baggageState: BaggageState,
    val upsellState: UpsellState
) : TicketItem {
    sealed class BaggageState {
        object NotIncluded : BaggageState()
        data class Included(val description: String) : BaggageState()
    }

    sealed class UpsellState {
        object NotAvailable : UpsellState()
        /**
         * Added and NotAdded share this parent, so a single "is Available" check covers both.
         */
        sealed class Available : UpsellState() {
            object Added : Available()
            data class NotAdded(val extraPriceString: String) : Available()
        }
    }
}
