package com.welvono.sdk.internal.domain.hotels

import androidx.annotation.Keep

/**
 * Whether the hotels service can be used for the current locale.
 */
@Keep
data class HotelsCheckDTO(
    val accessible: Boolean,
)
