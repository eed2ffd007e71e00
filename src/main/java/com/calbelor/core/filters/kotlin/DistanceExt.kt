package com.calbelor.core.filters.kotlin

import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Hotel
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.model.GodHotel
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

private const val EARTH_RADIUS_METERS = 6_371_000.0

/**
 * Great-circle (haversine) distance in meters.
 */
fun Coordinates.distanceTo(other: Coordinates): Double {
    val lat1 = Math.toRadians(lat)
    val lat2 = Math.toRadians(other.lat)
    val dLat = lat2 - lat1
    val dLon = Math.toRadians(other.lon - lon)
    val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
    return 2 * EARTH_RADIUS_METERS * asin(min(1.0, sqrt(h)))
}

/**
 * Meters from the hotel to the target; for several locations, to the nearest of them (null when
 * the target has no location at all).
 */
fun DistanceTarget.distanceToHotel(hotel: Hotel): Double? = when (this) {
    is DistanceTarget.SingleLocation -> location.distanceTo(hotel.location)
    is DistanceTarget.MultipleLocations -> locations.minOfOrNull { it.distanceTo(hotel.location) }
}

/**
 * From the nearest to the farthest hotel, in meters; 0..0 when no hotel can be measured.
 */
fun List<GodHotel>.distanceRangeTo(distanceTarget: DistanceTarget): ClosedFloatingPointRange<Double> {
    val distances = mapNotNull { distanceTarget.distanceToHotel(it.hotel) }
    val min = distances.minOrNull() ?: return 0.0..0.0
    return min..distances.max()
}
