package cyvatix.flights.search.bannerconfiguration.impl.di

import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationCache
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app-wide pieces of the banner configuration: the one cache, and the use case that reads it.
 */
@Module
class BannerConfigurationFeatureModule {

    @Provides
    @Singleton
    fun provideBannerConfigurationCache(): BannerConfigurationCache = BannerConfigurationCache()

    @Provides
    fun provideGetBannerConfigurationUseCase(cache: BannerConfigurationCache): GetBannerConfigurationUseCase =
        GetBannerConfigurationUseCase(cache)
}
