/*
 * Turns the device's last known fix into Coordinates, but only when a location permission is
 * already granted, and does the work on the io scheduler.
 */
package com.calbelor.core.location

import android.Manifest
import com.calbelor.api.model.Coordinates
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The user's last known position, only when location access is already granted; this never asks
 * for the permission.
 */
class LastKnownLocationProvider @Inject constructor(
    private val locationProvider: LocationProvider,
    private val mrButler: MrButler,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * Either coarse or fine access is enough, and both are checked through MrButler.
     */
    fun isLocationGranted(): Boolean =
        mrButler.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
            mrButler.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Maybe.defer runs the permission check at each subscription, not when this method is called,
     * so a stream built earlier still sees a grant given later.
     */
    fun lastKnownLocation(): Maybe<Coordinates> =
        Maybe.defer { if (isLocationGranted()) locationProvider.lastKnownLocation() else Maybe.empty() }
            .map { Coordinates(it.latitude, it.longitude) }
            .subscribeOn(rxSchedulers.io())
}
