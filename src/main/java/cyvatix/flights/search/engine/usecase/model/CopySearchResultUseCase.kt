package cyvatix.flights.search.engine.usecase.model

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.filters.domain.filters.ticket.AirportIatasFilter

/**
 * Makes a copy of a search result with other tickets; the original result stays as it was.
 */
interface CopySearchResultUseCase {

    /**
     * The copy holds tickets (all the result's tickets when null) and, when airportIataFilters is
     * given, only the tickets that pass it.
     */
    operator fun invoke(
        searchResult: SearchResult,
        tickets: List<Ticket>? = null,
        airportIataFilters: AirportIatasFilter? = null,
    ): SearchResult
}
