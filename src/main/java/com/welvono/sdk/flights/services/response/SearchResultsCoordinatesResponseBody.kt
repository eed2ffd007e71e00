/*
 * Gson reads a latitude and longitude pair from the lat and lng keys, and each may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class SearchResultsCoordinatesResponseBody(
    @field:SerializedName("lat")
    val lat: Double?,
    @field:SerializedName("lng")
    val lng: Double?,
)
