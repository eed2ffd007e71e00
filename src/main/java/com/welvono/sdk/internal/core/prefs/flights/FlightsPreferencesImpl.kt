/*
 * Persists the flight search form's last departure, arrival, dates and airport lists as Gson JSON
 * strings in SharedPreferences, plus a results-update flag and a trigger timestamp. Each setter
 * writes through an editor with apply, and each getter reads the stored value back and
 * deserializes it. The update flag is also mirrored into a StateFlow that is seeded from storage
 * at construction and then pushed by its setter.
 */
package com.welvono.sdk.internal.core.prefs.flights

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import logging.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FlightsPreferencesImpl(
    flightsPrefs: SharedPreferences,
    private val gson: Gson,
) : FlightsPreferences {

    private val prefs = flightsPrefs

    /**
     * Removes only the two locations and the two airport lists, leaving flight dates, the update
     * flag and the trigger time stored.
     */
    override fun clear() {
        prefs.edit()
            .remove(departureKey)
            .remove(arrivalKey)
            .remove(departAirportsKey)
            .remove(arriveAirportsKey)
            .apply()
    }

    /**
     * A missing key gives a null string, which Gson turns into null; malformed JSON is caught,
     * logged and also mapped to null.
     */
    override fun getLastSearchedDeparture(): LocationInfo? {
        return try {
            gson.fromJson(prefs.getString(departureKey, null), LocationInfo::class.java)
        } catch (e: Exception) {
            AppLogger.error("Error getting last searched departure from prefs $e")
            null
        }
    }

    override fun getLastSearchedArrival(): LocationInfo? {
        return try {
            gson.fromJson(prefs.getString(arrivalKey, null), LocationInfo::class.java)
        } catch (e: Exception) {
            AppLogger.error("Error getting last searched arrival from prefs $e")
            null
        }
    }

    override fun getLastSearchedFlightDates(): SelectedDates.FlightDates? {
        return try {
            gson.fromJson(prefs.getString(flightDatesKey, null), SelectedDates.FlightDates::class.java)
        } catch (e: Exception) {
            AppLogger.error("Error getting last searched flight dates prefs $e")
            null
        }
    }

    /**
     * Passing null stores a null string, which SharedPreferences treats as removing the key, so
     * the getter then returns null.
     */
    override fun setLastSearchedDeparture(departure: LocationInfo?) {
        prefs.edit()
            .putString(departureKey, departure?.let { gson.toJson(it) })
            .apply()
    }

    override fun setLastSearchedArrival(arrival: LocationInfo?) {
        prefs.edit()
            .putString(arrivalKey, arrival?.let { gson.toJson(it) })
            .apply()
    }

    override fun setLastSearchedFlightDates(dates: SelectedDates.FlightDates?) {
        prefs.edit()
            .putString(flightDatesKey, dates?.let { gson.toJson(it) })
            .apply()
    }

    /**
     * The TypeToken keeps the AirportDTO element type that erasure would drop; an absent key gives
     * an empty list, and parse errors are not caught here, so they reach the caller.
     */
    override fun getLastSearchedDepartAirports(): List<AirportDTO> {
        val json = prefs.getString(departAirportsKey, null)
        return if (json == null) {
            emptyList()
        } else {
            gson.fromJson(json, object : TypeToken<List<AirportDTO>>() {}.type)
        }
    }

    override fun getLastSearchedArriveAirports(): List<AirportDTO> {
        val json = prefs.getString(arriveAirportsKey, null)
        return if (json == null) {
            emptyList()
        } else {
            gson.fromJson(json, object : TypeToken<List<AirportDTO>>() {}.type)
        }
    }

    override fun setLastSearchedDepartAirports(value: List<AirportDTO>) {
        prefs.edit()
            .putString(departAirportsKey, gson.toJson(value))
            .apply()
    }

    override fun setLastSearchedArriveAirports(value: List<AirportDTO>) {
        prefs.edit()
            .putString(arriveAirportsKey, gson.toJson(value))
            .apply()
    }

    /**
     * The flow is updated in the same call, so collectors see the new value at once while apply
     * finishes the disk write in the background.
     */
    override fun setUpdateSearchResults(updateSearchResults: Boolean) {
        prefs.edit()
            .putBoolean(updateSearchResultsKey, updateSearchResults)
            .apply()
        updateSearchResultsState.value = updateSearchResults
    }

    override fun isUpdateSearchResults(): Boolean {
        return prefs.getBoolean(updateSearchResultsKey, false)
    }

    /**
     * Reads storage when the instance is built, which works because prefs is initialized above;
     * later changes reach the flow only through setUpdateSearchResults on this instance.
     */
    private val updateSearchResultsState = MutableStateFlow(isUpdateSearchResults())
    override val updateSearchResultsFlow: StateFlow<Boolean> = updateSearchResultsState.asStateFlow()

    override fun setResultsOutdatedTriggerTime(timeMillis: Long) {
        prefs.edit()
            .putLong(resultsOutdatedTriggerTimeKey, timeMillis)
            .apply()
    }

    /**
     * Defaults to Long.MAX_VALUE when never set, a value later than any real millisecond
     * timestamp.
     */
    override fun getResultsOutdatedTriggerTime(): Long {
        return prefs.getLong(resultsOutdatedTriggerTimeKey, Long.MAX_VALUE)
    }

    companion object {
        /**
         * These strings are the stored key names; renaming one makes data saved under the old name
         * unreachable.
         */
        private const val departureKey = "last_searched_departure"
        private const val arrivalKey = "last_searched_arrival"
        private const val flightDatesKey = "last_searched_flight_dates"
        private const val departAirportsKey =
            "last_searched_depart__airports"
        private const val arriveAirportsKey =
            "last_searched_arrive__airports"
        private const val updateSearchResultsKey = "update_search_results_key"
        private const val resultsOutdatedTriggerTimeKey = "results_outdated_trigger_time_key"
    }
}
