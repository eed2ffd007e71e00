package ru.cyvatix.screen.pricechart.model

import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * What the price chart shows: the prices of one direction from [departureDate] on, for a round
 * trip when [isRoundtrip] (then [returnDate] is the chosen return, if any), with the direct-flights
 * filter as it was set where the chart was opened. Passed to the fragment as a Serializable
 * argument.
 */
data class PriceChartParams(
    val origin: String,
    val destination: String,
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val isRoundtrip: Boolean,
    val isDirectFilterApplied: Boolean,
    val source: PriceChartSource
) : Serializable
