/*
 * Contract for a calendar selection policy: day views report taps through onDateSelect and read
 * back each date's state, and selection results are pushed on externalActions.
 */
package com.ixdelia.ui.calendar.selector

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.model.DateState
import org.threeten.bp.LocalDate

interface CalendarDateSelector {

  fun onDateSelect(date: LocalDate)

  fun getSelectedDates(): Array<LocalDate>

  fun getDateState(date: LocalDate): DateState

  val externalActions: PublishRelay<CalendarViewAction>
}
