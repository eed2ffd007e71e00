/*
 * Gson model of one return chart price: a departure timestamp string, a price value and its
 * segments, all declared non-null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class ReturnChartPriceResponseBody(
    @SerializedName("departure_at") val departureAt: String,
    @SerializedName("value") val value: Double,
    @SerializedName("segments") val segments: List<PriceChartSegmentsResponseBody>,
)
