/*
 * Builds the search screen's object graph with Dagger. Outside services are read through small
 * adapters, each wrapping one method of a SearchFeatureDependencies object. The screen's own
 * objects are wired as lazy providers in initialize and built on their first get. Each component
 * caches one set of initial data, one set of search parameters, one router and one presenter.
 * resultsListComponent() and resultsMapComponent() each return a fresh inner subcomponent that
 * reads the outer provider fields and caches its own objects. The map subcomponent also hands out
 * factories for hotel-group components, each bound to one list of hotels.
 */
package com.calbelor.ui.screen.search;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.api.CalbelorApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchInitialData;
import com.calbelor.sdk.model.GodHotel;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.calbelor.ui.screen.map.UserLocationInteractor_Factory;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.calbelor.ui.screen.search.list.ResultsListComponent;
import com.calbelor.ui.screen.search.list.ResultsListPresenter;
import com.calbelor.ui.screen.search.list.ResultsListPresenter_Factory;
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor;
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor_Factory;
import com.calbelor.ui.screen.search.list.interactor.ResultsProcessor;
import com.calbelor.ui.screen.search.list.interactor.ResultsProcessor_Factory;
import com.calbelor.ui.screen.search.map.ResultsMapComponent;
import com.calbelor.ui.screen.search.map.ResultsMapModule;
import com.calbelor.ui.screen.search.map.ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory;
import com.calbelor.ui.screen.search.map.ResultsMapPresenter;
import com.calbelor.ui.screen.search.map.ResultsMapPresenter_Factory;
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent;
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupInteractor;
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupPresenter;
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupRouter;
import com.calbelor.ui.screen.search.map.interactor.ResultsClusterer;
import com.calbelor.ui.screen.search.map.interactor.ResultsClusterer_Factory;
import com.calbelor.ui.screen.search.map.interactor.ResultsMapInteractor;
import com.calbelor.ui.screen.search.map.interactor.ResultsMapInteractor_Factory;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import javax.inject.Provider;

/**
 * One instance holds the graph for one search component; built only through factory().create,
 * since the constructor is private.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSearchFeatureComponent implements SearchFeatureComponent {
  // These provider fields are public, but within this class each is assigned only in initialize;
  // the inner subcomponents read them later, when they are created.
  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<FavoritesRepository> favoritesRepositoryProvider;

  public Provider<FavoritesAnalytics> favoriteAnalyticsProvider;

  public Provider<ValueProvider> valueProvider;

  // Kept for the map subcomponent's valueProvider(), which calls it directly; the adapters hold
  // their own reference to the same object, passed in during initialize.
  public final SearchFeatureDependencies searchFeatureDependencies;

  public Provider<CalbelorApi> calbelorApiProvider;

  // Cached per component and built from the cached initial data, so the router, both results
  // processors, the map interactor and the POI-zone selector all receive the same search
  // parameters.
  public Provider<SearchParams> searchParamsProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<CurrencySignFormatter> currencySignFormatterProvider;

  // Cached per component: the SearchScreenModule factory behind it runs at most once per
  // component, on the first get, and later gets reuse its result.
  public Provider<SearchInitialData> searchInitialDataProvider;

  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<SearchPreferences> searchPreferencesProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<SearchFeatureExternalNavigator> externalNavigatorProvider;

  public Provider<MrButler> mrButlerProvider;

  public Provider<LocationProvider> locationProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  // Cached, so router() returns the same object that the search presenter, the list and map
  // presenters and every hotel-group router receive from this component.
  public Provider<SearchRouter> searchRouterProvider;

  public Provider<SearchPresenter> searchPresenterProvider;

  public Provider<DeveloperPreferences> developerPreferencesProvider;

  // The dependencies object is stored before initialize runs; initialize itself reads only its
  // parameters, and the stored field serves later calls to the map subcomponent's valueProvider().
  private DaggerSearchFeatureComponent(
      SearchScreenModule searchScreenModuleParam,
      SearchFeatureDependencies searchFeatureDependenciesParam) {
    this.searchFeatureDependencies = searchFeatureDependenciesParam;
    initialize(searchScreenModuleParam, searchFeatureDependenciesParam);
  }

  // The only way to get a component from outside this class, since the constructor is private;
  // each call returns a new Factory that holds no fields.
  public static SearchFeatureComponent.Factory factory() {
    return new Factory();
  }

  // Order matters: each factory's create keeps the provider references it is given at that moment,
  // so a provider must be assigned before any line that passes it on, or the later factory would
  // hold null and fail on its first get. No search object is built here; each is made on its first
  // get.
  @SuppressWarnings("unchecked")
  public final void initialize(final SearchScreenModule searchScreenModuleParam,
      final SearchFeatureDependencies searchFeatureDependenciesParam) {
    // These adapters call one method of the dependencies object on every get and cache nothing, so
    // any reuse of these services comes from the dependencies object itself.
    this.appAnalyticsDataProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_appAnalyticsData(searchFeatureDependenciesParam);
    this.buildInfoProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_buildInfo(searchFeatureDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_deviceInfo(searchFeatureDependenciesParam);
    this.filtersAnalyticsInteractorProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersAnalyticsInteractor(searchFeatureDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersRepository(searchFeatureDependenciesParam);
    this.searchProgressBarInteractorProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_searchProgressBarInteractor(searchFeatureDependenciesParam);
    this.rateUsConditionsTrackerProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_rateUsConditionsTracker(searchFeatureDependenciesParam);
    this.remoteConfigRepositoryProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_remoteConfigRepository(searchFeatureDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_rxSchedulers(searchFeatureDependenciesParam);
    this.searchAnalyticsInteractorProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_searchAnalyticsInteractor(searchFeatureDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_searchRepository(searchFeatureDependenciesParam);
    // Must follow searchRepositoryProvider, which it captures; DoubleCheck runs the module's
    // factory once, on the first get, and returns the same result afterwards.
    this.searchInitialDataProvider = DoubleCheck.provider(SearchScreenModule_SearchInitialDataFactory.create(searchScreenModuleParam, searchRepositoryProvider));
    this.appRouterProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_appRouter(searchFeatureDependenciesParam);
    this.externalNavigatorProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_externalNavigator(searchFeatureDependenciesParam);
    // Captures the cached initial data, so it has to come after it; both the router and the
    // processors reach the initial data through this provider.
    this.searchParamsProvider = DoubleCheck.provider(SearchScreenModule_SearchParamsFactory.create(searchScreenModuleParam, searchInitialDataProvider));
    this.stringProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_stringProvider(searchFeatureDependenciesParam);
    // Assigned after the app router, external navigator, search parameters and string provider it
    // captures, and before every presenter that captures it.
    this.searchRouterProvider = DoubleCheck.provider(SearchRouter_Factory.create(appRouterProvider, deviceInfoProvider, externalNavigatorProvider, searchParamsProvider, stringProvider));
    // Last of the screen-level objects, because it captures both the router and the initial data.
    // Whichever of them asks for initial data first triggers the repository read, and the other
    // reuses that cached value.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider, filtersAnalyticsInteractorProvider, filtersRepositoryProvider, searchProgressBarInteractorProvider, rateUsConditionsTrackerProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsInteractorProvider, searchInitialDataProvider, searchRepositoryProvider, searchRouterProvider));
    // Within this class, the adapters from here on are read only by the results subcomponents.
    // Those run their own initialize after this method returns, so these adapters only need to be
    // assigned before any subcomponent is made.
    this.favoritesRepositoryProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_favoritesRepository(searchFeatureDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_profilePreferences(searchFeatureDependenciesParam);
    this.appPreferencesProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_appPreferences(searchFeatureDependenciesParam);
    this.developerPreferencesProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_developerPreferences(searchFeatureDependenciesParam);
    this.favoriteAnalyticsProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_favoriteAnalytics(searchFeatureDependenciesParam);
    this.valueProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_valueProvider(searchFeatureDependenciesParam);
    this.priceFormatterProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_priceFormatter(searchFeatureDependenciesParam);
    this.currencySignFormatterProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_currencySignFormatter(searchFeatureDependenciesParam);
    this.calbelorApiProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_calbelorApi(searchFeatureDependenciesParam);
    this.searchPreferencesProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_searchPreferences(searchFeatureDependenciesParam);
    this.mrButlerProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_mrButler(searchFeatureDependenciesParam);
    this.locationProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_locationProvider(searchFeatureDependenciesParam);
  }

  // The first call builds the presenter and whatever it pulls from the graph; every later call on
  // this component returns that same instance, with DoubleCheck guarding concurrent first calls.
  @Override
  public SearchPresenter presenter() {
    return searchPresenterProvider.get();
  }

  // Gives the same router the presenter was built with, since both come from the one cached
  // provider.
  @Override
  public SearchRouter router() {
    return searchRouterProvider.get();
  }

  // Each call makes a new list subcomponent with its own cached processor, interactor and
  // presenter. Two calls therefore give two list presenters, which still share this component's
  // router, search parameters and initial data.
  @Override
  public ResultsListComponent resultsListComponent() {
    return new ResultsListComponentImpl();
  }

  // Each call makes a new map subcomponent. Its clusterer, POI-zone selector, interactor,
  // processor and presenter are cached only inside it, while the router and search parameters
  // belong to this component.
  @Override
  public ResultsMapComponent resultsMapComponent() {
    return new ResultsMapComponentImpl();
  }

  // As an inner class, its initialize reads the outer provider fields. All of those are assigned
  // by then, because within this class instances are made only by resultsListComponent(), after
  // construction.
  public final class ResultsListComponentImpl implements ResultsListComponent {
    /**
     * Separate from the map subcomponent's processor: a list and a map taken from the same
     * component each cache their own.
     */
    public Provider<ResultsProcessor> resultsProcessorProvider;

    public Provider<ResultsListInteractor> resultsListInteractorProvider;

    public Provider<ResultsListPresenter> resultsListPresenterProvider;

    private ResultsListComponentImpl() {
      initialize();
    }

    /**
     * Processor, then interactor, then presenter: each captures the one before it, so reordering
     * these lines would pass a null provider down the chain.
     */
    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.resultsProcessorProvider = DoubleCheck.provider(ResultsProcessor_Factory.create(buildInfoProvider, deviceInfoProvider, searchParamsProvider, favoritesRepositoryProvider, profilePreferencesProvider, searchRepositoryProvider, filtersRepositoryProvider, stringProvider));
      this.resultsListInteractorProvider = DoubleCheck.provider(ResultsListInteractor_Factory.create(deviceInfoProvider, filtersRepositoryProvider, favoritesRepositoryProvider, rxSchedulersProvider, profilePreferencesProvider, resultsProcessorProvider));
      // The interactor passed here is this subcomponent's cached one, so the presenter and
      // anything else asking for it get the same interactor. The router and analytics are the ones
      // the search presenter also uses.
      this.resultsListPresenterProvider = DoubleCheck.provider(ResultsListPresenter_Factory.create(resultsListInteractorProvider, searchAnalyticsInteractorProvider, searchRepositoryProvider, filtersRepositoryProvider, favoritesRepositoryProvider, externalNavigatorProvider, appPreferencesProvider, developerPreferencesProvider, rxSchedulersProvider, searchRouterProvider, appAnalyticsDataProvider, favoriteAnalyticsProvider));
    }

    /**
     * Returns one list presenter for every call on this subcomponent instance; a new subcomponent
     * gives a new presenter.
     */
    @Override
    public ResultsListPresenter presenter() {
      return resultsListPresenterProvider.get();
    }
  }

  public final class ResultsMapComponentImpl implements ResultsMapComponent {
    /**
     * The field initializer runs before the constructor body, so the module exists when initialize
     * hands it to the POI-zone selector factory. Each map subcomponent has its own module.
     */
    public final ResultsMapModule resultsMapModule = new ResultsMapModule();

    public Provider<UserLocationInteractor> userLocationInteractorProvider;

    public Provider<ResultsMapInteractor> resultsMapInteractorProvider;

    public Provider<PoiZoneSelectorInteractor> providePoiZoneSelectorInteractorProvider;

    public Provider<ResultsClusterer> resultsClustererProvider;

    public Provider<ResultsMapPresenter> resultsMapPresenterProvider;

    public Provider<ResultsProcessor> resultsProcessorProvider;

    /**
     * Not cached: each get returns a new HotelGroupComponentFactory, but every such factory builds
     * groups from this same map subcomponent's providers.
     */
    public Provider<HotelGroupComponent.Factory> hotelGroupComponentFactoryProvider;

    private ResultsMapComponentImpl() {
      initialize();
    }

    /**
     * The clusterer and the POI-zone selector must be assigned before the map interactor, which
     * captures both. The user-location interactor must be assigned before the map presenter.
     */
    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.resultsClustererProvider = DoubleCheck.provider(ResultsClusterer_Factory.create(valueProvider));
      // Cached, so the map interactor keeps one selector within this subcomponent.
      this.providePoiZoneSelectorInteractorProvider = DoubleCheck.provider(ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory.create(resultsMapModule, calbelorApiProvider, searchParamsProvider, stringProvider));
      this.resultsMapInteractorProvider = DoubleCheck.provider(ResultsMapInteractor_Factory.create(filtersRepositoryProvider, searchParamsProvider, resultsClustererProvider, priceFormatterProvider, providePoiZoneSelectorInteractorProvider));
      // Not wrapped in DoubleCheck, so this subcomponent keeps no instance of it; each request for
      // it goes back through the factory.
      this.userLocationInteractorProvider = UserLocationInteractor_Factory.create(mrButlerProvider, locationProvider);
      // The group's cards are made as the list's are, by a processor of this subcomponent.
      this.resultsProcessorProvider = DoubleCheck.provider(ResultsProcessor_Factory.create(buildInfoProvider, deviceInfoProvider, searchParamsProvider, favoritesRepositoryProvider, profilePreferencesProvider, searchRepositoryProvider, filtersRepositoryProvider, stringProvider));
      // An anonymous provider inside this instance method can create HotelGroupComponentFactory,
      // an inner class that needs this subcomponent as its enclosing instance.
      this.hotelGroupComponentFactoryProvider = new Provider<HotelGroupComponent.Factory>() {
        @Override
        public HotelGroupComponent.Factory get() {
          return new HotelGroupComponentFactory();
        }
      };
      // Last assignment: besides the interactor and the user-location provider, it captures the
      // hotel-group factory provider, which must therefore also be set first.
      this.resultsMapPresenterProvider = DoubleCheck.provider(ResultsMapPresenter_Factory.create(resultsMapInteractorProvider, buildInfoProvider, rxSchedulersProvider, userLocationInteractorProvider, searchRouterProvider, hotelGroupComponentFactoryProvider));
    }

    /**
     * Calls the dependencies object directly rather than through the outer adapter, with the same
     * effect: a fresh call on each use, and a NullPointerException if it returns null.
     */
    @Override
    public ValueProvider valueProvider() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.valueProvider());
    }

    /**
     * Returns this subcomponent's single cached map presenter; another subcomponent from
     * resultsMapComponent() gives a different presenter with its own interactor.
     */
    @Override
    public ResultsMapPresenter presenter() {
      return resultsMapPresenterProvider.get();
    }

    /**
     * Holds no state of its own; the enclosing map subcomponent supplies every provider the groups
     * use.
     */
    private final class HotelGroupComponentFactory implements HotelGroupComponent.Factory {
      @Override
      public HotelGroupComponent create(List<GodHotel> hotels) {
        Preconditions.checkNotNull(hotels);
        return new HotelGroupComponentImpl(hotels);
      }
    }

    // The graph of one group: its hotels bound as given, the map's interactor and the search's
    // router shared with the map, one presenter per group.
    private final class HotelGroupComponentImpl implements HotelGroupComponent {
      /**
       * Read by the presenter provider below when the presenter is first built, and passed to the
       * group interactor.
       */
      private final List<GodHotel> hotels;

      private Provider<HotelGroupPresenter> hotelGroupPresenterProvider;

      private HotelGroupComponentImpl(List<GodHotel> hotelsParam) {
        this.hotels = hotelsParam;
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Cached, so one group component makes at most one presenter. The first presenter() call
        // builds a new group interactor and router and fetches the favorites repository from the
        // dependencies on that call.
        this.hotelGroupPresenterProvider = DoubleCheck.provider(new Provider<HotelGroupPresenter>() {
          @Override
          public HotelGroupPresenter get() {
            // The processor and map interactor come from this map subcomponent's caches. For
            // example, two groups opened from one map share one map interactor and one processor,
            // but each gets its own group interactor and router.
            return new HotelGroupPresenter(
                new HotelGroupInteractor(hotels, favoritesRepositoryProvider.get(), resultsProcessorProvider.get()),
                new HotelGroupRouter(searchRouterProvider.get(), resultsMapInteractorProvider.get()),
                rxSchedulersProvider.get());
          }
        });
      }

      /**
       * Repeated calls on one group component return its one presenter; a new create call, even
       * for the same hotels, gives a new component and a new presenter.
       */
      @Override
      public HotelGroupPresenter presenter() {
        return hotelGroupPresenterProvider.get();
      }
    }
  }

  // Its constructor is private, so within this class instances come only from factory().
  public static final class Factory implements SearchFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchFeatureComponent create(SearchFeatureDependencies appDependencies) {
      // A null dependencies object fails here, before any provider is wired. Each component gets
      // its own new SearchScreenModule and caches its own initial data and search parameters.
      Preconditions.checkNotNull(appDependencies);
      return new DaggerSearchFeatureComponent(new SearchScreenModule(), appDependencies);
    }
  }

  // Each adapter here holds the dependencies object, calls one of its methods on every get, and
  // throws a NullPointerException if that returns null. Within this class, this one is read only
  // by the map subcomponent's user-location interactor.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_locationProvider implements Provider<LocationProvider> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_locationProvider(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.locationProvider());
    }
  }

  // Within this class, read only by the map subcomponent's user-location interactor, alongside the
  // location adapter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_mrButler implements Provider<MrButler> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_mrButler(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public MrButler get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.mrButler());
    }
  }

  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_searchPreferences implements Provider<SearchPreferences> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_searchPreferences(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchPreferences get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.searchPreferences());
    }
  }

  // Within this class, read only by the map subcomponent's POI-zone selector.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_calbelorApi implements Provider<CalbelorApi> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_calbelorApi(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public CalbelorApi get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.calbelorApi());
    }
  }

  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_currencySignFormatter implements Provider<CurrencySignFormatter> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_currencySignFormatter(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public CurrencySignFormatter get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.currencySignFormatter());
    }
  }

  // Within this class, read only by the map subcomponent's interactor.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_priceFormatter implements Provider<PriceFormatter> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_priceFormatter(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.priceFormatter());
    }
  }

  // Within this class, read only by the map subcomponent's clusterer; the map subcomponent's
  // valueProvider() calls the dependencies object itself instead.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_valueProvider implements Provider<ValueProvider> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_valueProvider(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public ValueProvider get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.valueProvider());
    }
  }

  // Within this class, read only by the list presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_favoriteAnalytics implements Provider<FavoritesAnalytics> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_favoriteAnalytics(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public FavoritesAnalytics get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.favoriteAnalytics());
    }
  }

  // Within this class, read only by the list presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_developerPreferences implements Provider<DeveloperPreferences> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_developerPreferences(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public DeveloperPreferences get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.developerPreferences());
    }
  }

  // Within this class, read only by the list presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_appPreferences implements Provider<AppPreferences> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_appPreferences(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.appPreferences());
    }
  }

  // Within this class, read by both results processors and by the list interactor.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_profilePreferences(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.profilePreferences());
    }
  }

  // Within this class, read by both results processors, the list interactor, the list presenter
  // and each hotel-group interactor. The group reads it at the moment its presenter is first
  // built.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_favoritesRepository implements Provider<FavoritesRepository> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_favoritesRepository(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.favoritesRepository());
    }
  }

  // Within this class, read by the router, both results processors and the POI-zone selector.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_stringProvider(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.stringProvider());
    }
  }

  // Within this class, read by the router and the list presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_externalNavigator implements Provider<SearchFeatureExternalNavigator> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_externalNavigator(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchFeatureExternalNavigator get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.externalNavigator());
    }
  }

  // Within this class, read only by the router.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_appRouter(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.appRouter());
    }
  }

  // Within this class, read by the initial-data provider, the search presenter, both results
  // processors and the list presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_searchRepository(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.searchRepository());
    }
  }

  // Within this class, read by the search presenter and the list presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_searchAnalyticsInteractor implements Provider<SearchAnalyticsInteractor> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_searchAnalyticsInteractor(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchAnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.searchAnalyticsInteractor());
    }
  }

  // Within this class, read by the search presenter, the list interactor and presenter, the map
  // presenter and each hotel-group presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_rxSchedulers(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.rxSchedulers());
    }
  }

  // Within this class, read only by the search presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_remoteConfigRepository(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.remoteConfigRepository());
    }
  }

  // Within this class, read only by the search presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_rateUsConditionsTracker implements Provider<RateUsConditionsTracker> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_rateUsConditionsTracker(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public RateUsConditionsTracker get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.rateUsConditionsTracker());
    }
  }

  // Within this class, read only by the search presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_searchProgressBarInteractor implements Provider<SearchProgressBarInteractor> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_searchProgressBarInteractor(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchProgressBarInteractor get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.searchProgressBarInteractor());
    }
  }

  // Within this class, read by the search presenter, both results processors, the list interactor
  // and presenter, and the map interactor.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersRepository(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.filtersRepository());
    }
  }

  // Within this class, read only by the search presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersAnalyticsInteractor implements Provider<FiltersAnalyticsInteractor> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersAnalyticsInteractor(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public FiltersAnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.filtersAnalyticsInteractor());
    }
  }

  // Within this class, read by the router, the search presenter, both results processors and the
  // list interactor.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_deviceInfo(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.deviceInfo());
    }
  }

  // Within this class, read by the search presenter, both results processors and the map
  // presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_buildInfo implements Provider<BuildInfo> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_buildInfo(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.buildInfo());
    }
  }

  // Within this class, read by the search presenter and the list presenter.
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_appAnalyticsData implements Provider<AppAnalyticsData> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_appAnalyticsData(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public AppAnalyticsData get() {
      return Preconditions.checkNotNullFromComponent(searchFeatureDependencies.appAnalyticsData());
    }
  }
}
