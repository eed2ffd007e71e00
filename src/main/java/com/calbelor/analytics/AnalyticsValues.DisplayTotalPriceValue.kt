package com.calbelor.analytics

import com.calbelor.analytics.prefererences.values.ObjectTypedValue

import io.pritavia.typedvalue.KeyValueDelegate

/**
 * Stores a Boolean preference, written out as one of two fixed strings.
 */
class DisplayTotalPriceValue(delegate: KeyValueDelegate, key: String) :
    ObjectTypedValue<Boolean>(delegate, key) {

    /**
     * True maps to "total" and false to "pernight"; changing either string changes the logged
     * value.
     */
    override fun serialize(value: Boolean): String {
        return if (value) "total" else "pernight"
    }
}
