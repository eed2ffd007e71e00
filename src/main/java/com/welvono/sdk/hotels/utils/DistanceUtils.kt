package com.welvono.sdk.hotels.utils

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * Great-circle distances in metres between two points on the map.
 */
internal object DistanceUtils {

    fun calculateDistance(from: LatLng, to: LatLng): Double =
        SphericalUtil.computeDistanceBetween(from, to)

    /**
     * Same distance as [calculateDistance]; the sorters use this name.
     */
    fun distanceBetween(from: LatLng, to: LatLng): Double = calculateDistance(from, to)
}
