package cyvatix.flights.search.filters.presentation.segment.details

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/**
 * Navigation of the segment filters screen.
 */
class SegmentFiltersRouter(
    private val appRouter: AppRouter,
    private val activityProvider: BaseActivityProvider,
) {

    /** Leaves the segment filters; they are applied with the main filters screen. */
    fun goBack() {
        appRouter.back()
    }
}
