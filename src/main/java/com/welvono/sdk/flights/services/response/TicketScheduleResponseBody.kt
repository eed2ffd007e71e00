/*
 * Describes one schedule option: its datetime string, price difference, signature and two flags,
 * isAvailable and isCurrent, all typed non-null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class TicketScheduleResponseBody(

    @SerializedName("datetime")
    val datetime: String,

    @SerializedName("priceDiff")
    val priceDiff: PriceDiffResponseBody,

    @SerializedName("signature")
    val signature: String,

    @SerializedName("isAvailable")
    val isAvailable: Boolean,

    @SerializedName("isCurrent")
    val isCurrent: Boolean,
)
