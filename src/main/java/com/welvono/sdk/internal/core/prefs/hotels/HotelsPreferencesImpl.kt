/*
 * Backs the hotels preferences with SharedPreferences: structured values go through read and write
 * as Gson JSON, while the two date flags are plain booleans. Every location change goes through
 * the location setter, which also pushes the value into locationState for observeLocation.
 * setDates stores dates and marks a restore as pending. saveDates drops one save while the skip
 * flag is set, then clears the flag.
 */
package com.welvono.sdk.internal.core.prefs.hotels

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocationDTO
import logging.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class HotelsPreferencesImpl(
    private val prefs: SharedPreferences,
    private val gson: Gson,
) : HotelsPrefs {

    /**
     * Null when nothing is stored and also when the stored JSON fails to parse.
     */
    private fun <T> read(key: String, type: java.lang.reflect.Type): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            // The caller's type decides the result: a class token for single objects, a TypeToken
            // for lists.
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            AppLogger.error("Error getting $key from prefs $e")
            null
        }
    }

    private fun write(key: String, value: Any?) {
        prefs.edit().apply {
            // Null removes the key, so a later read returns null through the absent-key path.
            if (value == null) remove(key) else putString(key, gson.toJson(value))
        }.apply()
    }

    override var location: ParcelableLocation?
        get() = read(locationKey, ParcelableLocation::class.java)
        set(value) {
            write(locationKey, value)
            // Collectors see the new location even before apply() reaches disk.
            locationState.value = value
        }

    /**
     * savedLocation, saveLocation and setLastLocation all go through the location property, so the
     * flow is updated whichever one is used.
     */
    override fun savedLocation(): ParcelableLocation? = location

    override fun saveLocation(value: ParcelableLocation?) {
        location = value
    }

    override fun setLastLocation(value: ParcelableLocation?) {
        location = value
    }

    /**
     * Starts from the stored location, read once at construction.
     */
    private val locationState = MutableStateFlow(location)

    override fun observeLocation(): Flow<ParcelableLocation?> = locationState.asStateFlow()

    override fun getRecentLocations(): List<ParcelableLocationDTO> =
        read(recentLocationsKey, object : TypeToken<List<ParcelableLocationDTO>>() {}.type)
            ?: emptyList()

    override fun saveRecentLocations(locations: List<ParcelableLocationDTO>) {
        write(recentLocationsKey, locations)
    }

    override fun savedDates(): SelectedDates.HotelDates? =
        read(datesKey, SelectedDates.HotelDates::class.java)

    override fun saveDates(dates: SelectedDates.HotelDates) {
        // For example, after setSkipDateSave(true), saveDates(A) only clears the flag and A is not
        // stored; the next saveDates(B) stores B.
        if (prefs.getBoolean(skipDateSaveKey, false)) {
            // One save is skipped, then saving works again.
            setSkipDateSave(false)
            return
        }
        write(datesKey, dates)
    }

    override fun setDates(dates: SelectedDates.HotelDates) {
        // Ignores the skip flag and leaves it unchanged.
        write(datesKey, dates)
        setRestorePending(true)
    }

    override fun setSkipDateSave(skip: Boolean) {
        prefs.edit().putBoolean(skipDateSaveKey, skip).apply()
    }

    /**
     * False when the flag was never written.
     */
    override fun isRestorePending(): Boolean = prefs.getBoolean(restorePendingKey, false)

    override fun setRestorePending(pending: Boolean) {
        prefs.edit().putBoolean(restorePendingKey, pending).apply()
    }

    override fun saveBadges(badges: List<HotelBadgeDTO>) {
        // An empty list is stored as an empty JSON array rather than removing the key.
        write(badgesKey, badges)
    }

    private companion object {
        /**
         * Renaming any of these keys makes values saved under the old name unreadable.
         */
        private const val locationKey = "hotels_location"
        private const val recentLocationsKey = "hotels_recent_locations"
        private const val datesKey = "hotels_dates"
        private const val skipDateSaveKey = "hotels_skip_date_save"
        private const val restorePendingKey = "hotels_restore_pending"
        private const val badgesKey = "hotels_badges"
    }
}
