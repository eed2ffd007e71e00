/*
 * Chart segment carrying only its departure_at time as a raw string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class PriceChartSegmentsResponseBody constructor(@SerializedName("departure_at") val departureAt: String)
