package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Latitude and longitude are each nullable, so a point may be partial.
 */
data class SearchResultsCoordinatesResponseBody(
    @field:ApiField("lat")
    val lat: Double?,
    @field:ApiField("lng")
    val lng: Double?,
)
