/*
 * Formats Instant values with a pattern in the default locale, taking month and weekday names from
 * app string arrays.
 */
package com.ixdelia.utils

import android.content.res.Resources
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant

class DateFormatter(pattern: String, resources: Resources) {

    val dateFormat: SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        .apply {
            // The names are read once at construction, replacing the locale's own.
            dateFormatSymbols = DateFormatSymbols(Locale.getDefault()).apply {
                months = resources.getStringArray(R.array.months)
                shortMonths = resources.getStringArray(R.array.months_short_3)
                shortWeekdays = resources.getStringArray(R.array.weeks_short_2)
            }
        }

    /**
     * Going through epoch millis drops sub-millisecond precision.
     */
    fun format(date: Instant): String = dateFormat.format(Date(date.toEpochMilli()))
}
