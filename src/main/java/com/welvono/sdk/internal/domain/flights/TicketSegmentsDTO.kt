package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * One direction of a ticket: the indices of its flight legs and the transfers between them.
 */
@Keep
data class TicketSegmentsDTO(
    val flights: List<Int>,
    val transfers: List<TicketSegmentTransferDTO>,
)
