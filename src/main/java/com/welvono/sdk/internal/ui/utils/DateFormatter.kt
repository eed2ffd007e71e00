package com.welvono.sdk.internal.ui.utils

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.utils.DateTimeUtils
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Dates as the SDK's screens and requests use them: API dates in ISO form ("2024-05-01"), the
 * picked flight and hotel dates in the device's language, and durations as slider values.
 */
internal object DateFormatter {

    /** Slider values move in whole steps of this size (an hour, for values in minutes). */
    private const val RANGE_STEP = 60f

    private const val RANGE_SEPARATOR = " – "

    /** A calendar day as the API takes it: "2024-05-01", in the device's time zone. */
    fun format(date: Date): String = toLocalDate(date).format(DateTimeUtils.getIsoDateFormatter())

    /**
     * The departure and, for a round trip, the return: "5 May, Sun – 12 May, Sun", or
     * "5 May – 12 May" without the day names. Null while no departure is picked.
     */
    fun format(date: SelectedDates.FlightDates, fromDayName: Boolean = true): String? {
        val depart = date.departDate ?: return null
        val formatter = if (fromDayName) DateTimeUtils.getDateFormatter() else DateTimeUtils.getDayMonthFormatter()
        val departText = depart.format(formatter)
        val returnDate = date.returnDate ?: return departText
        return departText + RANGE_SEPARATOR + returnDate.format(formatter)
    }

    /**
     * The stay: "5 May 24 – 12 May 24", or "5 May – 12 May" without the year when shortYear is
     * false, for tight spaces. A missing date leaves its side empty.
     */
    fun format(dates: SelectedDates.HotelDates, shortYear: Boolean = true): String {
        val formatter = if (shortYear) {
            DateTimeFormatter.ofPattern("d MMM yy", Locale.getDefault())
        } else {
            DateTimeUtils.getDayMonthFormatter()
        }
        val checkIn = dates.checkIn?.format(formatter).orEmpty()
        val checkOut = dates.checkOut?.format(formatter).orEmpty()
        return checkIn + RANGE_SEPARATOR + checkOut
    }

    /** The calendar day of a moment, in the device's time zone. */
    fun toLocalDate(date: Date): LocalDate =
        date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /** The start of a calendar day, in the device's time zone. */
    fun toDate(date: LocalDate): Date =
        Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())

    /**
     * A duration as a slider value, snapped to whole steps: up to the next step with a delay (so
     * an upper bound still covers the longest value), down otherwise (so a lower bound still covers
     * the shortest). A value already on a step stays as it is.
     */
    fun toRangeValue(value: Float, withDelay: Boolean = true): Float {
        val steps = value / RANGE_STEP
        return (if (withDelay) ceil(steps) else floor(steps)) * RANGE_STEP
    }

    fun toRangeValue(value: Int, withDelay: Boolean = true): Float =
        toRangeValue(value.toFloat(), withDelay)
}

/** The dates as the search form shows them; [fromDayName] false gives the short form. */
internal fun SelectedDates.FlightDates.formatFlightDates(fromDayName: Boolean = true): String? =
    DateFormatter.format(this, fromDayName)
