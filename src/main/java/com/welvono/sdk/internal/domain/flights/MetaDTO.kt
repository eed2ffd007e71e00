package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Ticket counts of the results.
 */
@Keep
data class MetaDTO(
    val filteredTicketsCount: Int?,
    val totalTicketsCount: Int?,
    val directTicketsCount: Int?,
)
