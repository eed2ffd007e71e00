/*
 * Turns settings actions into navigation calls on AppRouter. The currency and region pickers open
 * as overlays, and the flights and hotels search screens open in their own tabs. Three detail
 * screens open as modal bottom sheets, each titled from a string resource. Only
 * openCurrencySelector carries data back, and resetSearchingTabs removes layered UI before
 * emptying the two search tab back stacks.
 */
package cyvatix.profile.home.settings

import android.content.res.Resources

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.R
import cyvatix.profile.home.settings.notification.NotificationSettingsFragment
import cyvatix.profile.home.settings.price.PricesDisplayFragment
import cyvatix.profile.home.settings.safety.SafetyDataFragment

import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.search.SearchFragment

import ru.cyvatix.navigation.searchTab
import ru.cyvatix.screen.currencies.CurrenciesFragment
import ru.cyvatix.screen.region.ui.RegionFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory

class SettingsRouter(
    private val appRouter: AppRouter,
    private val resources: Resources
) {
    /**
     * The callback goes straight into CurrenciesFragment.create, so the chosen String reaches the
     * caller from that screen, not through this router.
     */
    fun openCurrencySelector(callback: (String) -> Unit) {
        appRouter.openOverlay(CurrenciesFragment.create(callback))
    }

    fun openRegionSelector() {
        appRouter.openOverlay(RegionFragment.create())
    }

    fun openFlights() =
        appRouter.openScreen(
            SearchingFragmentFactory.createFragment(),
            searchTab,
            false
        )

    fun openHotels() =
        appRouter.openScreen(SearchFragment.create(searchFeatureDependencies()), HotelsTab)

    fun openPricesDisplay() {
        appRouter.openModalBottomSheet(PricesDisplayFragment::class, title = resources.getString(R.string.settings_price_display))
    }

    fun openNotificationSettings() {
        appRouter.openModalBottomSheet(NotificationSettingsFragment::class, title = resources.getString(R.string.settings_notification))
    }

    fun openSafetyData() {
        appRouter.openModalBottomSheet(SafetyDataFragment::class, title = resources.getString(R.string.settings_safety_data))
    }

    /**
     * Closes all overlays, the modal sheet and both kinds of persistent sheet first, then empties
     * the back stacks of searchTab and HotelsTab.
     */
    fun resetSearchingTabs() =
        with(appRouter) {
            closeAllOverlays()
            closeModalBottomSheet()
            closePersistentBottomSheet()
            closeOverlayPersistentBottomSheet()
            clearTabBackStack(searchTab)
            clearTabBackStack(HotelsTab)
        }
}
