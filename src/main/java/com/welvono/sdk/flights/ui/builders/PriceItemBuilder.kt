package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPriceDTO
import com.welvono.sdk.internal.ui.utils.DateFormatter
import java.time.LocalDate

/**
 * Builds the bars of the price chart: one item per day, with no gaps, from the first to the last
 * day that has a price (and always the selected day). A day without a price gets a dummy bar. The
 * bar height (progress, 0..1) is the price against the highest price of the list.
 */
@Suppress("UNUSED_PARAMETER")
internal class PriceItemBuilder(
    context: Context,
) {

    /**
     * Departure bars: the price of each departure day, as the calendar request returned it.
     */
    fun build(
        prices: Map<out LocalDate?, CalendarPriceDTO>,
        selectedDate: LocalDate?,
    ): List<PriceChartItem> {
        val pricesByDate = mutableMapOf<LocalDate, Double>()
        prices.forEach { (date, price) ->
            val day = date ?: price.departureAt?.let { DateFormatter.toLocalDate(it) } ?: return@forEach
            pricesByDate[day] = price.value
        }
        return buildItems(pricesByDate, firstDate = null, selectedDate = selectedDate)
    }

    /**
     * Return bars for a trip that departs on startDate: for each return day, what the cheapest
     * round trip costs beyond the departure bar (minPrices holds, per departure day, the share
     * that the departure bar shows). Return days start at the departure day.
     */
    fun build(
        startDate: LocalDate,
        selectedDate: LocalDate,
        returnPrices: Map<LocalDate, ReturnChartPriceDTO>,
        minPrices: Map<LocalDate, Double>,
    ): List<PriceChartItem> {
        val departureShare = minPrices[startDate] ?: 0.0
        val pricesByDate = returnPrices
            .filterKeys { !it.isBefore(startDate) }
            .mapValues { (_, price) -> (price.value - departureShare).coerceAtLeast(0.0) }
        return buildItems(pricesByDate, firstDate = startDate, selectedDate = selectedDate)
    }

    private fun buildItems(
        pricesByDate: Map<LocalDate, Double>,
        firstDate: LocalDate?,
        selectedDate: LocalDate?,
    ): List<PriceChartItem> {
        val days = pricesByDate.keys + listOfNotNull(firstDate, selectedDate)
        val start = firstDate ?: days.minOrNull() ?: return emptyList()
        val end = days.maxOrNull() ?: return emptyList()
        val maxPrice = pricesByDate.values.maxOrNull()?.takeIf { it > 0.0 } ?: 1.0

        val items = mutableListOf<PriceChartItem>()
        var day = start
        while (!day.isAfter(end)) {
            val price = pricesByDate[day]
            items += when {
                price == null -> PriceChartItem.createDummy(day)
                else -> PriceChartItem(
                    date = day,
                    price = price,
                    progress = (price / maxPrice).toFloat(),
                    state = if (day == selectedDate) PriceChartItem.State.SELECTED else PriceChartItem.State.NORMAL,
                )
            }
            day = day.plusDays(1)
        }
        return items
    }
}
