/*
 * Supplies ResultsInteractor objects to Dagger from ten dependencies. They cover filters, filter
 * presets, search info and dashboard, search parameters, search statistics, the view-model
 * builder, search results, sorting type and cached results info. The providers are stored when the
 * factory is built and are read only inside get. get takes one value from each provider in the
 * order of the fields and hands them to newInstance. newInstance calls the ResultsInteractor
 * constructor, so every get returns a new interactor and nothing is shared here except what the
 * providers themselves return.
 */
package ru.cyvatix.screen.results;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.presets.HasFilterPresetsUseCase;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.results.SearchResultsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.results.factory.CachedResultsInfo;
import ru.cyvatix.screen.results.viewmodel.builders.ResultsViewModelBuilder;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;

public final class ResultsInteractor_Factory implements Factory<ResultsInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Holds a provider of HasFilterPresetsUseCase. get unwraps it and passes the value into the
   * constructor slot named hasFilterPresets.
   */
  public final Provider<HasFilterPresetsUseCase> hasFilterPresetsProvider;

  public final Provider<SearchInfo> searchInfoProvider;

  public final Provider<SearchDashboard> searchDashboardProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider;

  /**
   * Holds a provider of ResultsViewModelBuilder. get passes its value as viewModelBuilder, the
   * seventh constructor argument.
   */
  public final Provider<ResultsViewModelBuilder> viewModelBuilderProvider;

  /**
   * Holds a provider of SearchResultsRepository. It reaches the interactor under the name
   * resultsRepository.
   */
  public final Provider<SearchResultsRepository> resultsRepositoryProvider;

  public final Provider<SortingTypeRepository> sortingTypeRepositoryProvider;

  /**
   * Holds a provider of CachedResultsInfo, the last constructor argument. Its value is requested
   * on every get, just like the others.
   */
  public final Provider<CachedResultsInfo> cachedResultsInfoProvider;

  public ResultsInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HasFilterPresetsUseCase> hasFilterPresetsProvider,
      Provider<SearchInfo> searchInfoProvider, Provider<SearchDashboard> searchDashboardProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider,
      Provider<ResultsViewModelBuilder> viewModelBuilderProvider,
      Provider<SearchResultsRepository> resultsRepositoryProvider,
      Provider<SortingTypeRepository> sortingTypeRepositoryProvider,
      Provider<CachedResultsInfo> cachedResultsInfoProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hasFilterPresetsProvider = hasFilterPresetsProvider;
    this.searchInfoProvider = searchInfoProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchStatisticsInteractorProvider = searchStatisticsInteractorProvider;
    this.viewModelBuilderProvider = viewModelBuilderProvider;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
    this.sortingTypeRepositoryProvider = sortingTypeRepositoryProvider;
    this.cachedResultsInfoProvider = cachedResultsInfoProvider;
  }

  @Override
  public ResultsInteractor get() {
    // Calls each provider exactly once per call, from left to right in this list. If one provider
    // throws, every provider before it has already run, and no ResultsInteractor is created.
    // Because all ten types differ, a wrong order here would not compile instead of silently
    // swapping dependencies.
    return newInstance(filtersRepositoryProvider.get(), hasFilterPresetsProvider.get(), searchInfoProvider.get(), searchDashboardProvider.get(), searchParamsRepositoryProvider.get(), searchStatisticsInteractorProvider.get(), viewModelBuilderProvider.get(), resultsRepositoryProvider.get(), sortingTypeRepositoryProvider.get(), cachedResultsInfoProvider.get());
  }

  public static ResultsInteractor_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HasFilterPresetsUseCase> hasFilterPresetsProvider,
      Provider<SearchInfo> searchInfoProvider, Provider<SearchDashboard> searchDashboardProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider,
      Provider<ResultsViewModelBuilder> viewModelBuilderProvider,
      Provider<SearchResultsRepository> resultsRepositoryProvider,
      Provider<SortingTypeRepository> sortingTypeRepositoryProvider,
      Provider<CachedResultsInfo> cachedResultsInfoProvider) {
    // Does the same thing as the public constructor. It gives wiring code a static way to get the
    // factory without naming the constructor.
    return new ResultsInteractor_Factory(filtersRepositoryProvider, hasFilterPresetsProvider, searchInfoProvider, searchDashboardProvider, searchParamsRepositoryProvider, searchStatisticsInteractorProvider, viewModelBuilderProvider, resultsRepositoryProvider, sortingTypeRepositoryProvider, cachedResultsInfoProvider);
  }

  public static ResultsInteractor newInstance(FiltersRepository filtersRepository,
      HasFilterPresetsUseCase hasFilterPresets, SearchInfo searchInfo,
      SearchDashboard searchDashboard, SearchParamsRepository searchParamsRepository,
      SearchStatisticsInteractor searchStatisticsInteractor,
      ResultsViewModelBuilder viewModelBuilder, SearchResultsRepository resultsRepository,
      SortingTypeRepository sortingTypeRepository, CachedResultsInfo cachedResultsInfo) {
    // Builds the interactor straight from already resolved objects. get relies on this, so any
    // change to the ResultsInteractor constructor only has to be matched here and in get's
    // argument list.
    return new ResultsInteractor(filtersRepository, hasFilterPresets, searchInfo, searchDashboard, searchParamsRepository, searchStatisticsInteractor, viewModelBuilder, resultsRepository, sortingTypeRepository, cachedResultsInfo);
  }
}
