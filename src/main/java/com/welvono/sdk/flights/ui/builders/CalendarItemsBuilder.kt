/*
 * Turns calendar price entries into one price label per departure date. Within each month, the
 * first share of dates gets the theme's success color and the rest get the secondary text color.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import android.view.ContextThemeWrapper
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.utils.PriceFormatter
import java.util.Calendar
import java.util.Date
import ru.cleverpumpkin.calendar.CalendarDate
import app.flights.ticketcard.CalendarPriceItem

internal class CalendarItemsBuilder(
    private val context: Context,
) {

    fun buildCalendarItems(prices: List<CalendarPriceDTO>): List<CalendarPriceItem> {
        val items = mutableListOf<CalendarPriceItem>()
        val datePriceMap = prices.groupBy { it.departureAt }
        // Entries without a departure date are dropped, and for each date only the lowest value
        // survives, kept in the order the dates first appear in prices.
        val cheapestPrices = datePriceMap.mapNotNull { entry -> entry.key?.let { entry.value.minBy { it.value } } }
        val calendar = Calendar.getInstance()
        // Grouping uses only the month field (0 to 11), so the same month of different years falls
        // into one group.
        val pricesByMonth =
            cheapestPrices.groupBy { price -> getMonthIndex(price.departureAt!!, calendar) }

        // Resolve theme attributes against the SDK theme
        val contextWrapper = ContextThemeWrapper(context, R.style.Theme_TravelApp)
        val positiveColor = contextWrapper.getColorFromAttr(R.attr.ta_success)
        val negativeColor = contextWrapper.getColorFromAttr(R.attr.ta_onSurfaceSecondary)

        pricesByMonth.forEach { (_, priceList) ->
            val thresholdCount = priceList.size * CHEAPEST_SHARE
            priceList.forEachIndexed { index, pirceInfo ->
                val formattedPrice = PriceFormatter.format(pirceInfo.value)

                val color = when {
                    index < thresholdCount -> positiveColor
                    else -> negativeColor
                }

                items.add(
                    CalendarPriceItem(
                        date = CalendarDate(pirceInfo.departureAt!!),
                        text = formattedPrice,
                        color = color
                    )
                )
            }
        }

        return items
    }

    /**
     * Overwrites the time of the passed calendar, so one instance can be reused for every entry.
     */
    private fun getMonthIndex(input: Date, calendar: Calendar = Calendar.getInstance()): Int {
        calendar.time = input
        return calendar.get(Calendar.MONTH)
    }

    private companion object {

        private const val CHEAPEST_SHARE = 0.2
    }
}
