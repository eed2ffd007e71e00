/*
 * A Dagger factory that builds a new SupportContactsInteractor from the support repository and the
 * device data on every get, caching nothing.
 */
package ru.cyvatix.repositories.supportcontacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

public final class SupportContactsInteractor_Factory implements Factory<SupportContactsInteractor> {
  public final Provider<SupportSocialNetworksRepository> supportRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public SupportContactsInteractor_Factory(Provider<SupportSocialNetworksRepository> supportRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public SupportContactsInteractor get() {
    // Both providers are asked on each call, so each interactor gets whatever instances they hand
    // out at that moment.
    return newInstance(supportRepositoryProvider.get(), deviceDataProviderProvider.get());
  }

  public static SupportContactsInteractor_Factory create(Provider<SupportSocialNetworksRepository> supportRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    return new SupportContactsInteractor_Factory(supportRepositoryProvider, deviceDataProviderProvider);
  }

  /**
   * Builds the interactor without providers, for callers that already hold both dependencies.
   */
  public static SupportContactsInteractor newInstance(SupportSocialNetworksRepository supportRepository, DeviceDataProvider deviceDataProvider) {
    return new SupportContactsInteractor(supportRepository, deviceDataProvider);
  }
}
