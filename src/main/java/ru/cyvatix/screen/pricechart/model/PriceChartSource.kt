package ru.cyvatix.screen.pricechart.model

/**
 * Where the price chart was opened from: the searching screen, the results list or the date
 * picker of the search form.
 */
enum class PriceChartSource {
    WAITING,
    RESULTS,
    DATEPICKER
}
