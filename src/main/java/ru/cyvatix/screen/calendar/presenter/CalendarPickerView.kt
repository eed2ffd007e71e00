package ru.cyvatix.screen.calendar.presenter

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel
import java.util.Date

/** The calendar picker screen. */
interface CalendarPickerView : MvpView {

    /** The selectable range and the dates picked so far. */
    fun showCalendar(firstDate: Date, lastDate: Date, selectedDates: List<Date>, returnEnabled: Boolean)

    /** Colours the days of the loaded months by their minimum price. */
    fun showPrices(pricesModel: CalendarPricesModel)

    /** The hint explaining the price colours, on the first opening only. */
    fun showMinPricesFaq()

    fun showPriceCalendarButton(visible: Boolean)
}
