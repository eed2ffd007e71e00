/*
 * Dagger factory for RemoveFlag: each get pulls a FlagsRepositoryImpl from the stored provider and
 * returns a new RemoveFlag around it. create only keeps the provider, and newInstance skips it.
 */
package cyvatix.common.flagr.settings.domain.usecase;

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFlag_Factory implements Factory<RemoveFlag> {
  public final Provider<FlagsRepositoryImpl> repositoryProvider;

  public RemoveFlag_Factory(Provider<FlagsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveFlag get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveFlag_Factory create(Provider<FlagsRepositoryImpl> repositoryProvider) {
    return new RemoveFlag_Factory(repositoryProvider);
  }

  public static RemoveFlag newInstance(FlagsRepositoryImpl repository) {
    return new RemoveFlag(repository);
  }
}
