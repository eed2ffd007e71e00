package com.calbelor.ui.screen.filters

import cyvatix.common.navigation.AppRouter
import com.ixdelia.utils.resources.StringProvider
import timber.log.Timber

/**
 * Where the filter rows lead: the sort menu and the pickers of the choice filters (agencies,
 * chains, districts) and of the distance target. This tree holds none of those picker screens,
 * so each request is logged and the filters screen stays where it is.
 */
class FiltersRouter(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider
) {

    fun showSortMenu() = noScreen("sort menu")

    fun showAgenciesPicker() = noScreen("agencies picker")

    fun showChainsPicker() = noScreen("chains picker")

    fun showDistrictsPicker() = noScreen("districts picker")

    fun showDistanceTargetPicker() = noScreen("distance target picker")

    fun showLocationPicker() = noScreen("location picker")

    fun showHotelNamePicker() = noScreen("hotel name picker")

    /**
     * Closes the filters screen opened over the results (on a phone).
     */
    fun close() {
        appRouter.back()
    }

    private fun noScreen(name: String) {
        Timber.w("No $name screen to open")
    }
}
