package cyvatix.flights.search.filters.domain.v1

import ru.cyvatix.repositories.searching.SearchDataRepository
import cyvatix.flights.search.filters.domain.CountTicketsUseCase as CyvatixCountTicketsUseCase

/**
 * Number of proposals of the current search (v1), optionally only of the searched airports.
 */
class CountTicketsUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val filterTicketsByAirport: FilterTicketsByAirportUseCase,
) : CyvatixCountTicketsUseCase {

    override fun invoke(isShouldFilterByIata: Boolean): Int =
        if (isShouldFilterByIata) {
            filterTicketsByAirport().size
        } else {
            searchDataRepository.searchData?.proposals.orEmpty().size
        }
}
