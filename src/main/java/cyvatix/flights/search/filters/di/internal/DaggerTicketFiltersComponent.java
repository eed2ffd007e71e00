/*
 * Builds the ticket filters screen's presenter and everything it needs from an external
 * CyvatixDependencies object. Callers get a Factory from factory(), call create with the
 * dependencies and a fragment module, then call getPresenter. Each provision method builds new
 * objects on every call and caches nothing, so shared parts of the graph become separate
 * instances. Every value read from the dependencies goes through
 * Preconditions.checkNotNullFromComponent, so a null dependency throws NullPointerException when
 * that object is first built, not at creation time.
 */
package cyvatix.flights.search.filters.di.internal;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository;
import cyvatix.flights.search.engine.repository.SearchRepository;
import cyvatix.flights.search.engine.repository.SearchResultRepository;
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.result.ObserveSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository;
import cyvatix.flights.search.filters.domain.ApplyFiltersToResultsUseCase;
import cyvatix.flights.search.filters.domain.ObserveResultsChangedAndMakeCopyUseCase;
import cyvatix.flights.search.filters.domain.SaveClearResultsUseCase;
import cyvatix.flights.search.filters.domain.SaveFilterResultsUseCase;
import cyvatix.flights.search.filters.presentation.FiltersContract;
import cyvatix.flights.search.filters.presentation.FiltersFragment;
import cyvatix.flights.search.filters.presentation.FiltersInteractor;
import cyvatix.flights.search.filters.presentation.FiltersPresenter;
import cyvatix.flights.search.filters.presentation.FiltersRouter;
import cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import dagger.internal.Preconditions;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.filters.statistics.FiltersStatistics;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Holds only two references; all other objects are built on demand by the provision methods below.
 */
public final class DaggerTicketFiltersComponent implements TicketFiltersComponent {
  /**
   * Passed to the view-state factory provider in filtersViewStateFactory; create always supplies a
   * fresh instance.
   */
  public final ViewStateFactoryModule viewStateFactoryModule;

  /**
   * The single source of external collaborators; every repository, tracker and scheduler is
   * fetched from it each time it is needed.
   */
  public final CyvatixDependencies cyvatixDependencies;

  /**
   * Private so that instances come only through Factory.create, which null-checks its arguments
   * first.
   */
  private DaggerTicketFiltersComponent(ViewStateFactoryModule viewStateFactoryModuleParam,
      CyvatixDependencies cyvatixDependenciesParam) {
    this.cyvatixDependencies = cyvatixDependenciesParam;
    this.viewStateFactoryModule = viewStateFactoryModuleParam;
  }

  /**
   * Returns a new Factory on each call; the Factory holds no state, so any instance behaves the
   * same.
   */
  public static TicketFiltersComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Leaves the fragment untouched; the fragment gets its presenter through getPresenter instead.
   */
  @Override
  public void inject(FiltersFragment fragment) {
  }

  /**
   * Builds a new statistics wrapper around the tracker on each call.
   */
  public final FiltersStatistics filtersStatistics() {
    StatisticsTracker statisticsTracker = Preconditions.checkNotNullFromComponent(cyvatixDependencies.statisticsTracker());
    return new FiltersStatistics(statisticsTracker);
  }

  /**
   * Builds its own FiltersStatistics, so two interactors from two calls never share one.
   */
  public final FiltersStatisticsInteractor filtersStatisticsInteractor() {
    ResultsStatsPersistentData resultsStatsPersistentData = Preconditions.checkNotNullFromComponent(cyvatixDependencies.resultsStatsPersistentData());
    // Built fresh rather than shared, so this interactor holds an analytics object of its own.
    FiltersStatistics filtersAnalytics = filtersStatistics();
    FiltersRepository filtersRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersRepository());
    SearchParamsRepository searchParamsRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchParamsRepository());
    FiltersStatsPersistentData filtersStatsPersistentData = Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersStatsPersistentData());
    return new FiltersStatisticsInteractor(resultsStatsPersistentData, filtersAnalytics, filtersRepository, searchParamsRepository, filtersStatsPersistentData);
  }

  /**
   * Also called from saveClearResultsUseCase and filtersInteractor, and each of those calls gets a
   * separate instance.
   */
  public final SaveFilterResultsUseCase saveFilterResultsUseCase() {
    SearchDataRepository searchDataRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchDataRepository());
    FiltersRepository filtersRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersRepository());
    return new SaveFilterResultsUseCase(searchDataRepository, filtersRepository);
  }

  /**
   * Reused as a building block by three other provision methods, each of which gets its own copy.
   */
  public final GetSearchResultUseCase getSearchResultUseCase() {
    SearchResultRepository resultRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchResultRepository());
    return new GetSearchResultUseCase(resultRepository);
  }

  public final ObserveSearchStatusUseCase observeSearchStatusUseCase() {
    SearchRepository searchRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchRepository());
    return new ObserveSearchStatusUseCase(searchRepository);
  }

  /**
   * Combines a new result getter with a new status observer; neither is shared with any other use
   * case built here.
   */
  public final ObserveSearchResultUseCase observeSearchResultUseCase() {
    return new ObserveSearchResultUseCase(getSearchResultUseCase(), observeSearchStatusUseCase());
  }

  /**
   * Fetches lastStartedSearchSignRepository inline, after the observe use case is built, so a null
   * there surfaces only after the earlier parts have been built.
   */
  public final ObserveResultsChangedAndMakeCopyUseCase observeResultsChangedAndMakeCopyUseCase() {
    SearchDataRepository searchDataRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchDataRepository());
    return new ObserveResultsChangedAndMakeCopyUseCase(searchDataRepository, observeSearchResultUseCase(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.lastStartedSearchSignRepository()));
  }

  /**
   * Builds its own SaveFilterResultsUseCase and GetSearchResultUseCase rather than reusing those
   * given to FiltersInteractor.
   */
  public final SaveClearResultsUseCase saveClearResultsUseCase() {
    SearchDataRepository searchDataRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchDataRepository());
    return new SaveClearResultsUseCase(searchDataRepository, saveFilterResultsUseCase(), getSearchResultUseCase(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.lastStartedSearchSignRepository()));
  }

  /**
   * Resolves the four named locals first, then the constructor arguments left to right, so a null
   * dependency raises NullPointerException at the first missing one in that order.
   */
  public final FiltersInteractor filtersInteractor() {
    FiltersRepository filtersRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersRepository());
    SearchParamsRepository searchParamsRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchParamsRepository());
    FiltersStatisticsInteractor filtersAnalyticsInteractor = filtersStatisticsInteractor();
    SortingTypeRepository sortingTypeRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.sortTypeRepository());
    // ApplyFiltersToResultsUseCase is created directly with no arguments because it needs nothing
    // from the dependencies.
    return new FiltersInteractor(filtersRepository, searchParamsRepository, filtersAnalyticsInteractor, sortingTypeRepository, saveFilterResultsUseCase(), observeResultsChangedAndMakeCopyUseCase(), new ApplyFiltersToResultsUseCase(), saveClearResultsUseCase(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersHistoryRepository()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersPreviousStateRepository()));
  }

  /**
   * Wraps the shared application router for this screen's navigation.
   */
  public final FiltersRouter filtersRouter() {
    AppRouter appRouter = Preconditions.checkNotNullFromComponent(cyvatixDependencies.appRouter());
    return new FiltersRouter(appRouter);
  }

  /**
   * Builds the first view-state factory variant, reading appBuildInfo twice from the dependencies
   * and passing both values to the constructor.
   */
  public final FiltersViewStateFactory filtersViewStateFactory2() {
    DeviceDataProvider deviceDataProvider = Preconditions.checkNotNullFromComponent(cyvatixDependencies.deviceDataProvider());
    AppBuildInfo appBuildInfo = Preconditions.checkNotNullFromComponent(cyvatixDependencies.appBuildInfo());
    BlockingPlacesRepository blockingPlacesRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.blockingPlacesRepository());
    SearchParamsRepository searchParamsRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchParamsRepository());
    SortingTypeRepository sortingTypeRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.sortTypeRepository());
    PreviousFiltersStateRepository previousFiltersStateRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersPreviousStateRepository());
    AppBuildInfo appBuildInfo2 = Preconditions.checkNotNullFromComponent(cyvatixDependencies.appBuildInfo());
    AsRemoteConfigRepository firebaseRemoteConfigRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.firebaseRemoteConfigRepository());
    return new FiltersViewStateFactory(deviceDataProvider, appBuildInfo, blockingPlacesRepository, searchParamsRepository, sortingTypeRepository, previousFiltersStateRepository, appBuildInfo2, firebaseRemoteConfigRepository);
  }

  /**
   * Builds the second variant, which, unlike the first, takes the last-started-search sign and a
   * search result getter instead of the blocking-places repository.
   */
  public final cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory filtersViewStateFactory3() {
    DeviceDataProvider deviceDataProvider = Preconditions.checkNotNullFromComponent(cyvatixDependencies.deviceDataProvider());
    AppBuildInfo appBuildInfo = Preconditions.checkNotNullFromComponent(cyvatixDependencies.appBuildInfo());
    SearchParamsRepository searchParamsRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchParamsRepository());
    LastStartedSearchSignRepository lastStartedSearchSignRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.lastStartedSearchSignRepository());
    GetSearchResultUseCase getSearchResultUseCase = getSearchResultUseCase();
    SortingTypeRepository sortingTypeRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.sortTypeRepository());
    PreviousFiltersStateRepository previousFiltersStateRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersPreviousStateRepository());
    AsRemoteConfigRepository firebaseRemoteConfigRepository = Preconditions.checkNotNullFromComponent(cyvatixDependencies.firebaseRemoteConfigRepository());
    return new cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory(deviceDataProvider, appBuildInfo, searchParamsRepository, lastStartedSearchSignRepository, getSearchResultUseCase, sortingTypeRepository, previousFiltersStateRepository, firebaseRemoteConfigRepository);
  }

  /**
   * Builds both variants on every call, even though the module provider is handed both and returns
   * a single presentation-level factory.
   */
  public final cyvatix.flights.search.filters.presentation.FiltersViewStateFactory filtersViewStateFactory() {
    return ViewStateFactoryModule_ProvideViewStateFactoryFactory.provideViewStateFactory(viewStateFactoryModule, filtersViewStateFactory2(), filtersViewStateFactory3());
  }

  /**
   * Builds a complete graph on each call; filtersStatisticsInteractor is called here and again
   * inside filtersInteractor, so the presenter and its interactor hold different instances.
   */
  public final FiltersPresenter filtersPresenter() {
    return new FiltersPresenter(filtersInteractor(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.performanceTracker()), filtersRouter(), filtersStatisticsInteractor(), filtersViewStateFactory(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.rxSchedulers()));
  }

  /**
   * Calling this twice yields two independent presenters with separate graphs, so callers that
   * need one presenter must keep the returned instance.
   */
  @Override
  public FiltersContract.Presenter getPresenter() {
    return filtersPresenter();
  }

  /**
   * Stateless; its only job is to check inputs and construct the component.
   */
  public static final class Factory implements TicketFiltersComponent.Factory {
    /**
     * Private so that instances come only from DaggerTicketFiltersComponent.factory().
     */
    private Factory() {
    }

    /**
     * The fragment module is null-checked but is not kept by the component or used to build it.
     */
    @Override
    public TicketFiltersComponent create(CyvatixDependencies dependencies,
        FragmentModule fragmentModule) {
      // Both checks run before construction, so a null argument fails here instead of later inside
      // a provision method.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragmentModule);
      // A new ViewStateFactoryModule is created per component, so module state is never shared
      // between components.
      return new DaggerTicketFiltersComponent(new ViewStateFactoryModule(), dependencies);
    }
  }
}
