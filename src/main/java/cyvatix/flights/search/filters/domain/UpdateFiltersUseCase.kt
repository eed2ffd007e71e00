package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersRepository

/**
 * Runs on every search result after the first: the head filter is built again over the new
 * tickets and observers of the filters are told. Until a head filter exists, the filters are
 * initialised instead.
 */
class UpdateFiltersUseCase(
    private val filtersRepository: FiltersRepository,
    private val createAndSaveFilters: CreateAndSaveFiltersUseCase,
    private val initFilters: InitFiltersUseCase,
) {

    operator fun invoke() {
        val hasHeadFilter = runCatching { filtersRepository.get() }.isSuccess
        if (hasHeadFilter) {
            createAndSaveFilters()
            filtersRepository.notifyHeadFilterChanged()
        } else {
            initFilters()
        }
    }
}
