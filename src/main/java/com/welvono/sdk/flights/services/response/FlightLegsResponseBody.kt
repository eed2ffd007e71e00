/*
 * Gson-mapped flight leg body carrying only the origin string from JSON.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class FlightLegsResponseBody(
    @field:SerializedName("origin") val origin: String
)
