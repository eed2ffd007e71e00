package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Leg data carries only a non-null origin string.
 */
data class FlightLegsResponseBody(
    @field:ApiField("origin") val origin: String
)
