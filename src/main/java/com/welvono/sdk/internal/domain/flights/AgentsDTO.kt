package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A seller (agency or airline), with its label in each language.
 */
@Keep
data class AgentsDTO(
    val id: Int,
    val gateName: String,
    val label: Map<String, NameDTO>,
)
