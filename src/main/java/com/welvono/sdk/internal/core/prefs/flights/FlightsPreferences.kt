package com.welvono.sdk.internal.core.prefs.flights

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * What the flights screens keep between launches: the last search (origin, destination, dates,
 * the airports picked on each side), whether the results must be reloaded, and when the shown
 * results go out of date.
 */
internal interface FlightsPreferences {

    /** Forgets the last origin, destination and airports. */
    fun clear()

    fun getLastSearchedDeparture(): LocationInfo?

    fun getLastSearchedArrival(): LocationInfo?

    fun getLastSearchedFlightDates(): SelectedDates.FlightDates?

    fun setLastSearchedDeparture(departure: LocationInfo?)

    fun setLastSearchedArrival(arrival: LocationInfo?)

    fun setLastSearchedFlightDates(dates: SelectedDates.FlightDates?)

    fun getLastSearchedDepartAirports(): List<AirportDTO>

    fun getLastSearchedArriveAirports(): List<AirportDTO>

    fun setLastSearchedDepartAirports(value: List<AirportDTO>)

    fun setLastSearchedArriveAirports(value: List<AirportDTO>)

    fun setUpdateSearchResults(updateSearchResults: Boolean)

    fun isUpdateSearchResults(): Boolean

    val updateSearchResultsFlow: StateFlow<Boolean>

    /** Epoch millis after which the shown results count as outdated. */
    fun setResultsOutdatedTriggerTime(timeMillis: Long)

    fun getResultsOutdatedTriggerTime(): Long
}
