/*
 * Supplies GetSortedFlagrFlags to dependency injection: get() asks the stored provider for a
 * FlagsRepositoryImpl and hands it to newInstance, so each call builds a fresh use case.
 */
package cyvatix.common.flagr.settings.domain.usecase;

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSortedFlagrFlags_Factory implements Factory<GetSortedFlagrFlags> {
  public final Provider<FlagsRepositoryImpl> repositoryProvider;

  public GetSortedFlagrFlags_Factory(Provider<FlagsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSortedFlagrFlags get() {
    // The repository is fetched here on every call rather than at construction, so whether calls
    // share one repository is up to that provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetSortedFlagrFlags_Factory create(Provider<FlagsRepositoryImpl> repositoryProvider) {
    return new GetSortedFlagrFlags_Factory(repositoryProvider);
  }

  public static GetSortedFlagrFlags newInstance(FlagsRepositoryImpl repository) {
    return new GetSortedFlagrFlags(repository);
  }
}
