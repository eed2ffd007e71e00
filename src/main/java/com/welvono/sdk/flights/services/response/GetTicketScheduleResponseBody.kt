package com.welvono.sdk.flights.services.response

import serialization.ApiField

/**
 * Wraps the schedule payload under a non-null "data" key.
 */
data class GetTicketScheduleResponseBody(
    @field:ApiField("data") val data: TicketScheduleDataResponseBody
)
