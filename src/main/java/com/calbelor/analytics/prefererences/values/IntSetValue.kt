/*
 * Persists a set of ints as text and supports membership checks on it.
 */
package com.calbelor.analytics.prefererences.values

import io.pritavia.typedvalue.TypedValue
import io.pritavia.typedvalue.KeyValueDelegate

/**
 * A set of ids stored as one comma-separated string; [addData] adds one id.
 */
class IntSetValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<Set<Int>>(delegate, key, emptySet()) {

    /**
     * Empty or non-numeric pieces are skipped, so an unset key gives an empty set and "3,x,5"
     * reads as {3, 5}.
     */
    override fun get(): Set<Int> =
        delegate.getString(key, "")
            .split(SEPARATOR)
            .mapNotNullTo(LinkedHashSet()) { it.toIntOrNull() }

    override fun set(value: Set<Int>) = delegate.putString(key, value.joinToString(SEPARATOR))

    /**
     * Rewrites the whole string each time, and a duplicate id leaves the set unchanged.
     */
    fun addData(id: Int) = set(get() + id)

    operator fun contains(id: Int): Boolean = id in get()

    private companion object {
        const val SEPARATOR = ","
    }
}
