/*
 * Creates ResultsViewModel objects from seven providers that the component supplies: the initial
 * params, the filtered result, search status and search params use cases, the router and the view
 * state mapper. get() resolves every provider at call time and passes the results to newInstance,
 * which calls the constructor. create is the entry point the component uses, and newInstance
 * allows construction from ready-made objects without any providers.
 */
package cyvatix.flights.search.results.presentation;

import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.filtered.ObserveFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;
import cyvatix.flights.search.results.presentation.mapper.ResultsViewStateMapper;
import cyvatix.flights.search.results.ui.ResultsV2InitialParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsViewModel_Factory implements Factory<ResultsViewModel> {
  /**
   * The seven provider fields are stored as given and are not checked for null here, so a null
   * provider fails only when get() is called.
   */
  public final Provider<ResultsV2InitialParams> initialParamsProvider;

  public final Provider<ObserveFilteredSearchResultUseCase> observeFilteredSearchResultProvider;

  public final Provider<GetFilteredSearchResultUseCase> getSearchResultProvider;

  public final Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider;

  public final Provider<GetSearchParamsUseCase> getSearchParamsProvider;

  public final Provider<ResultsRouter> routerProvider;

  public final Provider<ResultsViewStateMapper> viewStateMapperProvider;

  public ResultsViewModel_Factory(Provider<ResultsV2InitialParams> initialParamsProvider,
      Provider<ObserveFilteredSearchResultUseCase> observeFilteredSearchResultProvider,
      Provider<GetFilteredSearchResultUseCase> getSearchResultProvider,
      Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider,
      Provider<GetSearchParamsUseCase> getSearchParamsProvider,
      Provider<ResultsRouter> routerProvider, Provider<ResultsViewStateMapper> viewStateMapperProvider) {
    this.initialParamsProvider = initialParamsProvider;
    this.observeFilteredSearchResultProvider = observeFilteredSearchResultProvider;
    this.getSearchResultProvider = getSearchResultProvider;
    this.observeSearchStatusProvider = observeSearchStatusProvider;
    this.getSearchParamsProvider = getSearchParamsProvider;
    this.routerProvider = routerProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
  }

  @Override
  public ResultsViewModel get() {
    // Each call resolves all seven providers in constructor order, so the number of objects
    // created per view model depends on whether those providers cache; in DaggerResultsComponent
    // none do except the params one.
    return newInstance(initialParamsProvider.get(), observeFilteredSearchResultProvider.get(), getSearchResultProvider.get(), observeSearchStatusProvider.get(), getSearchParamsProvider.get(), routerProvider.get(), viewStateMapperProvider.get());
  }

  public static ResultsViewModel_Factory create(
      Provider<ResultsV2InitialParams> initialParamsProvider,
      Provider<ObserveFilteredSearchResultUseCase> observeFilteredSearchResultProvider,
      Provider<GetFilteredSearchResultUseCase> getSearchResultProvider,
      Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider,
      Provider<GetSearchParamsUseCase> getSearchParamsProvider,
      Provider<ResultsRouter> routerProvider, Provider<ResultsViewStateMapper> viewStateMapperProvider) {
    // A static factory kept alongside the constructor, letting callers wire the graph without
    // naming the constructor.
    return new ResultsViewModel_Factory(initialParamsProvider, observeFilteredSearchResultProvider, getSearchResultProvider, observeSearchStatusProvider, getSearchParamsProvider, routerProvider, viewStateMapperProvider);
  }

  public static ResultsViewModel newInstance(ResultsV2InitialParams initialParams,
      ObserveFilteredSearchResultUseCase observeFilteredSearchResult,
      GetFilteredSearchResultUseCase getSearchResult,
      ObserveSearchStatusUseCase observeSearchStatus, GetSearchParamsUseCase getSearchParams,
      ResultsRouter router, ResultsViewStateMapper viewStateMapper) {
    // Arguments pass straight through in the same order that get() resolves them, so a change to
    // ResultsViewModel's constructor must be matched in this method, in get() and in create.
    return new ResultsViewModel(initialParams, observeFilteredSearchResult, getSearchResult, observeSearchStatus, getSearchParams, router, viewStateMapper);
  }
}
