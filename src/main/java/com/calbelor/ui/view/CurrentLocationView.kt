/*
 * Builds a "my location" row in code and runs a one-shot location lookup from its click handler.
 * requestLocation either answers at once from cached fixes, or registers a LocationListener whose
 * first fix, or the loss of its provider, ends the lookup through stopUpdates. The pendingUpdate
 * field marks a lookup in flight: it blocks new taps and goes together with the spinner's
 * visibility. onDetachedFromWindow clears it, so no registration outlives the view.
 */
package com.calbelor.ui.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calbelor.core.R

/**
 * The "my location" row: a tap looks the user's location up (the freshest last known fix, else
 * the next fix of the network or GPS provider) and hands it to the listener. Without the location
 * permission a tap does nothing.
 */
class CurrentLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val progressView = LocationProgressView(context)
    private var listener: ((Location) -> Unit)? = null
    private var pendingUpdate: LocationListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16 dp converted to pixels, e.g. 32 px at density 2.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { setText(R.string.hl_my_location) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        progressView.isVisible = false
        setOnClickListener { requestLocation() }
    }

    fun setLocationListener(listener: (Location) -> Unit) {
        this.listener = listener
    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // A tap while a request is still pending returns here, so at most one listener is ever
        // registered.
        if (!hasPermission() || pendingUpdate != null) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val providers = manager.getProviders(true)
        // Among the enabled providers' cached fixes the newest wins, e.g. a network fix at time
        // 1000 beats a GPS fix at 900; this is null when no provider has one.
        val lastKnown = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (lastKnown != null) {
            listener?.invoke(lastKnown)
            return
        }
        // Network is tried before GPS; if neither is enabled the tap ends here, before the spinner
        // is shown.
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).firstOrNull { it in providers } ?: return
        val update = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                stopUpdates(manager)
                listener?.invoke(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

            override fun onProviderEnabled(provider: String) {}

            // Losing the provider ends the lookup without calling the listener, which hides the
            // spinner and lets a later tap retry.
            override fun onProviderDisabled(provider: String) {
                stopUpdates(manager)
            }
        }
        pendingUpdate = update
        progressView.isVisible = true
        // Zero minimum time and distance ask for the first fix at once, and the main looper keeps
        // the callbacks and view changes on the UI thread.
        manager.requestLocationUpdates(provider, 0L, 0f, update, Looper.getMainLooper())
    }

    private fun stopUpdates(manager: LocationManager) {
        pendingUpdate?.let(manager::removeUpdates)
        pendingUpdate = null
        progressView.isVisible = false
    }

    override fun onDetachedFromWindow() {
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let(::stopUpdates)
        super.onDetachedFromWindow()
    }
}
