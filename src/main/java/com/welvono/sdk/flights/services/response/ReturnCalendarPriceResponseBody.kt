/*
 * Return-trip calendar price as a Double value, its currency and the list of segments it covers.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class ReturnCalendarPriceResponseBody(
    @SerializedName("value")
    val value: Double,
    @SerializedName("currency")
    val currency: String,

    @SerializedName("segments")
    val segments: List<SegmentsResponseBody>
)
