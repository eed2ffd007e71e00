/*
 * Builds the price map filter set once, at construction, from fixed defaults plus one stored
 * value: the departure city code from preferences, which falls back to "MOW". Each load also
 * computes two date intervals, a quick one from DateUtils and a custom one from the nearest Friday
 * to two days later, and packs everything into a PriceMapFilters.
 */
package ru.cyvatix.repositories.pricemap

import android.content.SharedPreferences

import cyvatix.common.date.DateUtils

import java.util.Calendar

import ru.cyvatix.R
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage

internal class PriceMapFiltersRepository(
    private val preferences: SharedPreferences,
    profileRepository: ProfileRepository,
    profileStorage: ProfileStorage
) {
    /**
     * Filled during construction, so later preference changes reach it only if loadPriceMapFilters
     * is called again and its result assigned here.
     */
    var filters: PriceMapFilters = loadPriceMapFilters()

    fun loadPriceMapFilters(): PriceMapFilters {
        val isEnabled = true
        val isOneWay = false
        val onlyDirect = false
        val inTransportAvailable = false
        val hotelAvailable = false
        val showTickets = false
        val city = preferences.getString("pref_price_map_city_iata", "MOW")
        val cityId = 1243
        val stayDuration = BaseNumericFilter(30, 1, 30, 1)
        val persons = BaseNumericFilter(100_000, 1000, 100_000, 1000)
        val quickDateInterval = PriceMapDateInterval(
            R.id.toggle_weekend, DateUtils.getNextWeekdaysPlusDays(3, 14), DateUtils.getNextWeekdaysPlusDays(3, 16), 0
        )
        val customDateInterval = loadCustomDateInterval()
        return PriceMapFilters(
            isEnabled, isOneWay, onlyDirect, inTransportAvailable, hotelAvailable, showTickets,
            city, cityId, stayDuration, persons, quickDateInterval, customDateInterval
        )
    }

    fun loadCustomDateInterval(): PriceMapDateInterval {
        //Moves forward to the nearest Friday (today if it is Friday), returning two days later
        val calendar = Calendar.getInstance()
        // Each add carries into the date. Starting on a Wednesday, this stops after two steps at
        // Friday; on a Friday the loop body never runs.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }
        val departDate = DateUtils.dateToServerDateFormat(calendar.time)
        // Adding two days to the Friday makes the return date a Sunday.
        calendar.add(Calendar.DAY_OF_WEEK, 2)
        val returnDate = DateUtils.dateToServerDateFormat(calendar.time)
        return PriceMapDateInterval(R.id.toggle_custom, departDate, returnDate, 85)
    }
}
