/*
 * Holds filtered, total and direct ticket counts as nullable Ints, so an absent JSON key yields
 * null rather than zero.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class MetaResponseBody (
    @field:SerializedName("filtered_tickets_count") val filteredTicketsCount: Int?,
    @field:SerializedName("total_tickets_count") val totalTicketsCount: Int?,
    @field:SerializedName("direct_tickets_count") val directTicketsCount: Int?,
)
