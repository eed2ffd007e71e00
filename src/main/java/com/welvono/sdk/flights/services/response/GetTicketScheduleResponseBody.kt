/*
 * Wraps the ticket schedule payload that arrives under the JSON data key.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class GetTicketScheduleResponseBody(
    @field:SerializedName("data") val data: TicketScheduleDataResponseBody
)
