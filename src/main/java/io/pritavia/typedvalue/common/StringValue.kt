/*
 * String typed value using the delegate's string calls; while the key is absent, get returns the
 * constructor's default.
 */
package io.pritavia.typedvalue.common

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue

class StringValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: String = ""
) : TypedValue<String>(delegate, key, defaultValue) {

    override fun get(): String = delegate.getString(key, defaultValue)

    override fun set(value: String) = delegate.putString(key, value)
}
