package com.welvono.sdk.internal.utils

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import ru.cleverpumpkin.calendar.CalendarDate

/**
 * Converts between the calendar view's day type and LocalDate, both in the device's time zone.
 */
internal object CalendarDateUtils {

    fun toCalendarDate(date: LocalDate?): CalendarDate? =
        date?.let { CalendarDate(Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant())) }

    fun toLocalDate(date: CalendarDate?): LocalDate? =
        date?.d()?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
}
