package bundles

import android.os.Bundle
import android.os.Parcelable

/**
 * Puts a map's values in a Bundle under the same keys, for the analytics events. Numbers and
 * booleans keep their type, lists of strings stay lists, anything else goes in as its text; null
 * values are left out.
 */
object BundleConverter {

    fun toBundle(values: Map<String, Any?>?): Bundle {
        val bundle = Bundle()
        values?.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is List<*> ->
                    if (value.all { it is String }) {
                        bundle.putStringArrayList(key, ArrayList(value.map { it as String }))
                    } else {
                        bundle.putString(key, value.toString())
                    }
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
