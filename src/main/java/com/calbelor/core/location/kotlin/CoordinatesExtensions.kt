/*
 * Converts an Android Location into the API's Coordinates, keeping only the latitude and
 * longitude.
 */
package com.calbelor.core.location.kotlin

import android.location.Location
import com.calbelor.api.model.Coordinates

fun Location.toCoordinates(): Coordinates = Coordinates(lat = latitude, lon = longitude)
