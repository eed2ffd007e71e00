/*
 * Groups flight legs under a departure value kept as a raw string; unlike the other response
 * classes here, it is not marked internal.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class SegmentsResponseBody(
    @SerializedName("departure_at") val departureAt: String,
    @SerializedName("flight_legs") val flightLegs: List<FlightLegsResponseBody>,
)
