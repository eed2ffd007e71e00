package com.ixdelia.maps

import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import timber.log.Timber

/**
 * Prepares the map SDK once at start, so the first map screen opens without the set-up delay.
 * Devices without Google Play services just get no map.
 */
class JetMapsInitializer {

    fun initialize(context: Context) {
        try {
            MapsInitializer.initialize(context.applicationContext)
        } catch (e: RuntimeException) {
            Timber.w(e, "Maps are not available")
        }
    }
}
