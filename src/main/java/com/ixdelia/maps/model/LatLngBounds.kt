package com.ixdelia.maps.model

/**
 * A rectangle on the map between its south-west and north-east corners.
 */
data class LatLngBounds(
    val southwest: LatLng,
    val northeast: LatLng
)
