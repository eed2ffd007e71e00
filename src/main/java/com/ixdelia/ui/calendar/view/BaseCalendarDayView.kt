package com.ixdelia.ui.calendar.view

import com.ixdelia.ui.calendar.model.BaseCalendarDayModel

/** A day cell of the calendar. */
interface BaseCalendarDayView<M : BaseCalendarDayModel> {
    fun bind(model: M)
}
