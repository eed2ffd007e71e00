package ru.cyvatix.screen.pricecalendar.calendar.day

import android.content.Context
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.model.DayItem
import org.threeten.bp.LocalDate
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

/** Day cells with the price of each day, read when the cell is bound. */
class PriceCalendarDayItemFactory(
    private val getPrice: (LocalDate) -> PriceInfo?,
) : CalendarDayItemFactory<DayPriceItem, DayPriceView> {

    override fun createView(context: Context): DayPriceView = DayPriceView(context)

    override fun createModel(dayItem: DayItem): DayPriceItem = DayPriceItem(dayItem, getPrice(dayItem.date))
}
