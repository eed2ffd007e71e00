/*
 * Creates AdvertViewModelProvider objects for a Dagger graph. The graph calls create() with five
 * providers, and create() only stores them. Each later get() resolves every provider and passes
 * the results to newInstance, which calls the constructor. Callers that already hold the five
 * dependencies can call newInstance directly and skip the providers.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.screen.searching.ShouldUseBannerConfigUseCase;
import ru.cyvatix.utils.AppBuildInfo;

public final class AdvertViewModelProvider_Factory implements Factory<AdvertViewModelProvider> {
  /**
   * The providers are kept unresolved. Nothing is fetched until get() runs, so each dependency is
   * looked up again on every call instead of once when the factory is built.
   */
  public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public final Provider<ShouldUseBannerConfigUseCase> shouldUseBannerConfigProvider;

  public final Provider<AbTestRepository> abTestRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<GetBannerConfigurationUseCase> getBannerConfigurationProvider;

  public AdvertViewModelProvider_Factory(Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<ShouldUseBannerConfigUseCase> shouldUseBannerConfigProvider,
      Provider<AbTestRepository> abTestRepositoryProvider, Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<GetBannerConfigurationUseCase> getBannerConfigurationProvider) {
    this.mediaBannerRepositoryProvider = mediaBannerRepositoryProvider;
    this.shouldUseBannerConfigProvider = shouldUseBannerConfigProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.getBannerConfigurationProvider = getBannerConfigurationProvider;
  }

  @Override
  public AdvertViewModelProvider get() {
    // Each call builds a new AdvertViewModelProvider. The five dependencies are shared between
    // calls only if their own providers are scoped that way. The argument order must match the
    // constructor order used in newInstance.
    return newInstance(mediaBannerRepositoryProvider.get(), shouldUseBannerConfigProvider.get(), abTestRepositoryProvider.get(), appBuildInfoProvider.get(), getBannerConfigurationProvider.get());
  }

  /**
   * Only wraps the providers and resolves none of them, so a graph can hold the factory before its
   * dependencies exist.
   */
  public static AdvertViewModelProvider_Factory create(
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<ShouldUseBannerConfigUseCase> shouldUseBannerConfigProvider,
      Provider<AbTestRepository> abTestRepositoryProvider, Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<GetBannerConfigurationUseCase> getBannerConfigurationProvider) {
    return new AdvertViewModelProvider_Factory(mediaBannerRepositoryProvider, shouldUseBannerConfigProvider, abTestRepositoryProvider, appBuildInfoProvider, getBannerConfigurationProvider);
  }

  /**
   * Builds the object directly from resolved dependencies. get() relies on this method, so a
   * change to the constructor signature needs a matching change here.
   */
  public static AdvertViewModelProvider newInstance(MediaBannerRepository mediaBannerRepository,
      ShouldUseBannerConfigUseCase shouldUseBannerConfigUseCase, AbTestRepository abTestRepository,
      AppBuildInfo appBuildInfo, GetBannerConfigurationUseCase getBannerConfigurationUseCase) {
    return new AdvertViewModelProvider(mediaBannerRepository, shouldUseBannerConfigUseCase, abTestRepository, appBuildInfo, getBannerConfigurationUseCase);
  }
}
