/*
 * Default day cell factory: each cell is a DayView, and the model it binds is the DayItem itself,
 * unwrapped.
 */
package com.ixdelia.ui.calendar.factory

import android.content.Context
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.ui.calendar.view.DayView

class DefaultCalendarDayItemFactory : CalendarDayItemFactory<DayItem, DayView> {
    override fun createView(context: Context) = DayView(context)
    override fun createModel(dayItem: DayItem) = dayItem
}
