package com.calbelor.analytics.prefererences.values

import io.pritavia.typedvalue.TypedValue
import io.pritavia.typedvalue.KeyValueDelegate

/**
 * An int that may be missing: setting null removes the key.
 */
class NullableIntValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<Int?>(delegate, key, null) {

    override fun get(): Int? = if (isSet) delegate.getInt(key, 0) else null

    override fun set(value: Int?) {
        if (value == null) delegate.remove(key) else delegate.putInt(key, value)
    }
}
