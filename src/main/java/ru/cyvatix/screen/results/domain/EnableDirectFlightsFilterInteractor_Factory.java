/*
 * Dagger factory for EnableDirectFlightsFilterInteractor: it keeps one provider per constructor
 * argument, and each get() asks both providers, filters first, then search results, and passes
 * what they return to newInstance, so every call yields a new interactor.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.flights.search.filters.data.FiltersRepository;
import ru.cyvatix.repositories.results.SearchResultsRepository;

public final class EnableDirectFlightsFilterInteractor_Factory implements Factory<EnableDirectFlightsFilterInteractor> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  public EnableDirectFlightsFilterInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchResultsRepository> searchResultsRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchResultsRepositoryProvider = searchResultsRepositoryProvider;
  }

  @Override
  public EnableDirectFlightsFilterInteractor get() {
    // Each provider decides whether it returns a shared or a fresh repository; the factory itself
    // caches nothing.
    return newInstance(filtersRepositoryProvider.get(), searchResultsRepositoryProvider.get());
  }

  public static EnableDirectFlightsFilterInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchResultsRepository> searchResultsRepositoryProvider) {
    return new EnableDirectFlightsFilterInteractor_Factory(filtersRepositoryProvider, searchResultsRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold both repositories.
   */
  public static EnableDirectFlightsFilterInteractor newInstance(FiltersRepository filtersRepository, SearchResultsRepository searchResultsRepository) {
    return new EnableDirectFlightsFilterInteractor(filtersRepository, searchResultsRepository);
  }
}
