package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * What a place of the flights search is: a single airport, or a city with all its airports.
 */
@Keep
enum class Type {
    AIRPORT,
    CITY,
}
