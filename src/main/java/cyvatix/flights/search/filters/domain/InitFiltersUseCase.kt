/*
 * Initialises filters in a fixed order: load the last-used filters from history, create and save
 * filters, then notify that the head filter changed.
 */
package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersHistoryRepository
import cyvatix.flights.search.filters.data.FiltersRepository

class InitFiltersUseCase(
    private val filtersRepository: FiltersRepository,
    private val createAndSaveFilters: CreateAndSaveFiltersUseCase,
    private val filtersHistoryRepository: FiltersHistoryRepository
) {

    operator fun invoke() {
        filtersHistoryRepository.loadLastUsedFilters()
        createAndSaveFilters()
        filtersRepository.notifyHeadFilterChanged()
    }
}
