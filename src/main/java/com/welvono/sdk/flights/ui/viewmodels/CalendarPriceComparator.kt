package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.utils.CalendarDateUtils
import ru.cleverpumpkin.calendar.CalendarDate

/**
 * Orders calendar prices cheapest first, which the items builder relies on to colour the cheapest
 * share of each month. While a return day is being picked, days before the departure cannot be
 * chosen, so their prices go last and never count as cheap.
 */
internal class CalendarPriceComparator(
    departDate: CalendarDate?,
    returnDate: CalendarDate?,
) : Comparator<CalendarPriceDTO> {

    private val earliestDay = if (returnDate == null) CalendarDateUtils.toLocalDate(departDate) else null

    override fun compare(first: CalendarPriceDTO, second: CalendarPriceDTO): Int {
        val firstSelectable = isSelectable(first)
        val secondSelectable = isSelectable(second)
        if (firstSelectable != secondSelectable) return if (firstSelectable) -1 else 1
        return first.value.compareTo(second.value)
    }

    private fun isSelectable(price: CalendarPriceDTO): Boolean {
        val earliest = earliestDay ?: return true
        val day = price.departureAt?.let { CalendarDateUtils.toLocalDate(CalendarDate(it)) } ?: return true
        return !day.isBefore(earliest)
    }
}
