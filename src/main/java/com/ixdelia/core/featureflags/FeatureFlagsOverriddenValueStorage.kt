package com.ixdelia.core.featureflags

import android.content.Context
import android.content.SharedPreferences

/**
 * Values of feature flags switched by hand (feature flags dev screen), by flag id.
 * Only debug builds read them: in release builds nothing is overridden.
 */
class FeatureFlagsOverriddenValueStorage(
    context: Context,
    private val isDebug: Boolean
) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The overridden value, or null when the flag is not overridden.
     */
    fun get(id: String): Boolean? =
        if (isDebug && prefs.contains(id)) prefs.getBoolean(id, false) else null

    private companion object {
        const val PREFS_NAME = "feature_flags_overridden_values"
    }
}
