/*
 * Provides GatesRepositoryImpl objects to the injection graph from a PartnersInfoService. get()
 * resolves that service through the held provider and hands it to newInstance, which calls the
 * constructor. create builds a factory around the provider, and newInstance constructs the
 * repository directly from an existing service.
 */
package cyvatix.profile.findticket.data.repository;

import cyvatix.profile.findticket.data.service.PartnersInfoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatesRepositoryImpl_Factory implements Factory<GatesRepositoryImpl> {
  public final Provider<PartnersInfoService> partnersInfoServiceProvider;

  public GatesRepositoryImpl_Factory(Provider<PartnersInfoService> partnersInfoServiceProvider) {
    this.partnersInfoServiceProvider = partnersInfoServiceProvider;
  }

  @Override
  public GatesRepositoryImpl get() {
    // Every call resolves the service anew and returns a newly built repository.
    return newInstance(partnersInfoServiceProvider.get());
  }

  public static GatesRepositoryImpl_Factory create(
      Provider<PartnersInfoService> partnersInfoServiceProvider) {
    return new GatesRepositoryImpl_Factory(partnersInfoServiceProvider);
  }

  public static GatesRepositoryImpl newInstance(PartnersInfoService partnersInfoService) {
    return new GatesRepositoryImpl(partnersInfoService);
  }
}
