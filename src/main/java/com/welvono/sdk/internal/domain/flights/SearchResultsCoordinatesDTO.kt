package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Coordinates of an airport.
 */
@Keep
data class SearchResultsCoordinatesDTO(
    val lat: Double,
    val lng: Double,
)
