package com.ixdelia.feature.featureflags

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.utils.BuildInfo

/**
 * What the feature flags screen needs from the app: which flags apply to it and where their values
 * are kept.
 */
interface FeatureFlagsSettingsDependencies {

    fun appType(): BuildInfo.AppType

    fun buildType(): BuildInfo.BuildType

    fun overriddenValueStorage(): FeatureFlagsOverriddenValueStorage

    fun defaultValueStorage(): FeatureFlagsDefaultValueStorage
}
