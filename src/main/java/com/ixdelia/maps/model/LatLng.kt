package com.ixdelia.maps.model

/**
 * A point on the map, in degrees.
 */
data class LatLng(
    val latitude: Double,
    val longitude: Double
)
