package com.calbelor.analytics

import com.calbelor.analytics.prefererences.values.ObjectTypedValue
import com.ixdelia.utils.distance.UnitSystem

import io.pritavia.typedvalue.KeyValueDelegate

/**
 * Stores the unit system as a distance word, not as the enum name.
 */
class UnitSystemAnalyticsValue(delegate: KeyValueDelegate, key: String) :
    ObjectTypedValue<UnitSystem>(delegate, key) {

    /**
     * Exhaustive when with no else branch, so adding a UnitSystem constant will not compile until
     * it gets a string here.
     */
    override fun serialize(value: UnitSystem): String {
        return when (value) {
            UnitSystem.METRIC -> "kilometers"
            UnitSystem.NON_METRIC -> "miles"
        }
    }
}
