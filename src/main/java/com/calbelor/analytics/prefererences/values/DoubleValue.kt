/*
 * Stores a Double under one key through the delegate's double accessors. get() passes
 * defaultValue, 0.0 unless given, as the fallback.
 */
package com.calbelor.analytics.prefererences.values

import io.pritavia.typedvalue.TypedValue
import io.pritavia.typedvalue.KeyValueDelegate

class DoubleValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Double = 0.0
) : TypedValue<Double>(delegate, key, defaultValue) {

    override fun get(): Double = delegate.getDouble(key, defaultValue)

    override fun set(value: Double) = delegate.putDouble(key, value)
}
