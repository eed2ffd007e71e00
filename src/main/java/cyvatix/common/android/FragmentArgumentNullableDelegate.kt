package cyvatix.common.android

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like [FragmentArgumentDelegate], for optional values: a property that was never set, or a
 * fragment without arguments, reads as null, and setting null removes the argument.
 */
class FragmentArgumentNullableDelegate<T : Any> : ReadWriteProperty<Fragment, T?> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
        thisRef.arguments?.get(property.name) as T?

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        if (value == null) {
            arguments.remove(property.name)
        } else {
            arguments.putAll(bundleOf(property.name to value))
        }
    }
}
