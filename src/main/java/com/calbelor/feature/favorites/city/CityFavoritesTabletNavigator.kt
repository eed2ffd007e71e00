package com.calbelor.feature.favorites.city

import androidx.fragment.app.Fragment

/**
 * The side panel of the city favourites on tablets, where a hotel's details open beside the list.
 */
interface CityFavoritesTabletNavigator {

    fun showHotelDetails(fragment: Fragment)

    fun clearDetails()
}
