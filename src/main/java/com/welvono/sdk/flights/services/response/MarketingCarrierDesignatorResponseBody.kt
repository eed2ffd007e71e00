/*
 * Holds a marketing carrier designator read by Gson: carrier, airline id and number, each a
 * non-nullable string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class MarketingCarrierDesignatorResponseBody(
    @field:SerializedName("carrier") val carrier: String,
    @field:SerializedName("airline_id") val airlineId: String,
    @field:SerializedName("number") val number: String
)
