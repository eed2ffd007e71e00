package cyvatix.flights.search.filters.domain.v2

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.domain.filters.ticket.AirportIatasFilter

/**
 * The filter that keeps the tickets of the airports named in the last search. It is switched on,
 * and available only when some ticket of the result passes it, so it never empties the results.
 */
class FilterTicketsByAirportUseCase(
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val getSearchResult: GetSearchResultUseCase,
    private val getSearchParams: GetSearchParamsUseCase,
) {

    operator fun invoke(): AirportIatasFilter {
        val sign = lastStartedSearchSignRepository.get()
        val segments = getSearchParams(sign).segments
        val tickets = getSearchResult(sign).tickets
        val probe = AirportIatasFilter(segments, isAvailable = true)
        val isAvailable = tickets.any { probe.match(it) > 0.0 }
        return AirportIatasFilter(segments, isAvailable).apply { setParams(true) }
    }
}
