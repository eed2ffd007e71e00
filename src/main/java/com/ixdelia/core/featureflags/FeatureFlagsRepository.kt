/*
 * Answers whether a flag is on. A stored override wins, and without one the default is computed
 * from the flag and the default storage.
 */
package com.ixdelia.core.featureflags

class FeatureFlagsRepository(
    private val overriddenStorage: FeatureFlagsOverriddenValueStorage,
    private val defaultStorage: FeatureFlagsDefaultValueStorage,
    private val isOverrideAllowed: Boolean
) {

    fun isEnabled(flag: FeatureFlag): Boolean {
        val overriddenValue = overriddenStorage.get(flag.id)
        return overriddenValue ?: calculateDefaultValue(flag)
    }

    fun calculateDefaultValue(flag: FeatureFlag): Boolean {
        // && binds before ||, so the default storage is asked only when the dev-build branch is
        // false.
        return flag.enabledByDefaultForDevBuild && isOverrideAllowed ||
            defaultStorage.get(flag.id)
    }
}
