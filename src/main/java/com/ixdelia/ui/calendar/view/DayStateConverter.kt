package com.ixdelia.ui.calendar.view

import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.ui.calendar.model.DayItem

/** The drawable state attribute (cdv_state_*) that draws a day with its selection. */
object DayStateConverter {

    fun convert(dayItem: DayItem, isRtl: Boolean): Int {
        if (dayItem.isDisabled) return R.attr.cdv_state_disabled
        // In right-to-left layouts a range runs from the right, so its start is drawn as an end.
        val start = if (isRtl) R.attr.cdv_state_range_end else R.attr.cdv_state_range_start
        val end = if (isRtl) R.attr.cdv_state_range_start else R.attr.cdv_state_range_end
        return when (dayItem.selectionState) {
            DateState.DEFAULT -> R.attr.cdv_state_default
            DateState.SELECTED_SINGLE, DateState.SELECTED_BOTH -> R.attr.cdv_state_selected
            DateState.SELECTED_START -> start
            DateState.SELECTED_END -> end
            DateState.RANGE_MIDDLE -> R.attr.cdv_state_range_middle
        }
    }
}
