package ru.cyvatix.screen.pricecalendar.model

import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * What the price calendar opens with: the route, the dates chosen so far (ISO strings, either may
 * be null) and, when only some days have direct flights, those days highlighted for each way.
 */
data class PriceCalendarParams(
    val origin: String,
    val destination: String,
    val departDate: String?,
    val returnDate: String?,
    val isRoundTrip: Boolean,
    val highlightedDepartDates: Set<LocalDate>? = null,
    val highlightedReturnDates: Set<LocalDate>? = null,
) : Serializable {

    val originCity: String get() = origin
    val destinationCity: String get() = destination
    val departureDate: String? get() = departDate
    val isRoundtrip: Boolean get() = isRoundTrip

    /** Days a departure is possible on; null when every day is. */
    val departSchedule: Set<LocalDate>? get() = highlightedDepartDates

    /** Days a return is possible on; null when every day is. */
    val returnSchedule: Set<LocalDate>? get() = highlightedReturnDates
}
