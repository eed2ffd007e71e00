package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Departure and return times are separate lists, and either may be absent.
 */
data class ScheduleResponseBody(
    @ApiField("departure") val departure: List<DatetimeResponseBody>?,
    @ApiField("returns") val returns: List<DatetimeResponseBody>?,
)
