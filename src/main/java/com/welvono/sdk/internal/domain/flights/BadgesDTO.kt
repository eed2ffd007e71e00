package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A badge a ticket won (cheapest, fastest ...).
 */
@Keep
data class BadgesDTO(
    val type: BadgeType,
    val meta: BadgesMetaDTO,
)
