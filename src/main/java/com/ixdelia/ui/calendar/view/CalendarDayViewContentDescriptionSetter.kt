/*
 * Sets a view's accessibility text to the item's date, written as the day number, the month
 * display name and the year, separated by spaces.
 */
package com.ixdelia.ui.calendar.view

import android.view.View
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.utils.kotlin.getDisplayName

object CalendarDayViewContentDescriptionSetter {
    fun addDateContentDescription(dayInfo: DayItem, view: View) {
        val day = dayInfo.date.dayOfMonth.toString()
        val month = dayInfo.date.month.getDisplayName()
        val year = dayInfo.date.year.toString()
        val contentDescription = "$day $month $year"
        view.contentDescription = contentDescription
    }
}
