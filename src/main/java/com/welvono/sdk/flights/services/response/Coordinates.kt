package com.welvono.sdk.flights.services.response

/**
 * Plain class, so no data-class equality; either coordinate may be null independently.
 */
internal class Coordinates(
    @field:V2.ApiField("lon") val lon: Double?,
    @field:V2.ApiField("lat") val lat: Double?
)
