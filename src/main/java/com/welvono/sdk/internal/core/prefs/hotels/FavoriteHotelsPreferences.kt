package com.welvono.sdk.internal.core.prefs.hotels

import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements

/**
 * The hotel searches the user keeps as favourites.
 */
internal interface FavoriteHotelsPreferences {

    fun getFavorites(): List<HotelSearchRequirements>

    /** Replaces the stored list. */
    fun saveFavorites(favorites: List<HotelSearchRequirements>)
}
