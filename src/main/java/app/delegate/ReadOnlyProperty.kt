package app.delegate

import kotlin.reflect.KProperty

/**
 * [ReadOnlyProperty] describes a read-only property, which only returns value from [getValue] method.
 *
 * @param V Type of the property value.
 */
internal interface ReadOnlyProperty<in T, out V> {

    /**
     * [getValue] returns the value of the property for a given object.
     *
     * @param thisRef Owner of the property.
     * @param property Meta information about the property.
     */
    public operator fun getValue(thisRef: T, property: KProperty<*>): V
}
