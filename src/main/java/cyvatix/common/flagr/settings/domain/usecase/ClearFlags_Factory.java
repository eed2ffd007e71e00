/*
 * Dagger factory for ClearFlags: get resolves a FlagsRepositoryImpl from the provider on every
 * call and wraps it in a new use case; newInstance does the same from an instance already at hand.
 */
package cyvatix.common.flagr.settings.domain.usecase;

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearFlags_Factory implements Factory<ClearFlags> {
  public final Provider<FlagsRepositoryImpl> repositoryProvider;

  public ClearFlags_Factory(Provider<FlagsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearFlags get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearFlags_Factory create(Provider<FlagsRepositoryImpl> repositoryProvider) {
    return new ClearFlags_Factory(repositoryProvider);
  }

  public static ClearFlags newInstance(FlagsRepositoryImpl repository) {
    return new ClearFlags(repository);
  }
}
