package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Places come as maps keyed by string, one map each for airports, cities and countries.
 */
internal data class PlacesResponseBody constructor(
    @c_2("airports")
    val airports: Map<String, AirportResponse>,
    @c_2("cities")
    val cities: Map<String, CitiesResponseBody>,
    @c_2("countries")
    val countries: Map<String, CountriesResponseBody>,
)
