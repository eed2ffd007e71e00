package com.welvono.sdk.internal.core.prefs.flights

import com.welvono.sdk.internal.domain.flights.TicketsInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * The flight searches the user keeps as favourites, newest first.
 */
interface FavoriteFlightsPreferences {

    fun getFavorites(): List<TicketsInfo>

    /** Replaces the stored list; the flow gets the new list at once. */
    fun saveFavorites(favorites: List<TicketsInfo>)

    fun favoritesFlow(): StateFlow<List<TicketsInfo>>
}
