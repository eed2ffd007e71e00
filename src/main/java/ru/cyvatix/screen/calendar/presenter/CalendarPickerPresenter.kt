package ru.cyvatix.screen.calendar.presenter

import ru.cyvatix.BusProvider
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.calendar.interactor.CalendarPickerInteractor
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel
import ru.cyvatix.screen.calendar.router.CalendarPickerRouter
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState
import java.util.Calendar
import java.util.Date

/**
 * The calendar picker: picks the depart date (and the return date when the trip has one), with
 * the days coloured by the month's minimum prices of the route. Yesterday is allowed as a depart
 * date while it is still today somewhere on the route (the first calendar date, GMT-11), and the
 * search form validators are told so.
 */
class CalendarPickerPresenter(
    private val router: CalendarPickerRouter,
    private val interactor: CalendarPickerInteractor,
    private val eventBus: BusProvider,
    private val searchFormValidatorState: SearchFormValidatorState,
) : BasePresenter<CalendarPickerView>() {

    private val pricesModel = CalendarPricesModel()

    /** Sets the screen's arguments: dates in the server format, the first segment's first. */
    fun init(selectedDates: List<String?>, firstCalendarDate: String?, returnEnabled: Boolean) {
        interactor.setSelectedDates(selectedDates)
        interactor.setFirstCalendarDate(firstCalendarDate)
        interactor.setReturnEnabled(returnEnabled)
    }

    override fun attachView(view: CalendarPickerView) {
        super.attachView(view)
        val firstDate = interactor.getFirstCalendarDate()
        searchFormValidatorState.yesterdayAllowed = firstDate.before(startOfToday())
        view.showCalendar(firstDate, interactor.getLastCalendarDate(), interactor.getSelectedDates(), interactor.isReturnEnabled())
        view.showPriceCalendarButton(interactor.canShowPriceCalendarButton())
        if (interactor.needToShowFaq(true)) view.showMinPricesFaq()
        interactor.preloadCalendarPrices(pricesModel, currentSegmentIndex())
        view.showPrices(pricesModel)
    }

    fun applyClicked() {
        eventBus.post(CalendarDatesPickedEvent(interactor.getSelectedDates().toList()))
        router.applyDates(interactor.getSelectedDates().toList())
    }

    fun closeClicked() {
        router.close()
    }

    private fun currentSegmentIndex(): Int =
        if (interactor.isReturnEnabled() && interactor.getSelectedDates().size == 1) 1 else 0

    private fun startOfToday(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** Posted on the app bus when the picked dates are applied. */
    class CalendarDatesPickedEvent(val dates: List<Date>)
}
