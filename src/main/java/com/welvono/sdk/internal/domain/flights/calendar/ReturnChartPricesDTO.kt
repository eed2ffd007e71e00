package com.welvono.sdk.internal.domain.flights.calendar

import androidx.annotation.Keep

/** One page of round-trip chart prices. */
@Keep
data class ReturnChartPricesDTO(
    val prices: List<ReturnChartPriceDTO>,
)
