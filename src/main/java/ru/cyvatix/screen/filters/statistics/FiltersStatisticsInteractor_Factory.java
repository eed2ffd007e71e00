/*
 * Dagger factory that builds a FiltersStatisticsInteractor from five providers: the results and
 * filters statistics storage, the filters statistics sender, the filters repository and the search
 * parameters repository. Each get reads every provider once and passes the values to newInstance,
 * so every call yields a new interactor unless a provider itself hands out a shared instance.
 */
package ru.cyvatix.screen.filters.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import cyvatix.flights.search.filters.data.FiltersRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;

/**
 * Keeps unchecked and raw type warnings from the provider plumbing out of the build.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersStatisticsInteractor_Factory implements Factory<FiltersStatisticsInteractor> {
  // Providers are held instead of values, so nothing is resolved until get runs.
  private final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  private final Provider<FiltersStatistics> filtersStatisticsProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<FiltersStatsPersistentData> statsPersistentDataProvider;

  public FiltersStatisticsInteractor_Factory(Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<FiltersStatistics> filtersStatisticsProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<FiltersStatsPersistentData> statsPersistentDataProvider) {
    this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
    this.filtersStatisticsProvider = filtersStatisticsProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.statsPersistentDataProvider = statsPersistentDataProvider;
  }

  @Override
  public FiltersStatisticsInteractor get() {
    // The arguments follow the interactor's constructor order, and every provider is asked again
    // on each get.
    return newInstance(resultsStatsPersistentDataProvider.get(), filtersStatisticsProvider.get(), filtersRepositoryProvider.get(), searchParamsRepositoryProvider.get(), statsPersistentDataProvider.get());
  }

  // Static way to build the factory; it takes the providers in the same order as the constructor.
  public static FiltersStatisticsInteractor_Factory create(Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<FiltersStatistics> filtersStatisticsProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<FiltersStatsPersistentData> statsPersistentDataProvider) {
    return new FiltersStatisticsInteractor_Factory(resultsStatsPersistentDataProvider, filtersStatisticsProvider, filtersRepositoryProvider, searchParamsRepositoryProvider, statsPersistentDataProvider);
  }

  // Builds the interactor straight from values already resolved, without the providers.
  public static FiltersStatisticsInteractor newInstance(ResultsStatsPersistentData resultsStatsPersistentData, FiltersStatistics filtersStatistics, FiltersRepository filtersRepository, SearchParamsRepository searchParamsRepository, FiltersStatsPersistentData statsPersistentData) {
    return new FiltersStatisticsInteractor(resultsStatsPersistentData, filtersStatistics, filtersRepository, searchParamsRepository, statsPersistentData);
  }
}
