/*
 * Upsell states are offerable with an extra price, already added, or not offered at all.
 */
package ru.cyvatix.screen.ticket.features.baggage.domain.model

import cyvatix.shared.price.Price

sealed class TicketBaggageUpsell {
    data class Available(val extraPrice: Price) : TicketBaggageUpsell()
    object Added : TicketBaggageUpsell()
    object Unavailable : TicketBaggageUpsell()
}
