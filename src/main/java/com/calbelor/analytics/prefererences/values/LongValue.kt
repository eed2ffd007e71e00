package com.calbelor.analytics.prefererences.values

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue

/**
 * A Long value, such as a time in milliseconds.
 */
class LongValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Long = 0L
) : TypedValue<Long>(delegate, key, defaultValue) {

    override fun get(): Long = delegate.getLong(key, defaultValue)

    override fun set(value: Long) = delegate.putLong(key, value)
}
