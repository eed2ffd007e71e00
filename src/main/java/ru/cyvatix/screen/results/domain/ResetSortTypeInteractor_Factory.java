/*
 * Dagger factory for ResetSortTypeInteractor, built from the search data repository and the
 * sorting type repository. The providers are stored by create and read only inside get(), which
 * forwards their values to newInstance for direct construction.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;

public final class ResetSortTypeInteractor_Factory implements Factory<ResetSortTypeInteractor> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SortingTypeRepository> sortingTypeRepositoryProvider;

  public ResetSortTypeInteractor_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.sortingTypeRepositoryProvider = sortingTypeRepositoryProvider;
  }

  @Override
  public ResetSortTypeInteractor get() {
    // Each call reads both providers and returns a fresh interactor. The search data repository
    // goes first and the sorting type repository second, as the constructor expects.
    return newInstance(searchDataRepositoryProvider.get(), sortingTypeRepositoryProvider.get());
  }

  public static ResetSortTypeInteractor_Factory create(
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    return new ResetSortTypeInteractor_Factory(searchDataRepositoryProvider, sortingTypeRepositoryProvider);
  }

  /**
   * Builds the interactor straight from existing instances, skipping the providers entirely.
   */
  public static ResetSortTypeInteractor newInstance(SearchDataRepository searchDataRepository,
      SortingTypeRepository sortingTypeRepository) {
    return new ResetSortTypeInteractor(searchDataRepository, sortingTypeRepository);
  }
}
