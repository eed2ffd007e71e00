package com.calbelor.ui.screen.searchform.nested.calendar

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable
import org.threeten.bp.LocalDate

/**
 * The dates picker over the search form: shows the current dates and reports what the user picks.
 */
interface DatesPickerView : MvpView {

    fun bindTo(model: DatesModel)

    /**
     * Emits each pick; an invalid range is reported as INVALID_DATES_MODEL.
     */
    fun selectedDatesObservable(): Observable<DatesModel>

    sealed class DatesModel {

        data class CheckIn(val checkIn: LocalDate) : DatesModel()

        /**
         * minDate is the check-in date; the picker starts the day after it.
         */
        data class CheckOut(val checkOut: LocalDate, val minDate: LocalDate? = null) : DatesModel()

        data class Full(val checkIn: LocalDate, val checkOut: LocalDate) : DatesModel()
    }

    companion object {
        /**
         * Marks a range the user picked that can't be searched; it is never applied.
         */
        @JvmField
        val INVALID_DATES_MODEL: DatesModel = DatesModel.Full(LocalDate.MIN, LocalDate.MIN)
    }
}
