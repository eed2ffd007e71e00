/*
 * A price difference given as a currency code and a non-null Double amount.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class PriceDiffResponseBody constructor(
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("value")
    val value: Double,
)
