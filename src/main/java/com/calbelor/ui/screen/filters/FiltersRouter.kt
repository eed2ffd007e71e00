package com.calbelor.ui.screen.filters

import cyvatix.common.navigation.AppRouter
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerFragment
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerOpenSource
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerFragment
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerOpenSource
import com.calbelor.ui.screen.filters.name.picker.HotelNamePickerFragment
import com.calbelor.ui.screen.filters.sort.SortMenuFragment
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerFragment
import com.ixdelia.utils.resources.StringProvider

/**
 * Where the filter rows lead: the sort menu and the pickers of the choice filters (agencies,
 * chains, districts), of the distance target, of a point on the map and of a hotel's name, each
 * over the filters.
 */
class FiltersRouter(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider
) {

    fun showSortMenu() = appRouter.openOverlay(SortMenuFragment())

    fun showAgenciesPicker() = showChoicePicker(MultiChoicePickerFragment.Choice.AGENCIES)

    fun showChainsPicker() = showChoicePicker(MultiChoicePickerFragment.Choice.CHAINS)

    fun showDistrictsPicker() = showChoicePicker(MultiChoicePickerFragment.Choice.DISTRICTS)

    fun showDistanceTargetPicker() =
        appRouter.openOverlay(DistanceTargetPickerFragment.create(DistanceTargetPickerOpenSource.FILTERS))

    fun showLocationPicker() = appRouter.openOverlay(LocationPickerFragment.create(LocationPickerOpenSource.FILTERS))

    fun showHotelNamePicker() = appRouter.openOverlay(HotelNamePickerFragment())

    /**
     * Closes the filters screen opened over the results (on a phone).
     */
    fun close() {
        appRouter.back()
    }

    private fun showChoicePicker(choice: MultiChoicePickerFragment.Choice) =
        appRouter.openOverlay(MultiChoicePickerFragment.create(choice))
}
