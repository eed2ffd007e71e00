/*
 * Stores typed values as untyped entries in one shared map, by default a ConcurrentHashMap, so any
 * number of typed values can share the delegate. Each getter casts whatever sits under the key and
 * returns the default only when the key is absent. Nothing here emits change notifications.
 */
package io.pritavia.typedvalue.delegate

import io.pritavia.typedvalue.KeyValueDelegate
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementation of [KeyValueDelegate] by using ConcurrentHashMap
 * @param map thread safe map (can be passed from outside), key to value
 */
class MapDelegate(private val map: MutableMap<String, Any> = ConcurrentHashMap()) : KeyValueDelegate {
    /**
     * A value of another type under the key, such as a Long written with putLong, makes this cast
     * throw ClassCastException instead of returning the default. The other getters behave the same
     * way.
     */
    override fun getInt(key: String, defaultValue: Int): Int = map[key] as Int? ?: defaultValue

    override fun putInt(key: String, value: Int) {
        map[key] = value
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = map[key] as Boolean? ?: defaultValue

    override fun putBoolean(key: String, value: Boolean) {
        map[key] = value
    }

    override fun getLong(key: String, defaultValue: Long): Long = map[key] as Long? ?: defaultValue

    override fun putLong(key: String, value: Long) {
        map[key] = value
    }

    override fun getString(key: String, defaultValue: String): String = map[key] as String? ?: defaultValue

    override fun putString(key: String, value: String) {
        map[key] = value
    }

    override fun getDouble(key: String, defaultValue: Double): Double = map[key] as Double? ?: defaultValue

    override fun putDouble(key: String, value: Double) {
        map[key] = value
    }

    override fun getFloat(key: String, defaultValue: Float): Float = map[key] as Float? ?: defaultValue

    override fun putFloat(key: String, value: Float) {
        map[key] = value
    }

    override fun contains(key: String) = map.containsKey(key)

    override fun remove(key: String) {
        map.remove(key)
    }

    fun clear() {
        map.clear()
    }

    /**
     * Completes at once without emitting any key, so puts, removes and clear are never signalled
     * to observers.
     */
    override fun keyChanges(): Observable<String> = Observable.empty<String>()
}
