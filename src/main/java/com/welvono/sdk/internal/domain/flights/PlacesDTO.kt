package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Airports, cities and countries named by the results, each keyed by its code.
 */
@Keep
data class PlacesDTO(
    val airports: Map<String, AirportsDTO>,
    val cities: Map<String, CitiesDTO>,
    val countries: Map<String, CountriesDTO>,
)
