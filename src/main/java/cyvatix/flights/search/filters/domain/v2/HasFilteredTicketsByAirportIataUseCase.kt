/*
 * Tells whether the last started search has a segment whose origin or destination type is AIRPORT
 * and also has a ticket that the airport IATA filter matches. The repository supplies the search
 * sign, and that sign keys both the params read and the result read, so both reads describe the
 * same search.
 */
package cyvatix.flights.search.filters.domain.v2

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.domain.filters.ticket.AirportIatasFilter
import cyvatix.shared.places.LocationType
import cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase as CyvatixHasFilteredTicketsByAirportIataUseCase

class HasFilteredTicketsByAirportIataUseCase(
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val getSearchResult: GetSearchResultUseCase,
    private val getSearchParams: GetSearchParamsUseCase,
) : CyvatixHasFilteredTicketsByAirportIataUseCase {

    override fun invoke(): Boolean {
        val sign = lastStartedSearchSignRepository.get()
        val segments = getSearchParams(sign).segments
        val namesAirport = segments.any {
            it.originType == LocationType.AIRPORT || it.destinationType == LocationType.AIRPORT
        }
        // With no airport in any segment, the tickets are never read.
        if (!namesAirport) return false
        val filter = AirportIatasFilter(segments, isAvailable = true)
        // A ticket counts when its match score is above zero.
        return getSearchResult(sign).tickets.any { filter.match(it) > 0.0 }
    }
}
