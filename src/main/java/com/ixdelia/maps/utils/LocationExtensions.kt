/*
 * Turns an Android Location into a LatLng, keeping only latitude and longitude.
 */
package com.ixdelia.maps.utils

import android.location.Location
import com.ixdelia.maps.model.LatLng

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
