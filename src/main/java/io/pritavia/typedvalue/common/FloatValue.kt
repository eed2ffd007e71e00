/*
 * Binds one float key of a KeyValueDelegate as a TypedValue, reading with the given default (0
 * unless passed) and writing straight through.
 */
package io.pritavia.typedvalue.common

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue

class FloatValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Float = 0F
) : TypedValue<Float>(delegate, key, defaultValue) {
    override fun get(): Float = delegate.getFloat(key, defaultValue)

    override fun set(value: Float) = delegate.putFloat(key, value)
}
