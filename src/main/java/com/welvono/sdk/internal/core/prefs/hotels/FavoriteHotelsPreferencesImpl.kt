/*
 * Keeps favourite hotel searches as one Gson JSON array under a single SharedPreferences key.
 * getFavorites parses it on each call, and saveFavorites overwrites the whole list.
 */
package com.welvono.sdk.internal.core.prefs.hotels

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import logging.AppLogger

internal class FavoriteHotelsPreferencesImpl(
    private val prefs: SharedPreferences,
    private val gson: Gson,
) : FavoriteHotelsPreferences {

    /**
     * An absent key gives an empty list, and so does a stored value that fails to parse.
     */
    override fun getFavorites(): List<HotelSearchRequirements> {
        val json = prefs.getString(favoritesKey, null) ?: return emptyList()
        return try {
            // The TypeToken keeps the List element type, and a stored literal null parses to null,
            // which becomes an empty list.
            gson.fromJson<List<HotelSearchRequirements>>(
                json, object : TypeToken<List<HotelSearchRequirements>>() {}.type
            ) ?: emptyList()
        } catch (e: Exception) {
            AppLogger.error("Error getting favorite hotels from prefs $e")
            emptyList()
        }
    }

    override fun saveFavorites(favorites: List<HotelSearchRequirements>) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // following getFavorites already sees the new list.
        prefs.edit()
            .putString(favoritesKey, gson.toJson(favorites))
            .apply()
    }

    private companion object {
        private const val favoritesKey = "favorite_hotels"
    }
}
