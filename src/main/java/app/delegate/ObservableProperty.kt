/*
 * Base delegate that holds one value and lets subclasses veto or react to writes. A write first
 * asks beforeChange, which allows every change unless a subclass overrides it. Only when that
 * returns true is the new value stored and afterChange called with the old and new values. A
 * rejected write leaves the stored value untouched.
 */
package app.delegate

import kotlin.reflect.KProperty

internal abstract class ObservableProperty<V>(
    private var value: V
) : ReadWriteProperty<Any?, V> {

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: V) {
        val oldValue = value
        val change = beforeChange(property, oldValue, newValue)

        if (change) {
            value = newValue
            afterChange(property, oldValue, newValue)
        }
    }

    protected open fun beforeChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    ): Boolean = true

    protected abstract fun afterChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    )

    override fun toString(): String = "ObservableProperty(value=$value)"
}
