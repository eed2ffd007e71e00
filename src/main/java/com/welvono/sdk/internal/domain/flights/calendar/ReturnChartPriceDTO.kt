package com.welvono.sdk.internal.domain.flights.calendar

import androidx.annotation.Keep
import java.time.LocalDate

/**
 * A round-trip price for the price chart: the outbound departure day, the price of the whole
 * trip, and the day the return segment departs.
 */
@Keep
data class ReturnChartPriceDTO(
    val departureAt: LocalDate,
    val value: Double,
    val segmentsDepartureAt: LocalDate,
)
