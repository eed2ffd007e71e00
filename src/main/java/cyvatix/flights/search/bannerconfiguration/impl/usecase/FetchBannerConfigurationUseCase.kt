package cyvatix.flights.search.bannerconfiguration.impl.usecase

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationRepository
import io.reactivex.Completable

/**
 * Fetches the banner configuration when configuring banners by market is switched on; otherwise
 * does nothing and the default configuration stays.
 */
class FetchBannerConfigurationUseCase(
    private val repository: BannerConfigurationRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) {

    operator fun invoke(): Completable =
        if (featureFlagsRepository.isEnabled(FeatureFlag.COUNTRY_BANNER_CONFIGURATION)) {
            repository.fetch()
        } else {
            Completable.complete()
        }
}
