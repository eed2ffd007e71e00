/*
 * Counts the tickets of the last started search, either all of them or only those the airport
 * filter from FilterTicketsByAirportUseCase scores above zero.
 */
package cyvatix.flights.search.filters.domain.v2

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.domain.CountTicketsUseCase as CyvatixCountTicketsUseCase

class CountTicketsUseCase(
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val getSearchResult: GetSearchResultUseCase,
    private val filterTicketsByAirport: FilterTicketsByAirportUseCase,
) : CyvatixCountTicketsUseCase {

    override fun invoke(isShouldFilterByIata: Boolean): Int {
        val tickets = getSearchResult(lastStartedSearchSignRepository.get()).tickets
        if (!isShouldFilterByIata) return tickets.size
        // That use case reads the last started search again and builds its own filter, already
        // switched on.
        val filter = filterTicketsByAirport()
        return tickets.count { filter.isMatch(it) > 0.0 }
    }
}
