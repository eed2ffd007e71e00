package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Wraps a single required ticket object under the "ticket" key.
 */
data class SearchResponseBody(
    @field:ApiField("ticket")
    val ticket: TicketResponseBody,
)
