/*
 * Navigation for the results screen; opening filters goes unchanged to GlobalFiltersRouter.
 */
package cyvatix.flights.search.results.presentation

import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter

class ResultsRouter(
    private val filtersRouter: GlobalFiltersRouter,
) {
    fun openFilters() {
        filtersRouter.open()
    }
}
