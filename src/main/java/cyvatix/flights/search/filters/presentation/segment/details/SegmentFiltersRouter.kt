package cyvatix.flights.search.filters.presentation.segment.details

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import timber.log.Timber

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

    /**
     * The airports picker of one segment; it has no fragment in this tree, so the request is
     * logged and the segment filters stay open.
     */
    fun openAirportsPicker(segmentIndex: Int) {
        Timber.w("No airports picker screen to open (segment $segmentIndex)")
    }
}
