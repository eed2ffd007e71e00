/*
 * Picks the newest last known fix among the enabled providers. A missing location service, a
 * provider that refuses access, or having no fix at all leaves the Maybe empty.
 */
package com.ixdelia.core.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import io.reactivex.Maybe

/**
 * Reads the freshest last known fix of the platform's enabled location providers.
 */
class AndroidLocationProvider(context: Context) : LocationProvider {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    @SuppressLint("MissingPermission")
    override fun lastKnownLocation(): Maybe<Location> = Maybe.fromCallable {
        val manager = locationManager ?: return@fromCallable null
        // Fixes with times 1000 and 2000 give the one at 2000.
        manager.getProviders(true)
            .mapNotNull { provider -> runCatching { manager.getLastKnownLocation(provider) }.getOrNull() }
            .maxByOrNull { it.time }
    }
}
