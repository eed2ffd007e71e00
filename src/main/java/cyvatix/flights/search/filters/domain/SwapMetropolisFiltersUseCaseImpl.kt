package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersRepositoryImpl

internal class SwapMetropolisFiltersUseCaseImpl(
    private val filtersRepository: FiltersRepositoryImpl
) : SwapMetropolisFiltersUseCase {

    /**
     * Observers of the filters get the other head filter at once, so the results are filtered
     * again.
     */
    override fun invoke() {
        filtersRepository.swapMetropolis()
        filtersRepository.notifyHeadFilterChanged()
    }
}
