/*
 * Shows the calendar's month list through one delegate, MonthDelegate, which receives the settings
 * and both factories; the list of CalendarViewItem is set as the adapter's items.
 */
package com.ixdelia.ui.calendar

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ixdelia.ui.calendar.delegates.MonthDelegate
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.MonthHeaderItemFactory
import com.ixdelia.ui.calendar.model.CalendarViewItem

class CalendarAdapter(
    calendarSettings: CalendarSettings,
    dayItemFactory: CalendarDayItemFactory<*, *>,
    monthHeaderItemFactory: MonthHeaderItemFactory<*>
) : ListDelegationAdapter<List<CalendarViewItem>>(
    MonthDelegate(calendarSettings, dayItemFactory, monthHeaderItemFactory)
)
