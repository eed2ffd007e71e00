package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Airports of one direction for the filters, code to lowest price.
 */
@Keep
data class FilterBoundariesAirportsDTO(
    val arrival: Map<String, String>?,
    val departure: Map<String, String>?,
)
