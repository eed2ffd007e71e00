/*
 * A Dagger Factory for ShouldUseBannerConfigUseCase that keeps providers for the feature flags
 * repository and the remote config repository.
 */
package ru.cyvatix.screen.searching;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

public final class ShouldUseBannerConfigUseCase_Factory implements Factory<ShouldUseBannerConfigUseCase> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;
  private final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public ShouldUseBannerConfigUseCase_Factory(Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ShouldUseBannerConfigUseCase get() {
    // Each call reads both providers and returns a new use case. The flag and the remote config
    // are checked only later, when the use case is invoked.
    return newInstance(featureFlagsRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is read until get is called.
   */
  public static ShouldUseBannerConfigUseCase_Factory create(Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ShouldUseBannerConfigUseCase_Factory(featureFlagsRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Arguments go in constructor order: feature flags first, then remote config.
   */
  public static ShouldUseBannerConfigUseCase newInstance(FeatureFlagsRepository featureFlagsRepository, AsRemoteConfigRepository remoteConfigRepository) {
    return new ShouldUseBannerConfigUseCase(featureFlagsRepository, remoteConfigRepository);
  }
}
