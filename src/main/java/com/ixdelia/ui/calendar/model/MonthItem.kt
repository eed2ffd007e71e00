package com.ixdelia.ui.calendar.model

/** One month: its header and its week rows (at most six). */
data class MonthItem(
    val monthHeader: MonthHeaderItem,
    val weeks: List<WeekItem>
) : CalendarViewItem
