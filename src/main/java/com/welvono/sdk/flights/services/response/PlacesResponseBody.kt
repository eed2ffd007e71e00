/*
 * Groups returned places into airports, cities and countries, each a map from a string key to its
 * response object.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class PlacesResponseBody constructor(
    @SerializedName("airports")
    val airports: Map<String, AirportResponse>,
    @SerializedName("cities")
    val cities: Map<String, CitiesResponseBody>,
    @SerializedName("countries")
    val countries: Map<String, CountriesResponseBody>,
)
