/*
 * Boolean typed value read and written through the delegate's boolean calls, defaulting to false;
 * toggle flips it with one read then one write.
 */
package io.pritavia.typedvalue.common

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue

class BoolValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Boolean = false
) : TypedValue<Boolean>(delegate, key, defaultValue) {

    override fun get(): Boolean = delegate.getBoolean(key, defaultValue)

    override fun set(value: Boolean) = delegate.putBoolean(key, value)

    /**
     * Stores the opposite of the current value.
     */
    fun toggle() = set(!get())
}
