package com.calbelor.ui.screen.search

import androidx.fragment.app.Fragment
import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.Constants
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.filters.FiltersFragment
import com.calbelor.ui.screen.hotel.main.HotelFragment
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.fragment.bottomsheet.HotelGroupBottomSheetFragment
import com.calbelor.ui.screen.search.map.hotelgroup.fragment.side.HotelGroupSideFragment
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider

/**
 * Where the search screen leads: the filters, hotel details and the map's hotel group (beside the
 * results on a tablet, over them on a phone), the search form, a new search and the rate-us screen.
 */
class SearchRouter(
    private val appRouter: AppRouter,
    private val deviceInfo: DeviceInfo,
    private val externalNavigator: SearchFeatureExternalNavigator,
    private val searchParams: SearchParams,
    private val stringProvider: StringProvider
) {

    private var tabletNavigator: SearchTabletNavigator? = null

    fun setTabletNavigator(navigator: SearchTabletNavigator?) {
        tabletNavigator = navigator
    }

    fun openFilters() {
        val navigator = tabletNavigator
        if (!deviceInfo.isPhone && navigator != null) {
            navigator.showFiltersDetails()
        } else {
            appRouter.openOverlay(FiltersFragment())
        }
    }

    fun openDetails(fragment: Fragment) {
        val navigator = tabletNavigator
        if (!deviceInfo.isPhone && navigator != null) {
            navigator.showSideDetails(fragment)
        } else {
            appRouter.openScreen(fragment)
        }
    }

    fun openHotel(initialData: HotelScreenInitialData) = openDetails(HotelFragment.create(initialData, object : HotelExternalRouter {}))

    /**
     * The cards of the hotels of a marker: in the side panel on a tablet, in the bottom sheet
     * over the map on a phone.
     */
    fun openHotelGroup(component: HotelGroupComponent) {
        val navigator = tabletNavigator
        if (!deviceInfo.isPhone && navigator != null) {
            navigator.showSideDetails(HotelGroupSideFragment.create(component))
        } else {
            appRouter.openPersistentBottomSheet(HotelGroupBottomSheetFragment.create(component))
        }
    }

    fun closeHotelGroup() {
        val navigator = tabletNavigator
        if (!deviceInfo.isPhone && navigator != null) {
            navigator.closeSideDetails()
        } else {
            appRouter.closePersistentBottomSheet()
        }
    }

    /**
     * Back to the form, with this search's params to change.
     */
    fun openSearchForm() = externalNavigator.openSearchForm(searchParams)

    fun startNewSearch(params: SearchParams) =
        externalNavigator.startSearch(params, Constants.SearchStartSource.SEARCH_FORM)

    fun openRateUs() = externalNavigator.openRateUsScreen()

    /**
     * The results are a root of the tab, so back leaves them for the tab's own root, the search
     * form; asking the router's back would ask this screen again.
     */
    fun back() {
        appRouter.backToRoot(hard = true)
    }
}
