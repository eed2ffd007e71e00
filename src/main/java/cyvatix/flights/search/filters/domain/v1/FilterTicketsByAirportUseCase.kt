package cyvatix.flights.search.filters.domain.v1

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The proposals of the current search (v1) that fly from and to the airports named in the search
 * (a city matches all of its airports). When none does, all proposals are given, so the results
 * are never emptied.
 */
class FilterTicketsByAirportUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    operator fun invoke(): List<Proposal> {
        val proposals = searchDataRepository.searchData?.proposals.orEmpty()
        val segments = searchParamsRepository.get().segments
        return proposals.filter { it.isContainsIatas(segments) }.ifEmpty { proposals }
    }
}
