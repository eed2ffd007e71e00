package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersKit
import cyvatix.flights.search.filters.data.FiltersRepositoryImpl
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * Builds the filters kit of the last started search: the metropolitan head filter always, and the
 * one-airport head filter when the search named an airport that some tickets use. The one-airport
 * count is 0 only when the search named an airport that no ticket uses. The kit is saved in the
 * filters repository and its observers get the head filter in use.
 */
internal class CreateAndSaveFiltersUseCaseImpl(
    private val createHeadFilterUseCase: CreateHeadFilterUseCase,
    private val hasFilteredTicketsByAirportIataUseCase: HasFilteredTicketsByAirportIataUseCase,
    private val searchParamsRepository: SearchParamsRepository,
    private val filtersRepository: FiltersRepositoryImpl,
    private val countTicketsUseCase: CountTicketsUseCase,
) : CreateAndSaveFiltersUseCase {

    override fun invoke() {
        val segments = searchParamsRepository.get().segments
        val hasOneAirportResults = segments.isNotEmpty() && hasFilteredTicketsByAirportIataUseCase()
        val namesAirport = segments.any { it.originType == Segment.TYPE_AIRPORT || it.destinationType == Segment.TYPE_AIRPORT }
        val kit = FiltersKit(
            metropolitanHeadFilter = createHeadFilterUseCase(isShouldFilterByIata = false),
            oneAirportHeadFilter = if (hasOneAirportResults) createHeadFilterUseCase(isShouldFilterByIata = true) else null,
            metropolitanTicketsCount = countTicketsUseCase(isShouldFilterByIata = false),
            oneAirportTicketsCount = if (hasOneAirportResults || !namesAirport) countTicketsUseCase(isShouldFilterByIata = true) else 0,
        )
        filtersRepository.save(kit)
        filtersRepository.notifyHeadFilterChanged()
    }
}
