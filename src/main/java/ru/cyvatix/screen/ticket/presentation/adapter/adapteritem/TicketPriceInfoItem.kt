/*
 * State of the price row: nullable price and agency text, a passenger count and five flags.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

data class TicketPriceInfoItem(
    val priceString: String?,
    val passengersCount: Int,
    val agency: String?,
    val isSingleOffer: Boolean,
    val isActual: Boolean,
    val hasOffer: Boolean,
    val disappearedFromResults: Boolean
) : TicketItem {
    /**
     * Partial-update payloads for this row. AnimatePrice is a singleton signal that carries no
     * data.
     */
    sealed class Payload {
        object AnimatePrice : Payload()
    }
}
