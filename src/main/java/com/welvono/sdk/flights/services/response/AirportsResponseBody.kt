package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Every field is nullable, so an airport entry may arrive with any key missing; name is keyed by
 * map entries.
 */
data class AirportResponse(
    @field:ApiField("name")
    val name: Map<String, NameResponseBody>?,
    @field:ApiField("code")
    val code: String?,
    @field:ApiField("city_code")
    val cityCode: String?,
    @field:ApiField("coordinates")
    val coordinates: SearchResultsCoordinatesResponseBody?,
    @field:ApiField("has_transit_zone")
    val hasTransitZone: Boolean?,
)
