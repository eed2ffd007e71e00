/*
 * Picks the cheapest ticket whose duration falls inside a given range and delegates the price
 * comparison to ExtractMinPriceTicketUseCase.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.usecase.result.tickets.ExtractMinPriceTicketUseCase

class ExtractMinPriceTicketInDurationRangeUseCase(
    private val extractMinPriceTicket: ExtractMinPriceTicketUseCase
) {
    /**
     * Both range ends count, and if no ticket is in range, null returns before the extractor sees
     * an empty list.
     */
    operator fun invoke(tickets: List<Ticket>, range: DurationRange): Ticket? =
        tickets.filter { ticket -> range.contains(ticket.duration) }.takeIf { ticketsInRange ->
            ticketsInRange.isNotEmpty()
        }?.run(extractMinPriceTicket::invoke)
}
