package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * An airport named by the results, with its name in each language.
 */
@Keep
data class AirportsDTO(
    val name: Map<String, NameDTO>,
    val code: String,
    val cityCode: String,
    val coordinates: SearchResultsCoordinatesDTO,
    val hasTransitZone: Boolean?,
)
