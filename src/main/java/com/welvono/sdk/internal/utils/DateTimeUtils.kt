package com.welvono.sdk.internal.utils

import android.content.Context
import android.text.format.DateFormat
import androidx.annotation.StringRes
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.round

/**
 * Date and time formats of the SDK. The API sends and takes local date-times in ISO form
 * ("2024-05-01T10:30:00") and dates as "2024-05-01"; screens show them in the device's language,
 * read when the formatter is asked for, so a language change shows on the next bind.
 */
internal object DateTimeUtils {

    // The forms the API uses.

    @get:JvmName("isoDateTimeFormatterValue")
    val isoDateTimeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    @get:JvmName("isoDateFormatterValue")
    val isoDateFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ISO_LOCAL_DATE

    fun getIsoDateTimeFormatter(): DateTimeFormatter = isoDateTimeFormatter

    fun getIsoDateFormatter(): DateTimeFormatter = isoDateFormatter

    /** The filter boundaries' times ("min"/"max") come in the same ISO form. */
    fun getDateTimeFormatter(): DateTimeFormatter = isoDateTimeFormatter

    // The forms the screens show.

    /** "5" */
    val dayFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("d", Locale.getDefault())

    /** "5 May" */
    @get:JvmName("dayMonthFormatterValue")
    val dayMonthFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())

    fun getDayMonthFormatter(): DateTimeFormatter = dayMonthFormatter

    /** "5 May, Sun" */
    fun getDateFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMM, EEE", Locale.getDefault())

    /** "14:05", or "2:05 PM" where the device uses the 12-hour clock. */
    fun getTimeFormatter(context: Context): DateTimeFormatter =
        DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a", Locale.getDefault())

    /** The time of day of an ISO local date-time, in the device's clock format. */
    fun formatIsoDateTimeLocal(context: Context, iso: String): String =
        LocalDateTime.parse(iso, isoDateTimeFormatter).format(getTimeFormatter(context))

    fun formatIsoAsDayMonthWeekday(iso: String): String =
        LocalDateTime.parse(iso, isoDateTimeFormatter).format(getDateFormatter())

    /**
     * A duration as hours and minutes with the given strings: full takes both numbers
     * ("2 h 15 min"), the others one of them, used when the other part is zero. Seconds are dropped.
     */
    fun formatDurationSeconds(
        context: Context,
        durationSeconds: Long,
        @StringRes fullRes: Int,
        @StringRes hoursOnlyRes: Int,
        @StringRes minutesOnlyRes: Int,
    ): String {
        val totalMinutes = durationSeconds / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        return when {
            hours == 0L -> context.getString(minutesOnlyRes, minutes)
            minutes == 0L -> context.getString(hoursOnlyRes, hours)
            else -> context.getString(fullRes, hours, minutes)
        }
    }

    /** Epoch seconds to the UTC date, "2024-05-01". */
    fun formatEpochToDate(epochSeconds: Long): String =
        LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneOffset.UTC).format(isoDateFormatter)

    /** Epoch seconds to the UTC date-time, "2024-05-01T10:30:00". */
    fun formatEpochToIso(epochSeconds: Long): String =
        LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneOffset.UTC).format(isoDateTimeFormatter)

    /** 2.46 gives 2.5. */
    fun roundToTenth(value: Number): Double = round(value.toDouble() * 10) / 10
}
