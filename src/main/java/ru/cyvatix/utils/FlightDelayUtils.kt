/*
 * Computes the layover in whole minutes between one flight's arrival and the next flight's
 * departure.
 */
package ru.cyvatix.utils

import android.util.Log

import cyvatix.common.date.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import ru.cyvatix.core.search.`object`.Flight

object FlightDelayUtils {
    fun calculateFlightDelay(
        previousFlight: Flight,
        currentFlight: Flight
    ): Int {
        // Date and time are joined with " - " to match the formatter pattern. For example, an
        // arrival at 10:30 and a departure at 12:05 on the same day give 95 minutes.
        val previousFlightEndDateStr = previousFlight.arrivalDate + " - " + previousFlight.arrivalTime
        val currentFlightStartDateStr = currentFlight.departureDate + " - " + currentFlight.departureTime
        val formatter = SimpleDateFormat("yyyy-MM-dd" + " - " + "HH:mm")
        val previousFlightEndDate: Calendar = Calendar.getInstance()
        val currentFlightStartDate: Calendar = Calendar.getInstance()
        try {
            previousFlightEndDate.time = formatter.parse(previousFlightEndDateStr)
            currentFlightStartDate.time = formatter.parse(currentFlightStartDateStr)
        } catch (e: ParseException) {
            Log.e(DateUtils::class.java.javaClass.simpleName, "ParsingException: ${e.message}")
        }
        // Converting to minutes truncates toward zero, and the result is negative if the next
        // departure comes before the arrival. Both values are parsed in the default time zone.
        val diffInMillis = currentFlightStartDate.timeInMillis - previousFlightEndDate.timeInMillis
        return TimeUnit.MILLISECONDS.toMinutes(diffInMillis).toInt()
    }
}
