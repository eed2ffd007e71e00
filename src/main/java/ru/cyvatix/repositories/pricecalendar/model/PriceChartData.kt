package ru.cyvatix.repositories.pricecalendar.model

/**
 * Prices of the price chart by ISO date: the departure leg by departure date and, for round
 * trips, the return leg by departure date then return date, so that a departure price plus a
 * return price is the price of that round trip. [startDate] is the first day of the chart.
 */
data class PriceChartData(
    val startDate: String,
    val departPriceMap: Map<String, Long>,
    val returnPriceMap: Map<String, Map<String, Long>>,
)
