package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * A city district that hotels can be filtered by. The name may be empty.
 */
@Keep
data class DistrictDTO(
    val id: Int,
    val name: String,
)
