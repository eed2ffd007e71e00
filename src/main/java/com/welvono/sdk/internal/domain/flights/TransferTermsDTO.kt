package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Terms of one transfer of a proposal.
 */
@Keep
data class TransferTermsDTO(
    val isVirtualInterline: Boolean,
)
