package ru.cyvatix.screen.pricecalendar

import com.hannesdorfmann.mosby.mvp.MvpView
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import org.threeten.bp.LocalDate

interface PriceCalendarView : MvpView {

    fun initCalendar(
        startDate: LocalDate,
        endDate: LocalDate,
        dateSelector: CalendarDateSelector,
        dayItemFactory: CalendarDayItemFactory<*, *>,
    )

    /** Redraws the days, for example after prices have loaded. */
    fun updateCalendar()

    fun setSearchEnabled(isEnabled: Boolean)

    fun setSearchButtonText(text: String)

    /** User input of the screen besides the calendar's own actions. */
    sealed class Action {
        object OnSearchClicked : Action()
    }
}
