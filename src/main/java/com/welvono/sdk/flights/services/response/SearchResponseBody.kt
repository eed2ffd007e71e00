/*
 * Wraps the single ticket object that Gson finds under the JSON key ticket.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class SearchResponseBody(
    @field:SerializedName("ticket")
    val ticket: TicketResponseBody,
)
