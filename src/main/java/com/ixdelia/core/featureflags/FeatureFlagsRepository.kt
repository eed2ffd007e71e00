package com.ixdelia.core.featureflags

class FeatureFlagsRepository(
    private val overriddenValueStorage: FeatureFlagsOverriddenValueStorage,
    private val defaultValueStorage: FeatureFlagsDefaultValueStorage,
    private val isDevBuild: Boolean
) {

    /**
     * An override, even false, takes precedence over every default.
     */
    fun isEnabled(flag: FeatureFlag): Boolean {
        val overriddenValue = overriddenValueStorage.get(flag.id)
        return overriddenValue ?: calculateDefaultValue(flag)
    }

    fun calculateDefaultValue(flag: FeatureFlag): Boolean {
        // && binds tighter than ||, so a dev-build default of true wins over a stored false, while
        // a stored true enables the flag in any build.
        return flag.enabledByDefaultForDevBuild && isDevBuild ||
            defaultValueStorage.get(flag.id)
    }
}
