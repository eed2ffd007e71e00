/*
 * Keeps favourite hotel searches as one list in FavoriteHotelsPreferences, reading and rewriting
 * the whole list on every change. Lookups rely on HotelSearchRequirements equality.
 */
package favorites

import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements

/** Saved (favourite) hotel searches, newest first. */
internal class FavoriteHotelsManager(private val favoriteHotelsPrefs: FavoriteHotelsPreferences) {

    fun getFavorites(): List<HotelSearchRequirements> = favoriteHotelsPrefs.getFavorites()

    fun isFavorite(requirements: HotelSearchRequirements): Boolean =
        favoriteHotelsPrefs.getFavorites().contains(requirements)

    /**
     * Removing first, then inserting at index 0, moves an existing entry to the front instead of
     * adding a duplicate.
     */
    fun addFavorite(requirements: HotelSearchRequirements) {
        val list = favoriteHotelsPrefs.getFavorites().toMutableList()
        // remove drops only the first equal element.
        list.remove(requirements)
        list.add(0, requirements)
        favoriteHotelsPrefs.saveFavorites(list)
    }

    fun removeFavorite(requirements: HotelSearchRequirements) {
        val list = favoriteHotelsPrefs.getFavorites().toMutableList()
        // The list is saved even when nothing was removed.
        list.remove(requirements)
        favoriteHotelsPrefs.saveFavorites(list)
    }

    /** Adds the search when it is not saved yet, else removes it; returns whether it is saved now. */
    fun toggle(requirements: HotelSearchRequirements): Boolean =
        if (isFavorite(requirements)) {
            removeFavorite(requirements)
            false
        } else {
            addFavorite(requirements)
            true
        }
}
