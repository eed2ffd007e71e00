package com.calbelor.ui.screen.searchform.nested.calendar

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.Companion.INVALID_DATES_MODEL
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Shows the form's dates for the picked type and writes the user's pick back to the form, then
 * closes the picker.
 */
class DatesPickerPresenter(
    private val type: DatesPickerType,
    private val dataInteractor: SearchFormDataInteractor,
    private val router: SearchFormRouter,
    @Suppress("unused") private val appAnalytics: AppAnalytics,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<DatesPickerView>() {

    override fun attachView(view: DatesPickerView) {
        super.attachView(view)
        view.bindTo(currentModel())
        view.selectedDatesObservable()
            .filter { it != INVALID_DATES_MODEL }
            .map(::toCalendarData)
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = { calendarData ->
                dataInteractor.setCalendar(calendarData)
                router.closePicker()
            })
    }

    private fun currentModel(): DatesModel {
        val calendar = dataInteractor.searchParams.calendarData
        return when (type) {
            DatesPickerType.CHECK_IN -> DatesModel.CheckIn(checkIn = calendar.checkIn)
            DatesPickerType.CHECK_OUT -> DatesModel.CheckOut(checkOut = calendar.checkOut, minDate = calendar.checkIn)
            DatesPickerType.FULL -> DatesModel.Full(checkIn = calendar.checkIn, checkOut = calendar.checkOut)
        }
    }

    /**
     * A new check-in on or after the old check-out moves the check-out to the next day; CalendarData
     * itself falls back to valid dates for anything else it can't search.
     */
    private fun toCalendarData(model: DatesModel): CalendarData {
        val current = dataInteractor.searchParams.calendarData
        return when (model) {
            is DatesModel.CheckIn -> {
                val checkOut = if (model.checkIn.isBefore(current.checkOut)) current.checkOut else model.checkIn.plusDays(1)
                CalendarData(model.checkIn, checkOut)
            }
            is DatesModel.CheckOut -> CalendarData(current.checkIn, model.checkOut)
            is DatesModel.Full -> CalendarData(model.checkIn, model.checkOut)
        }
    }
}
