package com.welvono.sdk.flights.services.response

import serialization.ApiField

/**
 * Leg data carries only a non-null origin string.
 */
data class FlightLegsResponseBody(
    @field:ApiField("origin") val origin: String
)
