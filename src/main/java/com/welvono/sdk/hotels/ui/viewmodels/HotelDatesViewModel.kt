/*
 * Tracks a check-in and check-out pair, picked in a calendar or set directly, plus a flag marking
 * a manual update. Calendar picks are reduced to their first and last dates and checked against a
 * 30-day limit. A breach is fed back as a RangeExceededWish, whose branch emits
 * MaxRangeExceededEffect. ConfirmDates and RangeExceededWish are the only wishes that emit side
 * effects, and both leave the state unchanged.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.utils.toLocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import ru.cleverpumpkin.calendar.CalendarDate
import kotlin.math.abs

internal class HotelDatesViewModel :
    BaseViewModel<HotelDatesViewModel.HotelDatesWish, HotelDatesViewModel.HotelDatesState, HotelDatesViewModel.SideEffect>() {
    override val _state = MutableStateFlow(HotelDatesState())

    override fun reduce(wish: HotelDatesWish): HotelDatesState = with(state.value) {
        when (wish) {
            is HotelDatesWish.ManualDatesUpdated -> {
                // This is a positional copy: the first argument is selectedDates and the second is
                // isManualUpdateSelectedDates, so the flag becomes false when the wish omits it.
                copy(wish.selectedDates, wish.isManualUpdate)
            }
            is HotelDatesWish.CalendarDatesSelected -> {
                val selectedDates = wish.calendarDates.toHotelDates()
                // The range check only queues a wish, so the dates are stored even when they
                // exceed the limit.
                checkRangeLimit(selectedDates)
                copy(selectedDates = selectedDates)
            }
            HotelDatesWish.ConfirmDates -> {
                // Sends a fresh HotelDates built from the current check-in and check-out.
                sideEffectChannel.trySend(
                    SideEffect.DatesSelectedEffect(
                        selectedDates = SelectedDates.HotelDates(
                            selectedDates.checkIn,
                            selectedDates.checkOut
                        )
                    )
                )
                this
            }
            HotelDatesWish.SetOneNight -> {
                // Keeps check-in, replaces check-out with the next day and marks the update as
                // manual.
                copy(
                    selectedDates.withOneNightCheckOut(),
                    isManualUpdateSelectedDates = true
                )
            }
            HotelDatesWish.ClearDates -> {
                // Only the flag is reset; the stored dates stay as they were.
                copy(isManualUpdateSelectedDates = false)
            }
            HotelDatesWish.RangeExceededWish -> {
                sideEffectChannel.trySend(SideEffect.MaxRangeExceededEffect)
                this
            }
        }
    }

    /**
     * Check-out is set one night after check-in; with no check-in both dates
     * stay null.
     */
    private fun SelectedDates.HotelDates.withOneNightCheckOut() = SelectedDates.HotelDates(
        checkIn,
        checkIn?.plusDays(1)
    )

    private fun List<CalendarDate>.toHotelDates(): SelectedDates.HotelDates {
        return when (this.size) {
            // A range of three or more dates still yields only its ends, e.g. [d1, d2, d3] gives
            // check-in d1 and check-out d3.
            0 -> SelectedDates.HotelDates(null, null)
            1 -> SelectedDates.HotelDates(this.first().toLocalDate(), null)
            else -> SelectedDates.HotelDates(this.first().toLocalDate(), this.last().toLocalDate())
        }
    }

    // Emits a range-exceeded wish when both dates are set and lie more than 30 days apart.
    private fun checkRangeLimit(selectedDates: SelectedDates.HotelDates): Unit = with(selectedDates) {
        val checkInDate = checkIn
        val checkOutDate = checkOut
        checkInDate?.let {
            checkOutDate?.let {
                // Example: check-in epoch day 100 and check-out 131 give secondSide 31, so the
                // wish is sent, while a check-out of 130 gives 30 and is not. The abs applies the
                // same limit when check-out precedes check-in.
                val firstSide = checkInDate.toEpochDay() - checkOutDate.toEpochDay()
                val secondSide = checkOutDate.toEpochDay() - checkInDate.toEpochDay()
                if (firstSide > 30L ||
                    abs(secondSide) > 30L
                ) {
                    // Sends through the wish input, so the RangeExceededWish branch of reduce
                    // emits the side effect.
                    intentions.trySend(HotelDatesWish.RangeExceededWish)
                }
            }
        }
    }

    data class HotelDatesState(
        val selectedDates: SelectedDates.HotelDates = SelectedDates.HotelDates(),
        val isManualUpdateSelectedDates: Boolean = false
    )

    sealed class SideEffect {
        class DatesSelectedEffect(val selectedDates: SelectedDates.HotelDates) : SideEffect()
        object MaxRangeExceededEffect : SideEffect()
    }

    sealed class HotelDatesWish {

        class CalendarDatesSelected(val calendarDates: List<CalendarDate>) : HotelDatesWish()

        class ManualDatesUpdated(
            val selectedDates: SelectedDates.HotelDates,
            val isManualUpdate: Boolean = false
        ) : HotelDatesWish()

        object ConfirmDates : HotelDatesWish()

        object SetOneNight : HotelDatesWish()

        object ClearDates : HotelDatesWish()

        object RangeExceededWish : HotelDatesWish()
    }
}
