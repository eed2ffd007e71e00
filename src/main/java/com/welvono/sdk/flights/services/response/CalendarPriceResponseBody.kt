/*
 * Holds one calendar price entry decoded by Gson: a departure value kept as a raw string, an
 * amount and its currency.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class CalendarPriceResponseBody(
    @SerializedName("departure_at") val departureAt: String,
    @SerializedName("value") val value: Double,
    @SerializedName("currency") val currency: String,
)
