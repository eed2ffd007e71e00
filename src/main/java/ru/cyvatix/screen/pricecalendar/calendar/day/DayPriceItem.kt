package ru.cyvatix.screen.pricecalendar.calendar.day

import com.ixdelia.ui.calendar.model.BaseCalendarDayModel
import com.ixdelia.ui.calendar.model.DayItem
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

/** A calendar day with its price, if one is known. */
data class DayPriceItem(
    val dayInfo: DayItem,
    val priceInfo: PriceInfo?,
) : BaseCalendarDayModel
