/*
 * Models one day cell: its date, whether it can be used, its place in its week row, and the
 * selector that supplies its selection state.
 */
package com.ixdelia.ui.calendar.model

import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate

data class DayItem(
    val date: LocalDate,
    val enableState: EnableState,
    val isVisible: Boolean,
    val positionInWeek: PositionInWeek,
    val dateSelector: CalendarDateSelector
): BaseCalendarDayModel {
    enum class EnableState { DISABLED, YESTERDAY, ENABLED }

    enum class PositionInWeek { START, MIDDLE, END, SINGLE }

    val isDisabled: Boolean get() = enableState == EnableState.DISABLED

    val isEnabled: Boolean get() = enableState == EnableState.ENABLED

    /**
     * A YESTERDAY day is selectable only while DateUtils says the previous day is still current
     * somewhere, and an ENABLED day always is.
     */
    val isSelectable: Boolean
        get() = isEnabled || enableState == EnableState.YESTERDAY && DateUtils.isPreviousDayActualAnywhereOnThePlanet()

    val selectionState: DateState get() = dateSelector.getDateState(date)
}
