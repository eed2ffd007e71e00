/*
 * Creates MetropolisViewModelProvider objects for a Dagger graph from three dependencies: the
 * filters repository, the search data repository and the use case that counts the minimum price
 * delta. create() stores the providers, get() resolves them on every call, and newInstance runs
 * the constructor with the resolved values.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;

public final class MetropolisViewModelProvider_Factory implements Factory<MetropolisViewModelProvider> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * This provider is held like the other two and is resolved only inside get(), at the same moment
   * as they are.
   */
  public final Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countMinPriceDeltaBetweenOneAirportAndMetropolitanProvider;

  public MetropolisViewModelProvider_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countMinPriceDeltaBetweenOneAirportAndMetropolitanProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.countMinPriceDeltaBetweenOneAirportAndMetropolitanProvider = countMinPriceDeltaBetweenOneAirportAndMetropolitanProvider;
  }

  @Override
  public MetropolisViewModelProvider get() {
    // Each call fetches all three dependencies again and builds a separate
    // MetropolisViewModelProvider. Any sharing between calls comes only from the scoping of the
    // providers passed to create().
    return newInstance(filtersRepositoryProvider.get(), searchDataRepositoryProvider.get(), countMinPriceDeltaBetweenOneAirportAndMetropolitanProvider.get());
  }

  public static MetropolisViewModelProvider_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countMinPriceDeltaBetweenOneAirportAndMetropolitanProvider) {
    // Does not resolve anything, so constructing the factory has no side effects on the
    // dependencies.
    return new MetropolisViewModelProvider_Factory(filtersRepositoryProvider, searchDataRepositoryProvider, countMinPriceDeltaBetweenOneAirportAndMetropolitanProvider);
  }

  public static MetropolisViewModelProvider newInstance(FiltersRepository filtersRepository,
      SearchDataRepository searchDataRepository,
      CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase) {
    // The argument order here is the constructor order that get() relies on when it forwards its
    // three resolved values.
    return new MetropolisViewModelProvider(filtersRepository, searchDataRepository, countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase);
  }
}
