/*
 * Builds a price ladder over four nested duration ranges that grow from the shortest ticket. It
 * takes the cheapest ticket in each range and keeps only those that undercut every ticket kept so
 * far, then reverses the list before returning it.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.usecase.result.tickets.ExtractMinPriceTicketUseCase
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.price

class FilterByDurationRangeUseCase(
    private val calculateDurationRange: CalculateDurationRangeUseCase,
    private val extractMinPriceTicketInDurationRange: ExtractMinPriceTicketInDurationRangeUseCase,
    private val extractMinPriceTicket: ExtractMinPriceTicketUseCase
) {

    @Suppress("MagicNumber")
    operator fun invoke(tickets: List<Ticket>): List<Ticket> {
        // An empty list throws inside CalculateDurationRangeUseCase.
        val durationRange = calculateDurationRange(tickets)
        val slice = durationRange.length.dividedBy(3L)
        // Four ranges all starting at min and ending at min, min+slice, min+2·slice and max; with
        // durations 60–180 min, slice is 40 min.
        return (0L..3L)
            .map { multiplier -> durationRange.copy(endInclusive = durationRange.start + slice.multipliedBy(multiplier)) }
            .mapNotNull { range ->
                extractMinPriceTicketInDurationRange(tickets, range)
            }.fold(mutableListOf<Ticket>()) { filteredTickets, ticket ->
                if (ticket.isCheaperThan(filteredTickets)) {
                    // A ticket is kept only if strictly cheaper: range minimums 500, 400, 400, 300
                    // keep 500, 400, 300, returned as 300, 400, 500.
                    filteredTickets.add(ticket)
                }
                filteredTickets
            }
            .apply { reverse() }
    }

    /**
     * Compares against the cheapest kept ticket, and an empty list always accepts.
     */
    fun Ticket.isCheaperThan(tickets: List<Ticket>): Boolean =
        tickets.isEmpty() || price.value < extractMinPriceTicket(tickets).price.value
}
