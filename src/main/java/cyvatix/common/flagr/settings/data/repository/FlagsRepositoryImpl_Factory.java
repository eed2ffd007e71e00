/*
 * Dagger factory for FlagsRepositoryImpl: each get asks the provider for a FlagrStorage and builds
 * a new repository with it. The static create wraps a provider, and newInstance builds directly
 * from a storage.
 */
package cyvatix.common.flagr.settings.data.repository;

import cyvatix.common.flagr.domain.storage.FlagrStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagsRepositoryImpl_Factory implements Factory<FlagsRepositoryImpl> {
  public final Provider<FlagrStorage> storageProvider;

  public FlagsRepositoryImpl_Factory(Provider<FlagrStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FlagsRepositoryImpl get() {
    return newInstance(storageProvider.get());
  }

  public static FlagsRepositoryImpl_Factory create(Provider<FlagrStorage> storageProvider) {
    return new FlagsRepositoryImpl_Factory(storageProvider);
  }

  public static FlagsRepositoryImpl newInstance(FlagrStorage storage) {
    return new FlagsRepositoryImpl(storage);
  }
}
