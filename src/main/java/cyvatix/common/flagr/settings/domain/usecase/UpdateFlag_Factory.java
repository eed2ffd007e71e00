/*
 * Dagger factory for UpdateFlag: the provider is kept at creation and resolved again on every get,
 * which returns a new UpdateFlag. newInstance builds one from a given repository.
 */
package cyvatix.common.flagr.settings.domain.usecase;

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFlag_Factory implements Factory<UpdateFlag> {
  public final Provider<FlagsRepositoryImpl> repositoryProvider;

  public UpdateFlag_Factory(Provider<FlagsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateFlag get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateFlag_Factory create(Provider<FlagsRepositoryImpl> repositoryProvider) {
    return new UpdateFlag_Factory(repositoryProvider);
  }

  public static UpdateFlag newInstance(FlagsRepositoryImpl repository) {
    return new UpdateFlag(repository);
  }
}
