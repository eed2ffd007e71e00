package com.ixdelia.ui.calendar.model

/**
 * How a day is drawn with respect to the selected date or range: not selected, the only selected
 * day, the start or end of a range, both ends at once (a range of one day) or inside a range.
 */
enum class DateState {
    DEFAULT,
    SELECTED_SINGLE,
    SELECTED_START,
    SELECTED_END,
    SELECTED_BOTH,
    RANGE_MIDDLE
}
