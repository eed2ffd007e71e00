package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Wraps the schedule payload under a non-null "data" key.
 */
data class GetTicketScheduleResponseBody(
    @field:ApiField("data") val data: TicketScheduleDataResponseBody
)
