package com.welvono.sdk.flights.services.response

import serialization.ApiField

/**
 * Wraps a single required ticket object under the "ticket" key.
 */
data class SearchResponseBody(
    @field:ApiField("ticket")
    val ticket: TicketResponseBody,
)
