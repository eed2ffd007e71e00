package com.calbelor.utils.kotlin

import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import kotlin.math.cos

/** Length of one degree of latitude, in meters. */
private const val METERS_PER_DEGREE = 111_320.0

/**
 * The square around this point that reaches [radius] meters to each side.
 */
fun LatLng.toBoundsWithRadius(radius: Double): LatLngBounds {
    val latitudeDelta = radius / METERS_PER_DEGREE
    val longitudeScale = cos(Math.toRadians(latitude)).coerceAtLeast(0.01)
    val longitudeDelta = (radius / (METERS_PER_DEGREE * longitudeScale)).coerceAtMost(180.0)
    return LatLngBounds(
        southwest = LatLng((latitude - latitudeDelta).coerceAtLeast(-90.0), longitude - longitudeDelta),
        northeast = LatLng((latitude + latitudeDelta).coerceAtMost(90.0), longitude + longitudeDelta)
    )
}
