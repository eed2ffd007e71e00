package com.welvono.sdk.internal.domain.hotels.badges

import androidx.annotation.Keep

/**
 * A badge that hotels can carry (for example "popular"): its code, the label and colour it is
 * shown with, and where it goes. Lower order comes first.
 */
@Keep
data class HotelBadgeDTO(
    val code: String,
    val label: String,
    val color: String,
    val type: String,
    val showOnSearchCard: Boolean,
    val order: Int,
)
