package com.ixdelia.maps.model

/**
 * The part of the earth the map view shows.
 */
data class VisibleRegion(
    val nearLeft: LatLng,
    val nearRight: LatLng,
    val farLeft: LatLng,
    val farRight: LatLng,
    val latLngBounds: LatLngBounds
)
