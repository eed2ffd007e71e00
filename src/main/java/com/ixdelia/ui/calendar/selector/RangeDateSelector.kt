/*
 * Keeps a start/end range built from successive taps and publishes it after each tap. onDateSelect
 * moves the shared startDate and endDate through empty, start-only and full states, and
 * getDateState reads the same two fields to classify each day for drawing.
 */
package com.ixdelia.ui.calendar.selector

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.utils.kotlin.isBetween
import org.threeten.bp.LocalDate

internal class RangeDateSelector(
  private val initialStartDate: LocalDate?,
  private val initialEndDate: LocalDate?,
  override val externalActions: PublishRelay<CalendarViewAction>
) : CalendarDateSelector {

  private var startDate: LocalDate? = initialStartDate
  /**
   * The initial end date is kept only when an initial start date exists, so there is never an end
   * without a start.
   */
  private var endDate: LocalDate? = initialStartDate?.let { initialEndDate }

  override fun onDateSelect(date: LocalDate) {
    val currentStartDate = startDate
    when {
      currentStartDate == null -> startDate = date
      // With only a start set, an earlier tap replaces the start instead of closing the range, so
      // the start never falls after the end; for example, start on the 10th and a tap on the 7th
      // gives start 7th with no end.
      endDate == null && date.isBefore(currentStartDate) -> startDate = date
      // Tapping the start date again makes the end equal to the start, which getDateState reports
      // as SELECTED_BOTH.
      endDate == null -> endDate = date
      else -> {
        // A tap on a complete range begins a new range at that date.
        startDate = date
        endDate = null
      }
    }

    // Nothing is emitted while no start is set; isYesterday is true only when the start is exactly
    // one day before the device's current date.
    startDate?.let { startDate ->
      val isFlexAvailable = startDate == LocalDate.now().minusDays(1)
      externalActions.accept(
        CalendarViewAction.OnRangeSelected(
          start = startDate,
          end = endDate,
          isYesterday = isFlexAvailable
        )
      )
    }
  }

  override fun getSelectedDates(): Array<LocalDate> = listOfNotNull(startDate, endDate).toTypedArray()

  override fun getDateState(date: LocalDate): DateState {
    return when (val startDate = startDate) {
      null -> DateState.DEFAULT
      else -> {
        val endDate = endDate
        when {
          date == startDate && date == endDate -> DateState.SELECTED_BOTH
          date == startDate && endDate == null -> DateState.SELECTED_SINGLE
          date == startDate -> DateState.SELECTED_START
          date == endDate -> DateState.SELECTED_END
          // The middle state needs both ends set; the start and end days themselves are already
          // caught by the earlier branches.
          endDate != null && date.isBetween(startDate, endDate) -> DateState.RANGE_MIDDLE
          else -> DateState.DEFAULT
        }
      }
    }
  }
}
