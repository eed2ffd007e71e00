package com.ixdelia.ui.calendar.factory

import android.content.Context
import com.ixdelia.ui.calendar.model.BaseCalendarDayModel
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.ui.calendar.view.BaseCalendarDayView

/** Makes the day cells of the calendar and the model each cell binds for a day. */
interface CalendarDayItemFactory<M : BaseCalendarDayModel, V : BaseCalendarDayView<M>> {
    fun createView(context: Context): V
    fun createModel(dayItem: DayItem): M
}
