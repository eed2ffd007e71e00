package ru.cyvatix.screen.pricechart.viewmodel

import cyvatix.common.ui.widget.barchart.BarChartColumnItem
import org.threeten.bp.LocalDate

/** The prices part of the price chart: loading, the chart columns, or why they failed. */
sealed class PricesViewModel {

    object Loading : PricesViewModel()

    /** Prices are per passenger by date; a one-way chart has no return date. */
    data class Data(
        val departureDate: LocalDate,
        val returnDate: LocalDate?,
        val departureDateMinPrices: Map<LocalDate, Long>,
        val returnDateMinPrices: Map<LocalDate, Long>,
        val departDateColumns: List<BarChartColumnItem>,
        val returnDateColumns: List<BarChartColumnItem>,
        val hasDirectPrices: Boolean,
    ) : PricesViewModel() {
        val selectedDepartureDate: LocalDate get() = departureDate
        val selectedReturnDate: LocalDate? get() = returnDate
        val pricesDeparture: Map<LocalDate, Long> get() = departureDateMinPrices
        val pricesReturn: Map<LocalDate, Long> get() = returnDateMinPrices
        val departureColumnItems: List<BarChartColumnItem> get() = departDateColumns
        val returnColumnItems: List<BarChartColumnItem> get() = returnDateColumns
    }

    sealed class Error : PricesViewModel() {
        object NoConnection : Error()
        object WrongIatas : Error()
        data class Unknown(val throwable: Throwable) : Error()
    }
}
