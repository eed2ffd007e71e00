/*
 * Reads the segments of the current search parameters once and uses them both to see whether an
 * airport is named and to test each proposal with isContainsIatas; missing search data counts as
 * no proposals.
 */
package cyvatix.flights.search.filters.domain.v1

import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase as CyvatixHasFilteredTicketsByAirportIataUseCase

/**
 * Whether the current search (v1) named an airport, not only cities, and some of its proposals
 * use the named airports.
 */
class HasFilteredTicketsByAirportIataUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
) : CyvatixHasFilteredTicketsByAirportIataUseCase {

    override fun invoke(): Boolean {
        val segments = searchParamsRepository.get().segments
        val namesAirport = segments.any {
            it.originType == Segment.TYPE_AIRPORT || it.destinationType == Segment.TYPE_AIRPORT
        }
        // With only cities named, or no segments, the answer is false before any proposal is read.
        if (!namesAirport) return false
        return searchDataRepository.searchData?.proposals.orEmpty().any { it.isContainsIatas(segments) }
    }
}
