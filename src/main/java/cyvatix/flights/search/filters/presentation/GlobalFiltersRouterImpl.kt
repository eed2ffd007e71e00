package cyvatix.flights.search.filters.presentation

import cyvatix.common.navigation.AppRouter

/**
 * Opens the ticket filters screen as an overlay over the current results screen.
 */
class GlobalFiltersRouterImpl(
    private val appRouter: AppRouter
) : GlobalFiltersRouter {

    override fun open() {
        appRouter.openOverlay(FiltersFragment())
    }
}
