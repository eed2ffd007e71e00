package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A change of planes inside a segment.
 */
@Keep
data class TicketSegmentTransferDTO(
    val nightTransfer: Boolean,
    val recheckBaggage: Boolean,
    val visaRules: VisaRulesDTO,
    val tags: List<String>?,
)
