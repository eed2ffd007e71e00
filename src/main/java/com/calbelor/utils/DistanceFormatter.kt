package com.calbelor.utils

import android.content.res.Resources
import com.calbelor.strings.R
import com.ixdelia.utils.distance.UnitSystem
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Writes distances given in meters in the user's units.
 */
class DistanceFormatter(private val resources: Resources) {

    /**
     * Short form of [meters]: in metric units the first kilometre is written in meters (rounded to
     * ten meters, "850 m") and longer distances in kilometres with one decimal ("1.5 km", "12 km");
     * otherwise miles with one decimal ("0.6 mi").
     */
    fun formatShortWithFirstKmScaledToMeters(meters: Int, unitSystem: UnitSystem): String =
        when (unitSystem) {
            UnitSystem.METRIC ->
                if (meters < METERS_IN_KM) {
                    val rounded = (meters / ROUND_TO_METERS.toDouble()).roundToInt() * ROUND_TO_METERS
                    resources.getString(R.string.hl_distance_meters, rounded.coerceAtMost(METERS_IN_KM))
                } else {
                    resources.getString(R.string.hl_distance_km, oneDecimal(meters / METERS_IN_KM.toDouble()))
                }
            UnitSystem.NON_METRIC ->
                resources.getString(R.string.hl_distance_miles, oneDecimal(meters / METERS_IN_MILE))
        }

    /**
     * One decimal without a trailing ".0"; the decimal separator follows the device's locale.
     */
    private fun oneDecimal(value: Double): String = DecimalFormat("0.#").format(value)

    private companion object {
        const val METERS_IN_KM = 1000
        const val METERS_IN_MILE = 1609.344
        const val ROUND_TO_METERS = 10
    }
}
