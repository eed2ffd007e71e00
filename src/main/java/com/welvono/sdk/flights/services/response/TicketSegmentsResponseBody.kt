/*
 * Describes one ticket segment as nullable lists of Int flight entries and transfer bodies.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class TicketSegmentsResponseBody(
    @SerializedName("flights")
    val flights: List<Int>?,
    @SerializedName("transfers")
    val transfers: List<TicketSegmentTransferResponseBody>?
)
