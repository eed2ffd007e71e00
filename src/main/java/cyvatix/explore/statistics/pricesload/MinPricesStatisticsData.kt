package cyvatix.explore.statistics.pricesload

import org.threeten.bp.LocalDate

/**
 * The minimum prices shown by a price chart, as sent with the prices-load event: one-way prices
 * by week from startDay, and, for a return trip, either prices by day for a chosen departure date
 * or return prices by week.
 */
data class MinPricesStatisticsData(
    val oneWayPricesStatisticsData: WeekPricesStatisticsData,
    val roundTripPricesStatisticsData: DayPricesStatisticsData? = null,
    val returnPricesStatisticsData: WeekPricesStatisticsData? = null,
) {

    data class WeekPricesStatisticsData(
        val startDay: LocalDate,
        val pricesByWeek: List<Long?>,
    )

    data class DayPricesStatisticsData(
        val departDate: LocalDate?,
        val pricesByDay: List<Long?>,
    )
}
