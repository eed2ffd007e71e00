package com.ixdelia.ui.calendar

import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

/**
 * Days before startDate or after unavailableDate are disabled; months are shown from startDate's
 * month to lastVisibleDate's.
 */
class CalendarSettings(
    val calendarDateSelector: CalendarDateSelector,
    val startDayOfWeek: DayOfWeek,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val unavailableDate: LocalDate,
    val dayCellWidth: Int,
    val dayCellHeight: Int,
    val isRtl: Boolean
) {
    val lastVisibleDate: LocalDate get() = endDate
}

/**
 * Days to go back from a week's Monday to reach its first column, indexed by the start day of the
 * week (Monday first).
 */
internal val DAY_OFFSETS = longArrayOf(0, 6, 5, 4, 3, 2, 1)
