/*
 * Holds a nullable lon and lat pair; as a plain class, instances compare by reference.
 */
package com.welvono.sdk.flights.services.response

class Coordinates(
    @field:com.google.gson.annotations.SerializedName("lon") val lon: Double?,
    @field:com.google.gson.annotations.SerializedName("lat") val lat: Double?
)
