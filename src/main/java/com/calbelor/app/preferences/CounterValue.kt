package com.calbelor.app.preferences

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue

/**
 * An Int value that counts events, starting from zero.
 */
class CounterValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<Int>(delegate, key, 0) {

    override fun get(): Int = delegate.getInt(key, defaultValue)

    override fun set(value: Int) = delegate.putInt(key, value)

    fun increment() = set(get() + 1)
}
