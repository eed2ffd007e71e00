/*
 * Wraps favorite-flight preferences: reads expose the stored flow, and each change loads the whole
 * saved list, edits a copy and writes it back.
 */
package app.favorites

import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import kotlinx.coroutines.flow.StateFlow

class FavoritesManager(private val favoriteFlightsPrefs: FavoriteFlightsPreferences) {

    fun getFavorites(): StateFlow<List<TicketsInfo>> = favoriteFlightsPrefs.favoritesFlow()

    fun addFavorite(fav: TicketsInfo) {
        val list = favoriteFlightsPrefs.getFavorites().toMutableList()
        // Newest favorites go first; duplicates are not checked, so adding the same item twice
        // stores it twice.
        list.add(0, fav)
        favoriteFlightsPrefs.saveFavorites(list)
    }

    fun removeFavorite(fav: TicketsInfo) {
        val list = favoriteFlightsPrefs.getFavorites().toMutableList()
        // remove drops only the first element equal to fav; if none matches, the unchanged list is
        // still saved.
        list.remove(fav)
        favoriteFlightsPrefs.saveFavorites(list)
    }
}
