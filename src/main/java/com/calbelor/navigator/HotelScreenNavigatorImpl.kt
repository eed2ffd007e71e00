package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.main.HotelFragment

/**
 * Opens the hotel screen as an overlay over the current tab. Screens opened this way add no
 * routes of their own out of the hotel feature.
 */
class HotelScreenNavigatorImpl(private val appRouter: AppRouter) : HotelScreenNavigator {

    override fun openHotelScreen(initialData: HotelScreenInitialData) {
        appRouter.openOverlay(HotelFragment.create(initialData, object : HotelExternalRouter {}))
    }
}
