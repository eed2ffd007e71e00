/*
 * Gson fills this airport model from JSON, binding each property to the key named in its
 * annotation.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key absent from the JSON yields null.
 */
data class AirportResponse(
    @field:SerializedName("name")
    val name: Map<String, NameResponseBody>?,
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("city_code")
    val cityCode: String?,
    @field:SerializedName("coordinates")
    val coordinates: SearchResultsCoordinatesResponseBody?,
    @field:SerializedName("has_transit_zone")
    val hasTransitZone: Boolean?,
)
