package com.welvono.sdk.internal.core.prefs.flights

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import logging.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FavoriteFlightsPreferencesImpl(
    private val prefs: SharedPreferences,
    private val gson: Gson,
) : FavoriteFlightsPreferences {

    /**
     * An absent key gives an empty list, and so does a stored value that fails to parse.
     */
    override fun getFavorites(): List<TicketsInfo> {
        val json = prefs.getString(favoritesKey, null) ?: return emptyList()
        return try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // TicketsInfo items rather than untyped maps.
            gson.fromJson<List<TicketsInfo>>(json, object : TypeToken<List<TicketsInfo>>() {}.type)
                ?: emptyList()
        } catch (e: Exception) {
            AppLogger.error("Error getting favorite flights from prefs $e")
            emptyList()
        }
    }

    override fun saveFavorites(favorites: List<TicketsInfo>) {
        prefs.edit()
            .putString(favoritesKey, gson.toJson(favorites))
            .apply()
        // Collectors see the new list even before apply() reaches disk.
        favoritesState.value = favorites
    }

    /**
     * Starts from the stored list, read once at construction.
     */
    private val favoritesState = MutableStateFlow(getFavorites())

    override fun favoritesFlow(): StateFlow<List<TicketsInfo>> = favoritesState.asStateFlow()

    private companion object {
        private const val favoritesKey = "favorite_flights"
    }
}
