/*
 * Dagger factory that builds a SoftFiltersViewModelProvider around the SearchDataRepository its
 * provider supplies.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;

public final class SoftFiltersViewModelProvider_Factory implements Factory<SoftFiltersViewModelProvider> {
  private final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public SoftFiltersViewModelProvider_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public SoftFiltersViewModelProvider get() {
    // Resolves the repository on each call and returns a new provider each time. The soft filter
    // result itself is read later, when getViewModel runs.
    return newInstance(searchDataRepositoryProvider.get());
  }

  public static SoftFiltersViewModelProvider_Factory create(Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new SoftFiltersViewModelProvider_Factory(searchDataRepositoryProvider);
  }

  /**
   * Direct construction from a resolved repository, shared by get.
   */
  public static SoftFiltersViewModelProvider newInstance(SearchDataRepository searchDataRepository) {
    return new SoftFiltersViewModelProvider(searchDataRepository);
  }
}
