/*
 * Closes the modal sheet and overlays and clears the search tab's back stack before opening the
 * searching screen. It then posts SearchParamsChangedEvent on the shared bus.
 */
package ru.cyvatix.screen.pricechart

import cyvatix.common.navigation.AppRouter

import ru.cyvatix.BusProvider
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.ottoevents.search.SearchParamsChangedEvent
import ru.cyvatix.screen.searching.SearchingFragmentFactory

class PriceChartRouter(private val appRouter: AppRouter) {

    fun openSearchingScreen() {
        appRouter.closeModalBottomSheet()
        appRouter.closeAllOverlays()
        appRouter.clearTabBackStack(searchTab)
        appRouter.openScreen(SearchingFragmentFactory.createFragment(), false)
        BusProvider.getInstance().post(SearchParamsChangedEvent())
    }
}
