/*
 * Extension helpers for threetenbp dates: epoch-millisecond values at midnight, range checks,
 * short text formats built through DateUtils.fromPattern, and localized month and weekday labels
 * from Android and java.text formatters.
 */
package com.ixdelia.utils.kotlin

import android.content.Context
import android.text.format.DateUtils as AndroidDateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId

/**
 * Gives the epoch milliseconds of midnight in the device zone, which is the instant
 * printMediumDateWithoutYear passes to Android's formatter.
 */
val LocalDate.time: Long
    get() = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

val LocalDate.timeUTC: Long
    get() = atStartOfDay(Clock.systemUTC().zone).toInstant().toEpochMilli()

fun LocalDate.isBetween(start: LocalDate, end: LocalDate): Boolean {
    // Both ends are inclusive, so a date equal to start or end counts as between.
    return !this.isBefore(start) && !this.isAfter(end)
}

fun LocalTime.format(): String = this.format(DateUtils.fromPattern("HH:mm"))

fun LocalDate.short(): String = this.format(DateUtils.fromPattern("d.MM"))

fun LocalDate.printMediumDateWithoutYear(context: Context): String {
    val date = AndroidDateUtils.formatDateTime(context, time,
        AndroidDateUtils.FORMAT_SHOW_DATE or AndroidDateUtils.FORMAT_NO_YEAR)
    val weekDay = AndroidDateUtils.formatDateTime(context, time,
        AndroidDateUtils.FORMAT_SHOW_WEEKDAY)
    return String.format("%s, %s", date, weekDay)
}

fun LocalDate.coerceAtMost(date: LocalDate): LocalDate {
    return if (this > date) date else this
}

fun Month.getDisplayName(locale: Locale = Locale.getDefault()): String {
    // The day is set to 1 before the month, so on the 31st switching to a shorter month cannot
    // roll over into the following month.
    val calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, value - 1)
    }
    val format = SimpleDateFormat("LLLL", locale)
    return format.format(calendar.time)
}
