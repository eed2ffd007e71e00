/*
 * Gson model of the price filter range, read from the min and max keys.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class FilterBoundariesPriceResponseBody(
    @SerializedName("min")
    val min: Double,

    @SerializedName("max")
    val max: Double
)
