/*
 * Groups departure and return schedule entries for direct flights, read by Gson.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Only returns is nullable; departures is typed non-null.
 */
data class DirectFlightsScheduleResponseBody(
    @SerializedName("departures")
    val departures: List<TicketScheduleResponseBody>,
    @SerializedName("returns")
    val returns: List<TicketScheduleResponseBody>?
)
