package com.calbelor.api.model

/**
 * A point on the map, latitude and longitude in degrees.
 */
data class Coordinates(
    val lat: Double,
    val lon: Double
) : java.io.Serializable
