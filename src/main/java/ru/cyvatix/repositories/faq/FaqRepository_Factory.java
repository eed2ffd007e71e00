/*
 * Dagger factory that wires FaqRepository. The two providers are stored at construction and read
 * on each get, which passes their current values to newInstance. create builds the factory itself,
 * and newInstance builds a repository straight from ready dependencies without providers.
 */
package ru.cyvatix.repositories.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.db.CyvatixDbManager;

/**
 * Dagger factory of FaqRepository; every get builds a new repository.
 */
public final class FaqRepository_Factory implements Factory<FaqRepository> {
  public final Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public final Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  public FaqRepository_Factory(Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider) {
    this.cyvatixDbManagerProvider = cyvatixDbManagerProvider;
    this.mobileInfoServiceProvider = mobileInfoServiceProvider;
  }

  @Override
  public FaqRepository get() {
    // Each call asks both providers again, so the in-memory FAQ map lives only as long as the
    // repository returned here.
    return newInstance(cyvatixDbManagerProvider.get(), mobileInfoServiceProvider.get());
  }

  public static FaqRepository_Factory create(Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider) {
    return new FaqRepository_Factory(cyvatixDbManagerProvider, mobileInfoServiceProvider);
  }

  public static FaqRepository newInstance(CyvatixDbManager cyvatixDbManager,
      MobileInfoApi.Service mobileInfoService) {
    return new FaqRepository(cyvatixDbManager, mobileInfoService);
  }
}
