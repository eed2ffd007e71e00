/*
 * Dagger factory that builds a MediaBannerTargetingParamsFactory from a provider of
 * BlockingPlacesRepository. get() resolves the provider and hands the result to newInstance, while
 * create() only wraps the provider.
 */
package ru.cyvatix.ads.mediabanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

public final class MediaBannerTargetingParamsFactory_Factory implements Factory<MediaBannerTargetingParamsFactory> {
  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public MediaBannerTargetingParamsFactory_Factory(
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
  }

  @Override
  public MediaBannerTargetingParamsFactory get() {
    // The provider is asked again on every call, so whether the repository instance is shared is
    // decided by that provider.
    return newInstance(blockingPlacesRepositoryProvider.get());
  }

  public static MediaBannerTargetingParamsFactory_Factory create(
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    return new MediaBannerTargetingParamsFactory_Factory(blockingPlacesRepositoryProvider);
  }

  public static MediaBannerTargetingParamsFactory newInstance(
      BlockingPlacesRepository blockingPlacesRepository) {
    return new MediaBannerTargetingParamsFactory(blockingPlacesRepository);
  }
}
