package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * How many properties (hotels, hostels, apartments…) a location has.
 */
@Keep
data class PropertyTypesCountDTO(
    val total: Int,
)
