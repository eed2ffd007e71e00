/*
 * Supplies SwapAirportFiltersInteractor, whose swap runs the metropolis filter swap and then
 * notifies the filters repository that the head filter changed, on the computation scheduler. The
 * factory holds four providers, one per constructor argument: the filters repository, the swap use
 * case, the search params repository and the search results repository. get resolves each of them
 * on every call and passes them to newInstance in that order, while create only wraps them. Each
 * get call yields a new interactor, and swap does nothing until its Completable is subscribed.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase;
import ru.cyvatix.repositories.results.SearchResultsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

public final class SwapAirportFiltersInteractor_Factory implements Factory<SwapAirportFiltersInteractor> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersProvider;
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;
  private final Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  public SwapAirportFiltersInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<SearchResultsRepository> searchResultsRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.swapMetropolisFiltersProvider = swapMetropolisFiltersProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchResultsRepositoryProvider = searchResultsRepositoryProvider;
  }

  @Override
  public SwapAirportFiltersInteractor get() {
    // All four providers are resolved here, in constructor order; because the four types differ, a
    // misordered argument fails to compile rather than wiring the wrong object.
    return newInstance(filtersRepositoryProvider.get(), swapMetropolisFiltersProvider.get(), searchParamsRepositoryProvider.get(), searchResultsRepositoryProvider.get());
  }

  public static SwapAirportFiltersInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<SearchResultsRepository> searchResultsRepositoryProvider) {
    return new SwapAirportFiltersInteractor_Factory(filtersRepositoryProvider, swapMetropolisFiltersProvider, searchParamsRepositoryProvider, searchResultsRepositoryProvider);
  }

  public static SwapAirportFiltersInteractor newInstance(FiltersRepository filtersRepository, SwapMetropolisFiltersUseCase swapMetropolisFilters, SearchParamsRepository searchParamsRepository, SearchResultsRepository searchResultsRepository) {
    return new SwapAirportFiltersInteractor(filtersRepository, swapMetropolisFilters, searchParamsRepository, searchResultsRepository);
  }
}
