package com.ixdelia.ui.calendar.view

import com.ixdelia.ui.calendar.model.MonthHeaderItem

/** The header of a month in the calendar. */
interface MonthHeaderView {
    fun bind(model: MonthHeaderItem)
}
