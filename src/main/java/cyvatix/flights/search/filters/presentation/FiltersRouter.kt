package cyvatix.flights.search.filters.presentation

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.search.filters.presentation.sorting.picker.SortingPickerFragment
import timber.log.Timber

/**
 * Where the ticket filters screen leads: back to the results, the sort order picker, and the
 * pickers of the airports, airlines, aircraft and agencies filters and the per-segment filters.
 * The sort picker opens as a bottom sheet; the other picker screens have no fragment in this tree,
 * so those requests are logged and the filters screen stays open.
 */
class FiltersRouter(
    private val appRouter: AppRouter,
) {

    /** Closes the filters screen; the filters chosen so far stay applied. */
    fun close() {
        appRouter.back()
    }

    fun openSortingPicker() {
        appRouter.openModalBottomSheet(SortingPickerFragment())
    }

    fun openSegmentFiltersScreen(segmentCount: Int) = noScreen("segment filters ($segmentCount segments)")

    fun openAirportsPicker() = noScreen("airports picker")

    fun openAirlinesPicker() = noScreen("airlines picker")

    fun openAircraftsPicker() = noScreen("aircraft picker")

    fun openAgenciesPicker() = noScreen("agencies picker")

    private fun noScreen(name: String) {
        Timber.w("No $name screen to open")
    }
}
