/*
 * Int typed value using the delegate's int calls; an absent key reads as the default, zero unless
 * given.
 */
package io.pritavia.typedvalue.common

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue

class IntValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Int = 0
) : TypedValue<Int>(delegate, key, defaultValue) {

    override fun get(): Int = delegate.getInt(key, defaultValue)

    override fun set(value: Int) = delegate.putInt(key, value)
}
