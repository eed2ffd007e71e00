/*
 * Holds one direct-flights result that Gson reads from JSON, with SerializedName mapping the
 * snake_case keys to properties.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so callers must handle any absent field.
 */
internal data class DirectFlightsResponseBody(
    @SerializedName("airlines")
    val airlines: List<String>?,
    @SerializedName("cheapest_ticket")
    val cheapestTicket: TicketsResponseBody?,
    @SerializedName("exception_message")
    val exceptionMessage: String?,
    @SerializedName("group_key")
    val groupKey: String?,
    @SerializedName("schedule")
    val schedule: ScheduleResponseBody?
)
