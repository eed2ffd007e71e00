package com.calbelor.ui.screen.map

import android.Manifest
import android.location.Location
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.permissions.MrButler
import io.reactivex.Single

/**
 * The user's location for the "my location" buttons of the maps: asks for the location
 * permission when it is not granted yet, then reads the last known location.
 */
class UserLocationInteractor(
    private val mrButler: MrButler,
    private val locationProvider: LocationProvider,
) {

    sealed class Result {
        data class Found(val location: Location) : Result()
        /** The user refused the location permission. */
        object PermissionDenied : Result()
        /** Permission is there but the device knows no location. */
        object Unavailable : Result()
    }

    fun userLocation(): Single<Result> = mrButler.request(*PERMISSIONS).flatMap { granted ->
        if (!granted) {
            Single.just<Result>(Result.PermissionDenied)
        } else {
            locationProvider.lastKnownLocation()
                .map<Result> { Result.Found(it) }
                .toSingle(Result.Unavailable)
        }
    }

    private companion object {
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
