package com.calbelor.core.location.kotlin

import android.location.Location
import com.calbelor.api.model.Coordinates
import com.calbelor.core.filters.kotlin.distanceTo

/**
 * Metres from this device location to [coordinates] along the great circle (no altitude, no
 * ellipsoid correction: enough to frame both points on a map).
 */
fun Location.simpleDistanceTo(coordinates: Coordinates): Double =
    Coordinates(latitude, longitude).distanceTo(coordinates)
