package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersKit
import cyvatix.flights.search.filters.data.FiltersRepositoryImpl
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * Builds the filters kit of the last started search: the metropolitan head filter always, and the
 * one-airport head filter when the search named an airport that some tickets use. The kit is
 * saved in the filters repository and its observers get the head filter in use.
 */
internal class CreateAndSaveFiltersUseCaseImpl(
    private val createHeadFilterUseCase: CreateHeadFilterUseCase,
    private val hasFilteredTicketsByAirportIataUseCase: HasFilteredTicketsByAirportIataUseCase,
    private val searchParamsRepository: SearchParamsRepository,
    private val filtersRepository: FiltersRepositoryImpl,
    private val countTicketsUseCase: CountTicketsUseCase,
) : CreateAndSaveFiltersUseCase {

    override fun invoke() {
        val hasOneAirportResults = searchParamsRepository.get().segments.isNotEmpty() &&
            hasFilteredTicketsByAirportIataUseCase()
        val kit = FiltersKit(
            metropolitanHeadFilter = createHeadFilterUseCase(isShouldFilterByIata = false),
            oneAirportHeadFilter = if (hasOneAirportResults) createHeadFilterUseCase(isShouldFilterByIata = true) else null,
            metropolitanTicketsCount = countTicketsUseCase(isShouldFilterByIata = false),
            oneAirportTicketsCount = if (hasOneAirportResults) countTicketsUseCase(isShouldFilterByIata = true) else 0,
        )
        filtersRepository.save(kit)
        filtersRepository.notifyHeadFilterChanged()
    }
}
