/*
 * Formats a LocalTime as display text using the app's default time format, with the formatter's
 * zone fixed to UTC and the time built from its hour and minute.
 */
package ru.cyvatix.screen.ticket.features.schedule

import android.app.Application
import cyvatix.common.date.DateUtils
import org.threeten.bp.LocalTime
import java.util.TimeZone

class ScheduleTimeFormatter(private val application: Application) {

    @JvmName("formatLocalTime")
    private fun LocalTime.format(): String {
        val timeFormat = DateUtils.getDefaultTimeFormat(application.applicationContext)
        timeFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
        return timeFormat.format(
            DateUtils.getAmPmTime(hour, minute)
        )
    }

    fun format(time: LocalTime): String {
        return time.format()
    }
}
