package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A found ticket: its segments (one per direction), the sellers' proposals, and the badges it won.
 */
@Keep
data class TicketsDTO(
    val id: String,
    val segments: List<TicketSegmentsDTO>,
    val proposals: List<TicketProposalsDTO>,
    val signature: String,
    val badges: List<BadgesDTO>?,
    val position: Int?,
)
