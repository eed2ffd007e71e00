/*
 * Gson model of airport filter boundaries: arrival and departure string-to-string maps, either
 * possibly null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class FilterBoundariesAirportsResponseBody(
    @SerializedName("arrival")
    val arrival: Map<String, String>?,

    @SerializedName("departure")
    val departure: Map<String, String>?
)
