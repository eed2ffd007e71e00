/*
 * Wraps a bitmap as a marker icon; outside the module the factory is the way to make one.
 */
package com.ixdelia.maps.model

import android.graphics.Bitmap

/**
 * The picture of a marker.
 */
class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {

    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptor(bitmap)
}
