/*
 * Holds at most one chosen date and publishes every tap as OnDateSelected; getDateState is left to
 * subclasses.
 */
package com.ixdelia.ui.calendar.selector

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.calendar.CalendarViewAction
import org.threeten.bp.LocalDate

internal abstract class SingleDateSelector(
  initialDate: LocalDate?,
  override val externalActions: PublishRelay<CalendarViewAction>
) : CalendarDateSelector {

  var date: LocalDate? = initialDate
    private set

  override fun onDateSelect(date: LocalDate) {
    // Each tap replaces the date and emits an event, even when the same day is tapped again.
    this.date = date
    externalActions.accept(
      CalendarViewAction.OnDateSelected(
        date = date,
        isYesterday = date == LocalDate.now().minusDays(1)
      )
    )
  }

  override fun getSelectedDates(): Array<LocalDate> = listOfNotNull(date).toTypedArray()
}
