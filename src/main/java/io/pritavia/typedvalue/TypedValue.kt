package io.pritavia.typedvalue

import io.reactivex.Observable

/**
 * One value of type [T] stored under [key] in [delegate]; [defaultValue] is read while the key is absent.
 */
abstract class TypedValue<T>(
    protected val delegate: KeyValueDelegate,
    val key: String,
    val defaultValue: T
) {

    abstract fun get(): T

    abstract fun set(value: T)

    /**
     * True once a value has been stored under the key.
     */
    val isSet: Boolean
        get() = delegate.contains(key)

    /**
     * Removes the stored value, so [get] returns [defaultValue] again.
     */
    fun remove() {
        delegate.remove(key)
    }

    /**
     * Emits the current value on subscription, then the value after each change of the key.
     */
    fun asObservable(): Observable<T> =
        delegate.keyChanges()
            .filter { it == key }
            .map { get() }
            .startWith(Observable.fromCallable { get() })
}
