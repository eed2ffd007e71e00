package ru.cyvatix.screen.pricecalendar.calendar.day

import android.content.Context
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.model.DayItem
import org.threeten.bp.LocalDate
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

/**
 * Day cells of a direct-flights schedule: only days with a flight can be picked, the others are
 * shown disabled and without a price.
 */
class ScheduleCalendarDayItemFactory(
    private val getPrice: (LocalDate) -> PriceInfo?,
    private val isDateAvailable: (LocalDate) -> Boolean,
) : CalendarDayItemFactory<DayPriceItem, DayPriceView> {

    override fun createView(context: Context): DayPriceView = DayPriceView(context)

    override fun createModel(dayItem: DayItem): DayPriceItem =
        if (isDateAvailable(dayItem.date)) {
            DayPriceItem(dayItem, getPrice(dayItem.date))
        } else {
            DayPriceItem(dayItem.copy(enableState = DayItem.EnableState.DISABLED), null)
        }
}
