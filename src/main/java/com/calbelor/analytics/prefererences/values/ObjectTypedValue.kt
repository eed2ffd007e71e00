package com.calbelor.analytics.prefererences.values

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue

/**
 * A string value written from an object of type [T]: [setData] stores the string that [serialize]
 * makes of the object, and [get] reads the stored string back as it is.
 */
abstract class ObjectTypedValue<T>(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: String = ""
) : TypedValue<String>(delegate, key, defaultValue) {

    abstract fun serialize(value: T): String

    open fun setData(value: T) = set(serialize(value))

    override fun get(): String = delegate.getString(key, defaultValue)

    override fun set(value: String) = delegate.putString(key, value)
}
