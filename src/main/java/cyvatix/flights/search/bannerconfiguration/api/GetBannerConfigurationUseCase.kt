package cyvatix.flights.search.bannerconfiguration.api

import cyvatix.flights.search.bannerconfiguration.api.model.BannerConfiguration
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationCache

/**
 * The configuration fetched at start-up; until a fetch has succeeded, the default one, under which
 * every banner is shown as before the configuration existed.
 */
class GetBannerConfigurationUseCase(
    private val cache: BannerConfigurationCache
) {

    operator fun invoke(): BannerConfiguration = cache.get() ?: BannerConfigurationCache.DEFAULT
}
