package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * One chart price entry; departureAt and the segment list are both required, with no null
 * fallback.
 */
data class ReturnChartPriceResponseBody(
    @ApiField("departure_at") val departureAt: String,
    @ApiField("value") val value: Double,
    @ApiField("segments") val segments: List<PriceChartSegmentsResponseBody>,
)
