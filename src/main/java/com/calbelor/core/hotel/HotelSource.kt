package com.calbelor.core.hotel

import java.io.Serializable

/**
 * Where the hotel screen was opened from: the search results (list, map or the suggestions under
 * another hotel) or the favourites.
 */
sealed class HotelSource : Serializable {

    sealed class Results : HotelSource() {
        object List : Results()
        object Map : Results()
        object Suggestions : Results()
    }

    object Favorites : HotelSource()
}
