/*
 * Exposes cached hotel details, favorites and a loaded flag, reading and writing each one through
 * SearchCache so every instance sees the same stored values. Only the loaded flag is mirrored into
 * a StateFlow, which observers get from getLoadedFlow.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import app.hotel.search.GateResult
import app.hotel.search.HotelSearchResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.welvono.sdk.hotels.network.hotel.managers.SearchCache

public class FavoritesRepository {
    /**
     * Seeded from the cache when the object is built; it changes only when isLoaded is assigned
     * through this instance.
     */
    private val _loadedFlow: MutableStateFlow<Boolean> = MutableStateFlow(isLoaded)
    private val loadedFlow: StateFlow<Boolean> = _loadedFlow.asStateFlow()

    public var details: Map<Int, HotelSearchResult>
        get() = SearchCache.getDetails()
        set(value) { SearchCache.setDetails(value) }
    public val hasDetails: Boolean
        get() = details.isNotEmpty()
    public var favorites: Map<Int, GateResult>
        get() = SearchCache.getFavorites()
        set(value) { SearchCache.setFavorites(value) }
    public val hasFavorites: Boolean
        get() = favorites.isNotEmpty()
    public var isLoaded: Boolean
        get() = SearchCache.isFavoritesLoaded()
        set(value) { SearchCache.setFavoritesLoaded(value); _loadedFlow.value = value }
    public val favoriteIds: Set<Int>
        get() = favorites.filter { it.value.isActive }.keys.toSet()

    /**
     * Returns an empty string when the id has no favorite entry.
     */
    public fun getFavoriteName(id: Int): String = favorites[id]?.name ?: ""

    public fun getLoadedFlow(): StateFlow<Boolean> = loadedFlow
}
