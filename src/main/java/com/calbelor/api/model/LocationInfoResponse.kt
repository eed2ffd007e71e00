package com.calbelor.api.model

/**
 * The hotels and points of interest of each city of a search.
 */
data class LocationInfoResponse(
    val hotelsInCities: Map<City, List<Hotel>>,
    val poisInCities: Map<City, List<Poi>>
)
