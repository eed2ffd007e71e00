/*
 * Holds one ticket that Gson parses from JSON, nesting segment and proposal bodies, with every
 * property nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * DirectFlightsResponseBody also uses this type for its cheapestTicket.
 */
internal data class TicketsResponseBody(
    @SerializedName("id")
    val id: String?,
    @SerializedName("segments")
    val segments: List<TicketSegmentsResponseBody>?,
    @SerializedName("proposals")
    val proposals: List<TicketProposalsResponseBody>?,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("badges")
    val badges: List<BadgesResponse>?,
    @SerializedName("position")
    val position: Int?
)
