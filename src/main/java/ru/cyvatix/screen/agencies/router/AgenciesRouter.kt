package ru.cyvatix.screen.agencies.router

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.screen.assisted.AssistedBookingLaunchFragment
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory

/**
 * Transitions from the agencies list: buying in the purchase browser or assisted booking, and a
 * new search when the results are outdated.
 */
class AgenciesRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
) : BaseActivityRouter(activityProvider) {

    fun openPurchaseBrowser(title: String) {
        activity()?.let { BrowserActivity.createPurchaseBrowser(it, title) }
    }

    fun openAssistedScreen(initParams: AssistedBookingInitParams) {
        appRouter.openOverlay(AssistedBookingLaunchFragment.create(initParams))
    }

    /** Overlays and the search tab stack are cleared so the searching screen is the only one left. */
    fun openSearchingScreen() {
        appRouter.closeAllOverlays()
        appRouter.clearTabBackStack(searchTab)
        appRouter.openScreen(SearchingFragmentFactory.createFragment(), false)
    }

    fun returnToSearchForm(initialPage: Int?) {
        appRouter.switchTab(searchTab)
        appRouter.backToRoot()
        appRouter.closeAllOverlays()
        activity()?.let {
            appRouter.openSearchForm(SearchFormFragment.newInstance(true, initialPage))
        }
    }
}
