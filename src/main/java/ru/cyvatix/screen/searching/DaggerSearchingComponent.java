/*
 * Builds the search screen's presenter from three inputs held by one component instance: an
 * AppComponent for app-wide services, SearchingDependencies for screen-specific ones, and a
 * FragmentModule for the hosting activity. The only supported way to create it is builder(): each
 * input is set once and build() checks them before the private constructor runs.
 * getSearchingPresenter() builds a new object graph on every call from the factory methods below
 * and from values read from the AppComponent at that moment. The subscription and app-rate
 * suggestion delegates are the exception: they are created lazily once per component through
 * DoubleCheck, and every later graph shares them.
 */
package ru.cyvatix.screen.searching;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.SharedPreferences;

import cyvatix.common.badge.domain.repository.CounterRepository;
import cyvatix.common.badge.domain.usecase.EnableHotelsBadgeUseCase;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase;
import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import cyvatix.profile.auth.api.AuthRouter;

import com.calbelor.sdk.SearchRepository;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.network.NetworkErrorStringComposer;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.searching.SearchingSettingsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor_Factory;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.profile.RateAppRouter;
import ru.cyvatix.screen.profile.RateAppStatistics;
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProvider;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor_Factory;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate_Factory;
import ru.cyvatix.screen.searching.suggestions.hotels.HotelsSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.pricechart.PriceChartSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate_Factory;
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.search.searchsource.SearchSourceStore;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.AppCrashHandler;

/**
 * Dagger component for the searching screen. Besides the presenter it re-exposes three values: the
 * plane image cacher, the feature flags repository and the app name, each read through on every
 * call.
 */
public final class DaggerSearchingComponent implements SearchingComponent {
    /**
     * Adapters and factories that initialize() wires up. They only feed the two cached delegate
     * providers further down, and none of them caches a value itself.
     */
    public Provider<HistoryRepository> searchHistoryRepositoryProvider;
    public Provider<SearchParamsRepository> searchParamsRepositoryProvider;
    public Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;
    public Provider<AppBuildInfo> appBuildInfoProvider;
    public Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the delegate and every later get() on this
     * component returns that same instance.
     */
    public Provider<SubscriptionSuggestionProviderDelegate> subscriptionSuggestionProviderDelegateProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;
    public Provider<AppCrashHandler> appCrashHandlerProvider;
    public Provider<RateAppStatistics> rateAppStatisticsProvider;
    public Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider;
    /**
     * The second cached delegate. It is built lazily on first use and then shared by every
     * WaitingSuggestionProvider this component creates.
     */
    public Provider<AppRateSuggestionProviderDelegate> appRateSuggestionProviderDelegateProvider;
    /**
     * The three inputs from the Builder are kept for the factory methods. Those methods read them
     * on each call, so their values are not captured when the component is built.
     */
    public final FragmentModule fragmentModule;
    public final AppComponent appComponent;
    public final SearchingDependencies searchingDependencies;

    /**
     * The inputs are stored before initialize() runs. initialize() works only from its parameters,
     * so the provider wiring does not depend on these assignments.
     */
    private DaggerSearchingComponent(
            FragmentModule fragmentModuleParam, AppComponent appComponentParam, SearchingDependencies searchingDependenciesParam) {
        this.appComponent = appComponentParam;
        this.searchingDependencies = searchingDependenciesParam;
        this.fragmentModule = fragmentModuleParam;
        initialize(fragmentModuleParam, appComponentParam, searchingDependenciesParam);
    }

    /**
     * Returns a fresh Builder; build() fails unless all three inputs have been supplied.
     */
    public static SearchingComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new composer on every call. If the AppComponent returns a null DeviceDataProvider,
     * checkNotNullFromComponent throws NullPointerException.
     */
    public final NetworkErrorStringComposer networkErrorStringComposer() {
        DeviceDataProvider deviceDataProvider = checkNotNullFromComponent(appComponent.deviceDataProvider());
        return new NetworkErrorStringComposer(deviceDataProvider);
    }

    /**
     * Wraps the app's SharedPreferences in a new repository instance per call, so no settings
     * state is cached inside this component.
     */
    public final SearchingSettingsRepository searchingSettingsRepository() {
        SharedPreferences sharedPreferences = checkNotNullFromComponent(appComponent.sharedPreferences());
        return new SearchingSettingsRepository(sharedPreferences);
    }

    /**
     * Creates a new hotels delegate on every call from four AppComponent services, unlike the
     * subscription and app-rate delegates, which are cached.
     */
    public final HotelsSuggestionProviderDelegate hotelsSuggestionProviderDelegate() {
        BlockingPlacesRepository blockingPlacesRepository = checkNotNullFromComponent(appComponent.blockingPlacesRepository());
        SearchParamsRepository searchParamsRepository = checkNotNullFromComponent(appComponent.searchParamsRepository());
        AppPreferences appPreferences = checkNotNullFromComponent(appComponent.appPreferences());
        AsRemoteConfigRepository firebaseRemoteConfigRepository = checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository());
        return new HotelsSuggestionProviderDelegate(blockingPlacesRepository, searchParamsRepository, appPreferences, firebaseRemoteConfigRepository);
    }

    /**
     * Creates a new price-chart delegate per call, backed by search history, search params,
     * preferences and the search source store.
     */
    public final PriceChartSuggestionProviderDelegate priceChartSuggestionProviderDelegate() {
        HistoryRepository searchHistoryRepository = checkNotNullFromComponent(appComponent.searchHistoryRepository());
        SearchParamsRepository searchParamsRepository = checkNotNullFromComponent(appComponent.searchParamsRepository());
        AppPreferences appPreferences = checkNotNullFromComponent(appComponent.appPreferences());
        SearchSourceStore searchSourceStore = checkNotNullFromComponent(appComponent.searchSourceStore());
        return new PriceChartSuggestionProviderDelegate(searchHistoryRepository, searchParamsRepository, appPreferences, searchSourceStore);
    }

    /**
     * Combines two delegates created fresh on each call with the two cached ones. Two providers
     * built by the same component therefore share the subscription and app-rate delegates but not
     * the hotels or price-chart ones. The first call here triggers construction of the cached
     * delegates.
     */
    public final WaitingSuggestionProvider waitingSuggestionProvider() {
        return new WaitingSuggestionProvider(
                hotelsSuggestionProviderDelegate(),
                priceChartSuggestionProviderDelegate(),
                subscriptionSuggestionProviderDelegateProvider.get(),
                appRateSuggestionProviderDelegateProvider.get());
    }

    /**
     * Assembles the interactor from fourteen collaborators. Most come from the AppComponent, two
     * are built locally (the settings repository and the suggestion provider), and the SDK search
     * repository comes from SearchingDependencies. Any null from a component accessor throws
     * NullPointerException before the constructor runs.
     */
    public final SearchingInteractor searchingInteractor() {
        SearchDashboard searchDashboard = checkNotNullFromComponent(appComponent.searchDashboard());
        SearchingSettingsRepository searchingSettingsRepository = searchingSettingsRepository();
        PlacesRepository placesRepository = checkNotNullFromComponent(appComponent.placesRepository());
        AlternativeDirectFlightsRepository alternativeDirectFlightsRepository = checkNotNullFromComponent(appComponent.alternativeDirectFlightsRepository());
        SearchParamsRepository searchParamsRepository = checkNotNullFromComponent(appComponent.searchParamsRepository());
        DeviceDataProvider deviceDataProvider = checkNotNullFromComponent(appComponent.deviceDataProvider());
        TicketSubscriptionsRepository ticketSubscriptionsRepository = checkNotNullFromComponent(appComponent.ticketSubscriptionsRepository());
        DirectionSubscriptionsRepository directionSubscriptionsRepository = checkNotNullFromComponent(appComponent.directionSubscriptionsRepository());
        CommonSubscriptionsRepository commonSubscriptionsRepository = checkNotNullFromComponent(appComponent.commonSubscriptionsRepository());
        WaitingSuggestionProvider waitingSuggestionProvider = waitingSuggestionProvider();
        HotelsSearchInteractor hotelsSearchInteractor = checkNotNullFromComponent(appComponent.hotelsSearchInteractor());
        // This is the only interactor dependency taken from SearchingDependencies rather than from
        // the AppComponent.
        SearchRepository hlSearchRepository = checkNotNullFromComponent(searchingDependencies.hlSearchRepository());
        FilterPresetsRepository filterPresetsRepository = checkNotNullFromComponent(appComponent.getFilterPresetsRepository());
        SearchInfo searchInfo = checkNotNullFromComponent(appComponent.searchInfo());
        return new SearchingInteractor(searchDashboard, searchingSettingsRepository, placesRepository,
                alternativeDirectFlightsRepository, searchParamsRepository, deviceDataProvider,
                ticketSubscriptionsRepository, directionSubscriptionsRepository, commonSubscriptionsRepository,
                waitingSuggestionProvider, hotelsSearchInteractor, hlSearchRepository, filterPresetsRepository, searchInfo);
    }

    /**
     * The activity provider comes from a static factory call on the stored FragmentModule, so the
     * router is tied to the module instance given to the Builder.
     */
    public final SearchingRouter searchingRouter() {
        BaseActivityProvider mainActivityProvider = FragmentModule_ProvideMainActivityProviderFactory
                .provideMainActivityProvider(fragmentModule);
        AppRouter appRouter = checkNotNullFromComponent(appComponent.appRouter());
        AuthRouter authRouter = checkNotNullFromComponent(appComponent.authRouter());
        SearchParamsRepository searchParamsRepository = checkNotNullFromComponent(appComponent.searchParamsRepository());
        return new SearchingRouter(mainActivityProvider, appRouter, authRouter, searchParamsRepository);
    }

    /**
     * Passes the feature flags repository and the remoteConfigRepository accessor, not the
     * firebaseRemoteConfigRepository accessor used elsewhere in this class.
     */
    public final ShouldUseBannerConfigUseCase shouldUseBannerConfigUseCase() {
        FeatureFlagsRepository featureFlagsRepository = checkNotNullFromComponent(appComponent.featureFlagsRepository());
        return new ShouldUseBannerConfigUseCase(featureFlagsRepository, checkNotNullFromComponent(appComponent.remoteConfigRepository()));
    }

    /**
     * Creates a new instance on every call. The presenter therefore gets an instance separate from
     * the one reached through the subscription delegate's factory chain.
     */
    public final SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor() {
        AppBuildInfo appBuildInfo = checkNotNullFromComponent(appComponent.appBuildInfo());
        return new SubscriptionAvailabilityInteractor(appBuildInfo);
    }

    /**
     * A new interactor per call. The copy inside the cached app-rate delegate comes from the
     * factory chain in initialize(), so the presenter and the delegate hold different interactor
     * objects.
     */
    public final AppRateSuggestionInteractor appRateSuggestionInteractor() {
        AppPreferences appPreferences = checkNotNullFromComponent(appComponent.appPreferences());
        StatsPrefsRepository statsPrefsRepository = checkNotNullFromComponent(appComponent.statsPrefsRepository());
        AppCrashHandler appCrashHandler = checkNotNullFromComponent(appComponent.appCrashHandler());
        RateAppStatistics rateAppStatistics = checkNotNullFromComponent(searchingDependencies.rateAppStatistics());
        return new AppRateSuggestionInteractor(appPreferences, statsPrefsRepository, appCrashHandler, rateAppStatistics);
    }

    /**
     * Creates a new string builder per call from search params, places and the string provider.
     */
    public final SearchingStringBuilder searchingStringBuilder() {
        SearchParamsRepository searchParamsRepository = checkNotNullFromComponent(appComponent.searchParamsRepository());
        PlacesRepository placesRepository = checkNotNullFromComponent(appComponent.placesRepository());
        StringProvider stringProvider = checkNotNullFromComponent(appComponent.stringProvider());
        return new SearchingStringBuilder(searchParamsRepository, placesRepository, stringProvider);
    }

    /**
     * Builds the badge use case around the AppComponent's trips counter repository.
     */
    public final EnableHotelsBadgeUseCase enableHotelsBadgeUseCase() {
        CounterRepository tripsCounterRepository = checkNotNullFromComponent(appComponent.tripsCounterRepository());
        return new EnableHotelsBadgeUseCase(tripsCounterRepository);
    }

    /**
     * Wires the providers in dependency order: each factory's inputs are assigned before the
     * factory is created, since create() receives the provider objects themselves. Reordering
     * these lines would hand a factory a still-null provider.
     */
    public final void initialize(
            final FragmentModule fragmentModuleParam, final AppComponent appComponentParam,
            final SearchingDependencies searchingDependenciesParam) {
        this.searchHistoryRepositoryProvider = new ru_cyvatix_di_AppComponent_searchHistoryRepository(appComponentParam);
        this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
        this.directionSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(appComponentParam);
        this.appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);
        // Not wrapped in DoubleCheck, so nothing here caches the interactor between get() calls.
        this.subscriptionAvailabilityInteractorProvider = SubscriptionAvailabilityInteractor_Factory.create(appBuildInfoProvider);
        // The subscription delegate depends on history, params, direction subscriptions and the
        // availability interactor. The DoubleCheck wrapper defers all four lookups until the first
        // get().
        this.subscriptionSuggestionProviderDelegateProvider = DoubleCheck
                .provider(SubscriptionSuggestionProviderDelegate_Factory.create(searchHistoryRepositoryProvider, searchParamsRepositoryProvider,
                        directionSubscriptionsRepositoryProvider, subscriptionAvailabilityInteractorProvider));
        this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
        this.statsPrefsRepositoryProvider = new ru_cyvatix_di_AppComponent_statsPrefsRepository(appComponentParam);
        this.appCrashHandlerProvider = new ru_cyvatix_di_AppComponent_appCrashHandler(appComponentParam);
        // This is the only adapter that reads from SearchingDependencies; the rest read from the
        // AppComponent.
        this.rateAppStatisticsProvider = new ru_cyvatix_screen_searching_SearchingDependencies_rateAppStatistics(searchingDependenciesParam);
        // The factory receives the four providers, not their values, so the actual lookups happen
        // when the delegate is first requested.
        this.appRateSuggestionInteractorProvider = AppRateSuggestionInteractor_Factory.create(appPreferencesProvider, statsPrefsRepositoryProvider,
                appCrashHandlerProvider, rateAppStatisticsProvider);
        // Cached like the subscription delegate: the first get() builds the interactor and the
        // delegate, and later calls reuse them.
        this.appRateSuggestionProviderDelegateProvider = DoubleCheck.provider(AppRateSuggestionProviderDelegate_Factory
                .create(appRateSuggestionInteractorProvider));
    }

    /**
     * Each call builds a complete new presenter graph: a new interactor, router, string builder,
     * use cases and suggestion provider. Only the two cached suggestion delegates and whatever the
     * AppComponent itself returns are shared between calls. The rate-app router is the only value
     * here taken from SearchingDependencies.
     */
    @Override
    public SearchingPresenter getSearchingPresenter() {
        AppPreferences appPreferences = checkNotNullFromComponent(appComponent.appPreferences());
        NetworkErrorStringComposer networkErrorStringComposer = networkErrorStringComposer();
        BusProvider eventBus = checkNotNullFromComponent(appComponent.eventBus());
        SearchingInteractor searchingInteractor = searchingInteractor();
        SearchingRouter searchingRouter = searchingRouter();
        SearchParamsRepository searchParamsRepository = checkNotNullFromComponent(appComponent.searchParamsRepository());
        SearchDashboard searchDashboard = checkNotNullFromComponent(appComponent.searchDashboard());
        AppBuildInfo appBuildInfo = checkNotNullFromComponent(appComponent.appBuildInfo());
        ShouldUseBannerConfigUseCase shouldUseBannerConfigUseCase = shouldUseBannerConfigUseCase();
        PerformanceTracker performanceTracker = checkNotNullFromComponent(appComponent.performanceTracker());
        AsRemoteConfigRepository firebaseRemoteConfigRepository = checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository());
        SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor = subscriptionAvailabilityInteractor();
        AppRateSuggestionInteractor appRateSuggestionInteractor = appRateSuggestionInteractor();
        RateAppRouter rateAppRouter = checkNotNullFromComponent(searchingDependencies.rateAppRouter());
        AppRouter appRouter = checkNotNullFromComponent(appComponent.appRouter());
        PresentationSupportContactsProvider presentationSupportContactsProvider = checkNotNullFromComponent(appComponent.presentationSupportContactsProvider());
        AbTestRepository firebaseAbTestsRepository = checkNotNullFromComponent(appComponent.firebaseAbTestsRepository());
        SearchingStringBuilder searchingStringBuilder = searchingStringBuilder();
        // The progress updater comes from the AppComponent, so presenters from different calls get
        // whatever instance that component returns.
        SearchProgressUpdater searchProgressUpdater = checkNotNullFromComponent(appComponent.searchProgressUpdater());
        GetBannerConfigurationUseCase getBannerConfigurationUseCase = checkNotNullFromComponent(appComponent.getBannerConfigurationUseCase());
        EnableHotelsBadgeUseCase enableHotelsBadgeUseCase = enableHotelsBadgeUseCase();
        return new SearchingPresenter(appPreferences, networkErrorStringComposer, eventBus, searchingInteractor,
                searchingRouter, searchParamsRepository, searchDashboard, appBuildInfo, shouldUseBannerConfigUseCase,
                performanceTracker, firebaseRemoteConfigRepository, subscriptionAvailabilityInteractor,
                appRateSuggestionInteractor, rateAppRouter, appRouter, presentationSupportContactsProvider,
                firebaseAbTestsRepository, searchingStringBuilder, searchProgressUpdater, getBannerConfigurationUseCase,
                enableHotelsBadgeUseCase);
    }

    /**
     * Reads the cacher from the AppComponent on every call and throws NullPointerException if it
     * is null.
     */
    @Override
    public PlaneImageCacher getPlaneImageCacher() {
        return checkNotNullFromComponent(appComponent.planeImageCacher());
    }

    /**
     * Exposes the AppComponent's feature flags repository with the same null check, without
     * caching it here.
     */
    @Override
    public FeatureFlagsRepository getFeatureFlagsRepository() {
        return checkNotNullFromComponent(appComponent.featureFlagsRepository());
    }

    /**
     * The app name comes from SearchingDependencies. A null name throws instead of being returned.
     */
    @Override
    public String appName() {
        return checkNotNullFromComponent(searchingDependencies.appName());
    }

    /**
     * Collects the three inputs. Setting one again replaces the earlier value, and build() creates
     * a new component on each call.
     */
    public static final class Builder implements SearchingComponent.Builder {
        public AppComponent appComponent;
        public SearchingDependencies searchingDependencies;
        public FragmentModule fragmentModule;

        private Builder() {

        }

        /**
         * The interface-style methods all delegate to their set* counterpart, so both spellings
         * apply the same null check.
         */
        @Override
        public Builder appComponent(AppComponent appComponentParam) {
            this.setAppComponent(appComponentParam);
            return this;
        }

        @Override
        public Builder searchingDependencies(SearchingDependencies searchingDependenciesParam) {
            this.setSearchingDependencies(searchingDependenciesParam);
            return this;
        }

        @Override
        public Builder fragmentModule(FragmentModule fragmentModuleParam) {
            this.setFragmentModule(fragmentModuleParam);
            return this;
        }

        /**
         * checkNotNull throws NullPointerException when given null, so a missing input is caught
         * here rather than on first use.
         */
        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = checkNotNull(appComponentParam);
            return this;
        }

        public Builder setSearchingDependencies(SearchingDependencies searchingDependenciesParam) {
            this.searchingDependencies = checkNotNull(searchingDependenciesParam);
            return this;
        }

        public Builder setFragmentModule(FragmentModule fragmentModuleParam) {
            this.fragmentModule = checkNotNull(fragmentModuleParam);
            return this;
        }

        /**
         * build() verifies all three inputs are present before constructing the component.
         */
        @Override
        public SearchingComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when a
            // setter was never called.
            checkBuilderRequirement(appComponent, AppComponent.class);
            checkBuilderRequirement(searchingDependencies, SearchingDependencies.class);
            checkBuilderRequirement(fragmentModule, FragmentModule.class);
            return new DaggerSearchingComponent(fragmentModule, appComponent, searchingDependencies);
        }
    }

    /**
     * Adapts one AppComponent accessor into a Provider. get() calls the accessor each time, so
     * this class holds no value of its own. The six classes that follow use the same pattern.
     */
    public static class ru_cyvatix_di_AppComponent_searchHistoryRepository implements Provider<HistoryRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_searchHistoryRepository(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public HistoryRepository get() {
            return checkNotNullFromComponent(appComponent.searchHistoryRepository());
        }
    }

    public static class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public SearchParamsRepository get() {
            return checkNotNullFromComponent(appComponent.searchParamsRepository());
        }
    }

    public static class ru_cyvatix_di_AppComponent_directionSubscriptionsRepository implements Provider<DirectionSubscriptionsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public DirectionSubscriptionsRepository get() {
            return checkNotNullFromComponent(appComponent.directionSubscriptionsRepository());
        }
    }

    public static class ru_cyvatix_di_AppComponent_appBuildInfo implements Provider<AppBuildInfo> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_appBuildInfo(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppBuildInfo get() {
            return checkNotNullFromComponent(appComponent.appBuildInfo());
        }
    }

    public static class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppPreferences get() {
            return checkNotNullFromComponent(appComponent.appPreferences());
        }
    }

    public static class ru_cyvatix_di_AppComponent_statsPrefsRepository implements Provider<StatsPrefsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_statsPrefsRepository(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public StatsPrefsRepository get() {
            return checkNotNullFromComponent(appComponent.statsPrefsRepository());
        }
    }

    public static class ru_cyvatix_di_AppComponent_appCrashHandler implements Provider<AppCrashHandler> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_appCrashHandler(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppCrashHandler get() {
            return checkNotNullFromComponent(appComponent.appCrashHandler());
        }
    }

    /**
     * The same adapter pattern over SearchingDependencies. It supplies rate-app statistics lazily
     * to the app-rate interactor factory.
     */
    public static class ru_cyvatix_screen_searching_SearchingDependencies_rateAppStatistics implements Provider<RateAppStatistics> {
        public final SearchingDependencies searchingDependencies;

        public ru_cyvatix_screen_searching_SearchingDependencies_rateAppStatistics(SearchingDependencies searchingDependenciesParam) {
            this.searchingDependencies = searchingDependenciesParam;
        }

        @Override
        public RateAppStatistics get() {
            return checkNotNullFromComponent(searchingDependencies.rateAppStatistics());
        }
    }
}
