package ru.cyvatix.screen.pricechart.viewmodel

import org.threeten.bp.LocalDate

/** User input on the price chart, forwarded from the fragment to the presenter. */
sealed class PriceChartViewAction {
    data class DepartureDateSelected(val date: LocalDate) : PriceChartViewAction()
    data class ReturnDateSelected(val date: LocalDate) : PriceChartViewAction()
    object OnlyDirectClicked : PriceChartViewAction()
    object StartSearch : PriceChartViewAction()
}
