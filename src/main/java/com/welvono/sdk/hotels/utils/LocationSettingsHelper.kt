/*
 * Gates location-dependent work on the device's location settings. It uses LocationManager for a
 * quick GPS check and the Play services settings client when GPS is off.
 */
package com.welvono.sdk.hotels.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.content.getSystemService
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Calls [onSuccess] right away when GPS is enabled; otherwise checks the location settings first
 * and reports the result to [onSuccess] or [onFailure].
 */
fun Context.ensureLocationEnabled(
    onSuccess: () -> Unit,
    onFailure: (Exception) -> Unit
) {
    // Without a LocationManager, the function returns and calls neither callback.
    val locationManager = getSystemService<LocationManager>() ?: return
    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        // The request is never used to get updates. Its 10 s interval, 5 s fastest interval and
        // high-accuracy priority only describe which settings the check requires.
        val request = LocationRequest.create()
            .apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .apply { addLocationRequest(request) }
            .build()

        // The check runs asynchronously, so exactly one of the callbacks runs later, when the task
        // completes.
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { onFailure(it) }
    } else {
        onSuccess()
    }
}
