/*
 * Marks only the chosen departure date as selected and draws every other day in the default state;
 * the initial date and the action relay are passed on to SingleDateSelector.
 */
package com.ixdelia.ui.calendar.selector

import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.model.DateState
import com.jakewharton.rxrelay2.PublishRelay
import org.threeten.bp.LocalDate

/** Picks the single departure date of a one-way trip. */
internal class DepartDateSelector(
    initialDate: LocalDate?,
    externalActions: PublishRelay<CalendarViewAction>,
) : SingleDateSelector(initialDate, externalActions) {

    override fun getDateState(date: LocalDate): DateState =
        if (date == this.date) DateState.SELECTED_SINGLE else DateState.DEFAULT
}
