package ru.cyvatix.screen.searching

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

/** Whether ads on the searching screen follow the banner configuration instead of the old A/B rule. */
class ShouldUseBannerConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository
) {
    operator fun invoke(): Boolean =
        featureFlagsRepository.isEnabled(FeatureFlag.COUNTRY_BANNER_CONFIGURATION) &&
            remoteConfigRepository.isCountryBannerConfigurationEnabled()
}
