package app.delegate

import kotlin.reflect.KProperty

/**
 * [ReadWriteProperty] describes a read-write property, which returns value
 * from [getValue] method and accepts a new one with [setValue] method.
 *
 * @param V Type of the property value.
 */
internal interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {

    /**
     * [getValue] returns the value of the property for a given object.
     *
     * @param thisRef Owner of the property.
     * @param property Meta information about the property.
     */
    override operator fun getValue(thisRef: T, property: KProperty<*>): V

    /**
     * [setValue] sets the new [value] for the property of a given object.
     *
     * @param thisRef Owner of the property.
     * @param property Meta information about the property.
     * @param value Value that must be set.
     */
    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
