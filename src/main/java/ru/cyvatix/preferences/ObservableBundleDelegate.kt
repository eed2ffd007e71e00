/*
 * Adapts an Android Bundle to the KeyValueDelegate interface. Getters read straight from the
 * bundle with the caller's default. Every typed put writes the value and then pushes its key to a
 * relay that keyChanges exposes.
 */
package ru.cyvatix.preferences

import android.os.Bundle
import com.jakewharton.rxrelay2.PublishRelay
import io.pritavia.typedvalue.KeyValueDelegate
import io.reactivex.Observable

/**
 * Bundle to KeyValueDelegate adapter, which is using [PublishRelay] to notify about changes
 */
class ObservableBundleDelegate(private val bundle: Bundle = Bundle()) : KeyValueDelegate {

    /**
     * Events, which are emitting when saved value in bundle was changed
     * It is possible to subscribe and invalidate current state when any of the bundle values changes
     */
    private val keyChangesObservable: PublishRelay<String> = PublishRelay.create()

    /**
     * Bundle returns the default when the key is missing or holds a value of another type.
     */
    override fun getInt(key: String, defaultValue: Int): Int = bundle.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) {
        bundle.putInt(key, value)
        // Emitted after the write, so a subscriber that reads this key on the event already sees
        // the new value; the key is emitted even if the value did not change.
        keyChangesObservable.accept(key)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = bundle.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        bundle.putBoolean(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getLong(key: String, defaultValue: Long): Long = bundle.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        bundle.putLong(key, value)
        keyChangesObservable.accept(key)
    }

    /**
     * Bundle.getString also falls back to the default when a null string was stored under the key.
     */
    override fun getString(key: String, defaultValue: String): String = bundle.getString(key, defaultValue)

    override fun putString(key: String, value: String) {
        bundle.putString(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getDouble(key: String, defaultValue: Double): Double = bundle.getDouble(key, defaultValue)

    override fun putDouble(key: String, value: Double) {
        bundle.putDouble(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getFloat(key: String, defaultValue: Float): Float = bundle.getFloat(key, defaultValue)

    override fun putFloat(key: String, value: Float) {
        bundle.putFloat(key, value)
        keyChangesObservable.accept(key)
    }

    override fun remove(key: String) {
        bundle.remove(key)
    }

    /**
     * A PublishRelay keeps no history, so subscribers only hear keys written after they subscribe.
     */
    override fun keyChanges(): Observable<String> = keyChangesObservable

    override fun contains(key: String): Boolean = bundle.containsKey(key)
}
