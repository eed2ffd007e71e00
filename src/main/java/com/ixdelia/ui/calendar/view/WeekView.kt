/*
 * Builds one calendar week row: seven day cells from the factory, laid out horizontally at the
 * cell size from CalendarSettings and mirrored in right-to-left layouts. bind works out, for each
 * of the seven days from the week's start date, whether it is enabled, whether it belongs to the
 * row's month and where it sits among those days, then binds the factory's model into the cell at
 * the same index.
 */
package com.ixdelia.ui.calendar.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixdelia.ui.calendar.CalendarSettings
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.model.BaseCalendarDayModel
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.ui.calendar.model.WeekItem
import org.threeten.bp.LocalDate

/** A row of seven day cells made by the day item factory. */
internal class WeekView private constructor(
    parent: ViewGroup,
    private val calendarSettings: CalendarSettings,
    dayItemFactory: CalendarDayItemFactory<*, *>
) : LinearLayout(parent.context) {

    /**
     * The cast drops the factory's type parameters so its models can be passed to its views; that
     * holds because each cell and its model come from the same factory.
     */
    @Suppress("UNCHECKED_CAST")
    private val factory = dayItemFactory as CalendarDayItemFactory<BaseCalendarDayModel, BaseCalendarDayView<BaseCalendarDayModel>>

    private val dayViews = List(7) { factory.createView(context) }

    init {
        orientation = HORIZONTAL
        // In RTL the children are laid out from the right, so the first day sits at the right
        // edge.
        layoutDirection = if (calendarSettings.isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        dayViews.forEach { addView(it as View, LayoutParams(calendarSettings.dayCellWidth, calendarSettings.dayCellHeight)) }
    }

    fun bind(week: WeekItem) {
        // Read from the device clock at every bind; this case is checked first, so yesterday is
        // never marked DISABLED.
        val yesterday = LocalDate.now().minusDays(1)
        val days = List(7) { week.date.plusDays(it.toLong()) }
        // The days of the row's month; e.g. a row starting Monday 26 Feb 2024 for March holds 1 to
        // 3 March, so 1 March is START and 3 March END.
        val visible = days.filter { it.month == week.month }
        days.forEachIndexed { i, date ->
            val enableState = when {
                date == yesterday -> DayItem.EnableState.YESTERDAY
                date < calendarSettings.startDate || date > calendarSettings.unavailableDate -> DayItem.EnableState.DISABLED
                else -> DayItem.EnableState.ENABLED
            }
            // Days outside the month are never first or last, so they fall to MIDDLE.
            val isFirst = date == visible.firstOrNull()
            val isLast = date == visible.lastOrNull()
            val position = when {
                isFirst && isLast -> DayItem.PositionInWeek.SINGLE
                isFirst -> DayItem.PositionInWeek.START
                isLast -> DayItem.PositionInWeek.END
                else -> DayItem.PositionInWeek.MIDDLE
            }
            // The third argument says whether the day belongs to the row's month.
            val dayItem = DayItem(date, enableState, date.month == week.month, position, calendarSettings.calendarDateSelector)
            dayViews[i].bind(factory.createModel(dayItem))
        }
    }

    companion object {
        fun create(parent: ViewGroup, calendarSettings: CalendarSettings, dayItemFactory: CalendarDayItemFactory<*, *>) =
            WeekView(parent, calendarSettings, dayItemFactory)
    }
}
