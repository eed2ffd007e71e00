package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Client features asked of the search; badges turns on the badges of the found tickets.
 */
@Keep
data class ClientFeaturesRequestDTO(
    val badges: Boolean,
)
