package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Ticket counts are nullable Ints, so a missing count stays distinct from zero.
 */
data class MetaResponseBody (
    @field:ApiField("filtered_tickets_count") val filteredTicketsCount: Int?,
    @field:ApiField("total_tickets_count") val totalTicketsCount: Int?,
    @field:ApiField("direct_tickets_count") val directTicketsCount: Int?,
)
