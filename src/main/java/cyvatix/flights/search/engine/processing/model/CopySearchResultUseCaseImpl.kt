/*
 * Copies a search result with a chosen and optionally airport-filtered set of tickets. Each ticket
 * is copied through CopyTicketUseCase, with all of its proposals given as offers, and copyOf
 * carries over the rest of the result.
 */
package cyvatix.flights.search.engine.processing.model

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import cyvatix.flights.search.engine.processing.internal.model.SearchResultImpl.Companion.copyOf
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.filters.domain.filters.ticket.AirportIatasFilter

/**
 * Tickets of the copy are copies too, so changes made to them later do not reach the original
 * result.
 */
class CopySearchResultUseCaseImpl(
    private val copyTicket: CopyTicketUseCase,
) : CopySearchResultUseCase {

    override fun invoke(
        searchResult: SearchResult,
        tickets: List<Ticket>?,
        airportIataFilters: AirportIatasFilter?,
    ): SearchResult {
        // A null tickets list means all of the result's tickets. A ticket stays only when the
        // filter's isMatch score is above 0.0, so a score of exactly 0.0 drops it.
        val selectedTickets = (tickets ?: searchResult.tickets)
            .let { all -> if (airportIataFilters != null) all.filter { airportIataFilters.isMatch(it) > 0.0 } else all }
            .map { ticket -> copyTicket(ticket, ticket.proposals.all) }
        // Only the ticket list is replaced. The dictionaries and the id are the same references as
        // in searchResult.
        return searchResult.copyOf(tickets = selectedTickets)
    }
}
