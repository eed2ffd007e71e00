/*
 * Turns a map of daily prices into bar-chart columns, one per day from the start date. Map first
 * scans the positive prices for a chart-wide scale and each month's lowest price. It then walks
 * the days, using the extension helpers to test nearness to the monthly low and to build labels,
 * and caches a per-month count of near-low days.
 */
package ru.cyvatix.screen.pricechart.chart

import cyvatix.common.ui.widget.barchart.BarChartColumnItem
import com.ixdelia.utils.kotlin.time
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

class PriceChartColumnMapper {

    fun map(
        startDate: LocalDate,
        selectedDate: LocalDate?,
        priceMap: Map<LocalDate, Long>,
        defaultItemsCount: Int = 365
    ): List<BarChartColumnItem> {
        val positivePrices = priceMap.filterValues { it > 0 }
        val minPrice = positivePrices.values.minOrNull() ?: 0L
        // Column heights are scaled against min + average of the positive prices
        val avgPrice = if (positivePrices.isNotEmpty()) {
            // Prices 100 and 200 give 100 + 150 = 250, so a 200 day is 0.8 tall; a zero scale
            // becomes null, making every column 0.
            minPrice + positivePrices.values.average().toFloat()
        } else {
            0f
        }.takeIf { it != 0f }

        val minPricePerMonth = mutableMapOf<YearMonth, Long>()
        for ((date, price) in positivePrices) {
            val yearMonth = date.query(YearMonth.FROM)
            // The Long.MAX_VALUE seed lets a month's first price always win.
            val minPriceForMonth = minPricePerMonth[yearMonth] ?: Long.MAX_VALUE
            if (price < minPriceForMonth) {
                minPricePerMonth[yearMonth] = price
            }
        }

        val minPricePerMonthCount = mutableMapOf<YearMonth, Int>()

        val items = ArrayList<BarChartColumnItem>(defaultItemsCount)

        var date = startDate
        for (index in 0 until defaultItemsCount) {
            // Days missing from the map count as 0 and give empty columns.
            val price = priceMap[date] ?: 0L

            val yearMonth = date.query(YearMonth.FROM)
            // A month with no positive price gets 0, which no positive price can match, so its
            // days are never accented.
            val minPriceForMonth = minPricePerMonth[yearMonth] ?: 0L
            // Computed once per month, then reused.
            val minPricesCount = minPricePerMonthCount[yearMonth]
                ?: priceMap.filterKeys { it.year == yearMonth.year }
                    .countMinPricesInMonth(yearMonth.month, minPriceForMonth)
                    .also { minPricePerMonthCount[yearMonth] = it }

            // A near-low day is accented only while fewer than six days of its month are near the
            // low.
            items += BarChartColumnItem(
                id = date.format(DateTimeFormatter.ISO_DATE),
                value = (avgPrice?.let { price / it } ?: 0f).coerceAtMost(1f),
                label = date.toColumnLabel(date == selectedDate),
                isAccent = price.isInMinPriceRange(minPriceForMonth) && minPricesCount < 6
            )
            date = date.plusDays(1)
        }
        return items
    }

    fun Long.isInMinPriceRange(minPrice: Long) =
        this > 0 && this <= minPrice + minPrice * 0.02f

    fun Map<LocalDate, Long>.countMinPricesInMonth(
        month: Month,
        minPrice: Long
    ): Int =
        filter { (date, price) -> date.month == month && price.isInMinPriceRange(minPrice) }.size

    fun LocalDate.toColumnLabel(isSelected: Boolean): String {
        val dateNumberText = dayOfMonth.toString()
        val dayOfWeekText =
            SimpleDateFormat("EE", Locale.getDefault()).format(this.time)

        val isWeekend = dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY

        // Weekends and the selected day add the locale's short weekday name on a second line.
        return if (isWeekend || isSelected) {
            "$dateNumberText\n$dayOfWeekText"
        } else {
            dateNumberText
        }
    }
}
