package com.ixdelia.core.location

import android.location.Location
import io.reactivex.Maybe

/**
 * The device's last known position; empty when none is known or location access is not granted.
 */
interface LocationProvider {

    fun lastKnownLocation(): Maybe<Location>
}
