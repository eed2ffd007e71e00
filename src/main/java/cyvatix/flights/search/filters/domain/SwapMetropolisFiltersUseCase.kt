package cyvatix.flights.search.filters.domain

/**
 * Switches the results between all airports of the searched cities and the searched airport only.
 */
interface SwapMetropolisFiltersUseCase {
    operator fun invoke()
}
