/*
 * Builds the dependency graph for the flight search results screen from two inputs: a
 * ResultsDependencies object that supplies external services, and the screen's
 * ResultsV2InitialParams. Callers obtain an instance only through factory().create(...), which
 * rejects null inputs; the constructor then runs initialize, which wires one Provider per type so
 * that later providers wrap earlier ones. No provider here caches its result, so every
 * ResultsViewModel request builds a fresh view model together with fresh use cases, mappers and
 * router, while external services are re-fetched from ResultsDependencies on each get().
 * getViewModelFactory exposes this graph to Android's ViewModelProvider as a class-to-provider
 * map.
 */
package cyvatix.flights.search.results.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository;
import cyvatix.flights.search.engine.repository.SearchRepository;
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase_Factory;
import cyvatix.flights.search.engine.usecase.filtered.ObserveFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.filtered.ObserveFilteredSearchResultUseCase_Factory;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase_Factory;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase_Factory;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase_Factory;
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter;
import cyvatix.flights.search.results.presentation.ResultsRouter;
import cyvatix.flights.search.results.presentation.ResultsRouter_Factory;
import cyvatix.flights.search.results.presentation.ResultsViewModel;
import cyvatix.flights.search.results.presentation.ResultsViewModel_Factory;
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateProvider;
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateProvider_Factory;
import cyvatix.flights.search.results.presentation.mapper.ResultsViewStateMapper;
import cyvatix.flights.search.results.presentation.mapper.ResultsViewStateMapper_Factory;
import cyvatix.flights.search.results.presentation.mapper.TicketViewStateMapper;
import cyvatix.flights.search.results.presentation.mapper.TicketViewStateMapper_Factory;
import cyvatix.flights.search.results.presentation.mapper.ToolbarViewStateMapper;
import cyvatix.flights.search.results.presentation.mapper.ToolbarViewStateMapper_Factory;
import cyvatix.flights.search.results.ui.ResultsV2InitialParams;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerResultsComponent implements ResultsComponent {
  /**
   * Each provider field is null until initialize assigns it, and is read only by providers created
   * later in that same method.
   */
  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<BadgeViewStateProvider> badgeViewStateProvider;

  public Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider;

  public Provider<GetFilteredSearchResultUseCase> getFilteredSearchResultUseCaseProvider;

  public Provider<GetSearchParamsUseCase> getSearchParamsUseCaseProvider;

  public Provider<GetSearchStartParamsUseCase> getSearchStartParamsUseCaseProvider;

  public Provider<GlobalFiltersRouter> globalFiltersRouterProvider;

  public Provider<ObserveFilteredSearchResultUseCase> observeFilteredSearchResultUseCaseProvider;

  public Provider<ObserveSearchStatusUseCase> observeSearchStatusUseCaseProvider;

  public Provider<ResultsV2InitialParams> paramsProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<ResultsRouter> resultsRouterProvider;

  /**
   * Root of the graph and the only provider reachable from outside, through the view model map.
   */
  public Provider<ResultsViewModel> resultsViewModelProvider;

  public Provider<ResultsViewStateMapper> resultsViewStateMapperProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<TicketViewStateMapper> ticketViewStateMapperProvider;

  public Provider<ToolbarViewStateMapper> toolbarViewStateMapperProvider;

  /**
   * Private so that construction goes through Factory.create, which checks both arguments for null
   * before this runs.
   */
  private DaggerResultsComponent(ResultsDependencies resultsDependenciesParam, ResultsV2InitialParams paramsParam) {

    initialize(resultsDependenciesParam, paramsParam);
  }

  /**
   * Each call returns a new stateless Factory, so callers may call it once per screen without
   * sharing anything.
   */
  public static ResultsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Holds exactly one entry, keyed by ResultsViewModel.class, so a ViewModelFactory built from it
   * can serve only that view model class.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw cast is needed because Provider<ResultsViewModel> is not a subtype of
    // Provider<ViewModel> under Java generics, even though every value it returns is a ViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ResultsViewModel.class, (Provider) resultsViewModelProvider);
  }

  /**
   * A new ViewModelFactory and map are built on every call, but they all share the same
   * resultsViewModelProvider.
   */
  public final ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assignments must keep this order: each factory stores the provider fields it receives, so
   * creating one before its inputs would capture a null and fail with a NullPointerException on
   * the first get().
   */
  public final void initialize(final ResultsDependencies resultsDependenciesParam,
      final ResultsV2InitialParams paramsParam) {
    // InstanceFactory hands back the same params object on every get(), so every view model built
    // by this component sees the same initial params.
    this.paramsProvider = InstanceFactory.create(paramsParam);
    // Wrapping the dependency in a Provider defers the call to
    // resultsDependencies.filteredSearchResultRepository() until a consumer actually asks for it,
    // and repeats that call each time.
    this.filteredSearchResultRepositoryProvider = new cyvatix_flights_search_results_di_ResultsDependencies_filteredSearchResultRepository(resultsDependenciesParam);
    this.observeFilteredSearchResultUseCaseProvider = ObserveFilteredSearchResultUseCase_Factory.create(filteredSearchResultRepositoryProvider);
    this.getFilteredSearchResultUseCaseProvider = GetFilteredSearchResultUseCase_Factory.create(filteredSearchResultRepositoryProvider);
    this.searchRepositoryProvider = new cyvatix_flights_search_results_di_ResultsDependencies_searchRepository(resultsDependenciesParam);
    this.observeSearchStatusUseCaseProvider = ObserveSearchStatusUseCase_Factory.create(searchRepositoryProvider);
    this.getSearchStartParamsUseCaseProvider = GetSearchStartParamsUseCase_Factory.create(searchRepositoryProvider);
    // The search params use case is built on top of the start params use case rather than on the
    // repository directly, so it is created only after that provider exists.
    this.getSearchParamsUseCaseProvider = GetSearchParamsUseCase_Factory.create(getSearchStartParamsUseCaseProvider);
    this.globalFiltersRouterProvider = new cyvatix_flights_search_results_di_ResultsDependencies_globalFiltersRouter(resultsDependenciesParam);
    this.resultsRouterProvider = ResultsRouter_Factory.create(globalFiltersRouterProvider);
    this.placesRepositoryProvider = new cyvatix_flights_search_results_di_ResultsDependencies_placesRepository(resultsDependenciesParam);
    this.stringProvider = new cyvatix_flights_search_results_di_ResultsDependencies_stringProvider(resultsDependenciesParam);
    // The toolbar mapper depends on both places and strings, while the badge provider below needs
    // only strings; both draw on the same stringProvider adapter.
    this.toolbarViewStateMapperProvider = ToolbarViewStateMapper_Factory.create(placesRepositoryProvider, stringProvider);
    this.badgeViewStateProvider = BadgeViewStateProvider_Factory.create(stringProvider);
    this.appPreferencesProvider = new cyvatix_flights_search_results_di_ResultsDependencies_appPreferences(resultsDependenciesParam);
    this.ticketViewStateMapperProvider = TicketViewStateMapper_Factory.create(badgeViewStateProvider, appPreferencesProvider);
    // The results mapper combines the toolbar and ticket mappers, so one ResultsViewModel request
    // creates a new mapper for each of them as well.
    this.resultsViewStateMapperProvider = ResultsViewStateMapper_Factory.create(toolbarViewStateMapperProvider, ticketViewStateMapperProvider);
    // The arguments follow the parameter order of ResultsViewModel_Factory.create; swapping two
    // providers of different types would not compile, so the order is checked.
    this.resultsViewModelProvider = ResultsViewModel_Factory.create(paramsProvider, observeFilteredSearchResultUseCaseProvider, getFilteredSearchResultUseCaseProvider, observeSearchStatusUseCaseProvider, getSearchParamsUseCaseProvider, resultsRouterProvider, resultsViewStateMapperProvider);
  }

  /**
   * Satisfies ResultsComponent by returning the map-backed factory; this compiles only because
   * ViewModelFactory is a ViewModelProvider.Factory.
   */
  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory();
  }

  /**
   * The private constructor limits instances to those returned by
   * DaggerResultsComponent.factory().
   */
  public static final class Factory implements ResultsComponent.Factory {
    private Factory() {
    }

    @Override
    public ResultsComponent create(ResultsDependencies resultsDependencies,
        ResultsV2InitialParams params) {
      // Null inputs fail here, before any provider is wired, rather than later inside a get()
      // call.
      Preconditions.checkNotNull(resultsDependencies);
      Preconditions.checkNotNull(params);
      return new DaggerResultsComponent(resultsDependencies, params);
    }
  }

  /**
   * Adapts one ResultsDependencies accessor to the Provider interface; the five classes below
   * follow the same pattern for their own accessors.
   */
  public static class cyvatix_flights_search_results_di_ResultsDependencies_appPreferences implements Provider<AppPreferences> {
    public final ResultsDependencies resultsDependencies;

    public cyvatix_flights_search_results_di_ResultsDependencies_appPreferences(ResultsDependencies resultsDependencies) {
      this.resultsDependencies = resultsDependencies;
    }

    @Override
    public AppPreferences get() {
      // checkNotNullFromComponent throws a NullPointerException if the accessor returns null, so a
      // missing service surfaces at injection time rather than inside the consuming class.
      return Preconditions.checkNotNullFromComponent(resultsDependencies.appPreferences());
    }
  }

  public static class cyvatix_flights_search_results_di_ResultsDependencies_filteredSearchResultRepository implements Provider<FilteredSearchResultRepository> {
    public final ResultsDependencies resultsDependencies;

    public cyvatix_flights_search_results_di_ResultsDependencies_filteredSearchResultRepository(ResultsDependencies resultsDependencies) {
      this.resultsDependencies = resultsDependencies;
    }

    @Override
    public FilteredSearchResultRepository get() {
      // The repository is looked up again on every get(); whether callers see a shared instance
      // depends only on what ResultsDependencies returns.
      return Preconditions.checkNotNullFromComponent(resultsDependencies.filteredSearchResultRepository());
    }
  }

  public static class cyvatix_flights_search_results_di_ResultsDependencies_globalFiltersRouter implements Provider<GlobalFiltersRouter> {
    public final ResultsDependencies resultsDependencies;

    public cyvatix_flights_search_results_di_ResultsDependencies_globalFiltersRouter(ResultsDependencies resultsDependencies) {
      this.resultsDependencies = resultsDependencies;
    }

    @Override
    public GlobalFiltersRouter get() {
      return Preconditions.checkNotNullFromComponent(resultsDependencies.globalFiltersRouter());
    }
  }

  public static class cyvatix_flights_search_results_di_ResultsDependencies_placesRepository implements Provider<PlacesRepository> {
    public final ResultsDependencies resultsDependencies;

    public cyvatix_flights_search_results_di_ResultsDependencies_placesRepository(ResultsDependencies resultsDependencies) {
      this.resultsDependencies = resultsDependencies;
    }

    @Override
    public PlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(resultsDependencies.placesRepository());
    }
  }

  public static class cyvatix_flights_search_results_di_ResultsDependencies_searchRepository implements Provider<SearchRepository> {
    public final ResultsDependencies resultsDependencies;

    public cyvatix_flights_search_results_di_ResultsDependencies_searchRepository(ResultsDependencies resultsDependencies) {
      this.resultsDependencies = resultsDependencies;
    }

    @Override
    public SearchRepository get() {
      // Both the search status and the search start params use cases reach the repository through
      // this adapter.
      return Preconditions.checkNotNullFromComponent(resultsDependencies.searchRepository());
    }
  }

  public static class cyvatix_flights_search_results_di_ResultsDependencies_stringProvider implements Provider<StringProvider> {
    public final ResultsDependencies resultsDependencies;

    public cyvatix_flights_search_results_di_ResultsDependencies_stringProvider(ResultsDependencies resultsDependencies) {
      this.resultsDependencies = resultsDependencies;
    }

    @Override
    public StringProvider get() {
      // The same adapter feeds the toolbar mapper and the badge provider, so each calls
      // stringProvider() on its own.
      return Preconditions.checkNotNullFromComponent(resultsDependencies.stringProvider());
    }
  }
}
