package com.ixdelia.core.featureflags

import android.content.Context
import android.content.SharedPreferences

/**
 * Default values of feature flags by flag id; a flag never stored is off.
 */
class FeatureFlagsDefaultValueStorage(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun get(id: String): Boolean = prefs.getBoolean(id, false)

    private companion object {
        const val PREFS_NAME = "feature_flags_default_values"
    }
}
