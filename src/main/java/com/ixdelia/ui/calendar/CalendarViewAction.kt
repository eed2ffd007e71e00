/*
 * Events the calendar sends out: a single picked day, a picked range whose end may be null, and a
 * month that was bound for display.
 */
package com.ixdelia.ui.calendar

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

sealed class CalendarViewAction {
    data class OnDateSelected(val date: LocalDate, val isYesterday: Boolean) : CalendarViewAction()
    data class OnRangeSelected(val start: LocalDate, val end: LocalDate?, val isYesterday: Boolean) : CalendarViewAction()
    data class OnMonthShown(val yearMonth: YearMonth) : CalendarViewAction()
}
