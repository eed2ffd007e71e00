/*
 * Supplies ResetFiltersInteractor to Dagger from providers of the search results repository, the
 * filters repository and the clear-filter-presets use case. create stores the three providers
 * without resolving them. get() then pulls one value from each and forwards them to newInstance,
 * which calls the interactor's constructor.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.results.SearchResultsRepository;

public final class ResetFiltersInteractor_Factory implements Factory<ResetFiltersInteractor> {
  public final Provider<SearchResultsRepository> resultsRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<ClearFilterPresetsUseCase> clearFilterPresetsProvider;

  public ResetFiltersInteractor_Factory(Provider<SearchResultsRepository> resultsRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<ClearFilterPresetsUseCase> clearFilterPresetsProvider) {
    this.resultsRepositoryProvider = resultsRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.clearFilterPresetsProvider = clearFilterPresetsProvider;
  }

  @Override
  public ResetFiltersInteractor get() {
    // Resolves the providers in constructor order (results repository, filters repository, presets
    // use case) and returns a new interactor on every call.
    return newInstance(resultsRepositoryProvider.get(), filtersRepositoryProvider.get(), clearFilterPresetsProvider.get());
  }

  /**
   * Nothing is resolved here, so the providers only need to be usable by the time get() is first
   * called.
   */
  public static ResetFiltersInteractor_Factory create(
      Provider<SearchResultsRepository> resultsRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<ClearFilterPresetsUseCase> clearFilterPresetsProvider) {
    return new ResetFiltersInteractor_Factory(resultsRepositoryProvider, filtersRepositoryProvider, clearFilterPresetsProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, with no
   * providers involved.
   */
  public static ResetFiltersInteractor newInstance(SearchResultsRepository resultsRepository,
      FiltersRepository filtersRepository, ClearFilterPresetsUseCase clearFilterPresetsUseCase) {
    return new ResetFiltersInteractor(resultsRepository, filtersRepository, clearFilterPresetsUseCase);
  }
}
