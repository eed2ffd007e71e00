package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Carrier, airline id and flight number are all non-null strings.
 */
data class MarketingCarrierDesignatorResponseBody(
    @field:ApiField("carrier") val carrier: String,
    @field:ApiField("airline_id") val airlineId: String,
    @field:ApiField("number") val number: String
)
