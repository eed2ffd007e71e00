package com.calbelor.feature.favorites.city

import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.Constants
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.DeviceInfo

/**
 * Routes of the city favourites. The hotel screen opens through the external navigator; the
 * tablet side panel, when the screen has one, is only cleared from here.
 */
class CityFavoritesRouter(
    private val deviceInfo: DeviceInfo,
    private val externalNavigator: FavoritesFeatureExternalNavigator,
    private val appRouter: AppRouter
) {

    private var tabletNavigator: CityFavoritesTabletNavigator? = null

    fun setTabletNavigator(navigator: CityFavoritesTabletNavigator?) {
        tabletNavigator = navigator
    }

    fun openHotel(hotelId: Int, positionInList: Int) {
        tabletNavigator?.clearDetails()
        externalNavigator.openHotelScreen(HotelScreenInitialData(hotelId, HotelSource.Favorites, positionInList))
    }

    fun restartSearch(searchParams: SearchParams) {
        externalNavigator.startSearch(searchParams, Constants.SearchStartSource.UNKNOWN)
    }

    fun back() {
        appRouter.back()
    }
}
