/*
 * Gson model of a schedule with departure and return datetime lists. Each list is null if the JSON
 * lacks its key.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class ScheduleResponseBody(
    @SerializedName("departure") val departure: List<DatetimeResponseBody>?,
    @SerializedName("returns") val returns: List<DatetimeResponseBody>?,
)
