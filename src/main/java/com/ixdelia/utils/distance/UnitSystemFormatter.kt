package com.ixdelia.utils.distance

import android.content.res.Resources
import com.ixdelia.utils.R

/**
 * Names of the unit systems as the settings show them.
 */
class UnitSystemFormatter(private val resources: Resources) {

    fun getString(unitSystem: UnitSystem): String = resources.getString(
        when (unitSystem) {
            UnitSystem.METRIC -> R.string.unit_system_metric
            UnitSystem.NON_METRIC -> R.string.unit_system_non_metric
        }
    )
}
