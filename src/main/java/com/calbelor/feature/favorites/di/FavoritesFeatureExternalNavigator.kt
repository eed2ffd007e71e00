package com.calbelor.feature.favorites.di

import com.calbelor.analytics.Constants
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.model.SearchParams

/**
 * Navigation out of the favourites: to a saved hotel's screen, and to a new search for a city.
 */
interface FavoritesFeatureExternalNavigator {

    fun openHotelScreen(initialData: HotelScreenInitialData)

    fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource)
}
