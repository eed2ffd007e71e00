/*
 * Builds the app's object graph on demand. Factory.create checks its arguments, adds a new
 * SearchModule and calls the private constructor. The constructor stores each argument in a public
 * field and then runs initialize() to fill every provider field. A request enters through an
 * accessor such as searchDashboard() or an inject(...) overload and calls get() on one provider
 * field. That lands in SwitchingProvider.get(), whose case for that id reads more provider fields
 * of the same component, so one request resolves its dependencies depth first. Because cases read
 * provider fields by name, initialize() must finish before any get().
 */
package ru.cyvatix.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependency graph of the flights app, written in the form Dagger generates in fast-init mode:
 * every binding has one provider field, and each provider builds its value through
 * SwitchingProvider only when first asked. Scoped bindings are wrapped in DoubleCheck and built
 * once per component: the class bindings (repositories and managers keep state) and the module
 * methods their module declares @Singleton; the OkHttp builders and unscoped module methods are
 * built on every request.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Objects passed to Factory.create are kept in these public final fields. Cases 0, 1, 9, 11, 66,
   * 91 and 263 of SwitchingProvider.get return seven of them unchanged, so each of those bindings
   * hands out the same object on every get() with no DoubleCheck around it. For example,
   * appsFlyerProvider.get() returns exactly the AppsFlyer the caller of create supplied, and case
   * 10 wraps that same object in an AppsflyerHeaderInterceptor.
   */
  public final cyvatix.common.ads.api.AdvertisementProvider advertisementProvider;

  public final android.app.Application application;

  public final cyvatix.common.statistics.appsflyer.AppsFlyer appsFlyer;

  public final cyvatix.common.statistics.api.StatisticsTracker statisticsTracker;

  public final ru.cyvatix.utils.AppBuildInfo buildInfo;

  public final cyvatix.common.performance.PerformanceTracker performanceTracker;

  public final ru.cyvatix.navigation.MainTabsProvider tabsProvider;

  public final java.lang.String flightEngineHost;

  /**
   * Module objects are held so that cases can reach their provide methods. Some cases call an
   * instance method directly and wrap the result in Preconditions.checkNotNullFromProvides, as
   * case 5 does with appModule.provideRegionProvider. Others call a static method on a companion
   * class such as AppModule_ProvideAppPreferencesFactory and pass the module as the first argument
   * (case 2). Both forms run the module method again on every get() unless the field holding that
   * id is wrapped in DoubleCheck.
   */
  public final ru.cyvatix.di.AppModule appModule;

  /**
   * Source of the Context (162), the SDK instance (111), the stub ad provider (159) and
   * AirlinesService (76). The modules it includes are reached by other routes. RemoteConfigModule
   * and AssistedBookingModule are called through INSTANCE or static factory methods, so they need
   * no field here. SearchModule is read through the searchModule field.
   */
  public final ru.cyvatix.di.CyvatixSdkModule cyvatixSdkModule;

  /**
   * Supplies two bindings in the shown cases: the ORMLite helper of case 49, made from the cached
   * CyvatixDbManager, and FindTicketContactSupportHistoryDao of case 127, which
   * provideFindTicketContactSupportHistoryDao builds without any input from the graph.
   */
  public final ru.cyvatix.di.DatabaseModule databaseModule;

  /**
   * Read only by case 133, which builds SearchHostInterceptor from DevSettings. That cached
   * interceptor then goes to AssistedBookingApi (134) and BuyApi (255), so both share one object.
   */
  public final ru.cyvatix.di.HostConfigModule hostConfigModule;

  /**
   * NetworkModule supplies most network bindings. These are the interceptors of ids 8, 16, 18, 23,
   * 24 and 96, the default and authorized builders and clients, and services such as
   * PlacesService, PlanesService, AuthService, ProfileService, BookingsService and BuyApi. It is
   * also where okhttp3.Dns (233) and AppAccessDelegate (264) come from, so a change to one of its
   * method signatures touches many cases below.
   */
  public final ru.cyvatix.di.NetworkModule networkModule;

  /**
   * Read only by case 30, which turns the cached PlacesModelsRepository into the PlacesRepository
   * that BlockingPlacesRepository and FlexibleSubscriptionsRepository then use.
   */
  public final ru.cyvatix.di.PlacesQueryModule placesQueryModule;

  /**
   * Supplies PropertyTracker (12), StatsPrefsRepository (107), LegacyStatistics (120),
   * FirebaseAnalytics (121), the three persistent statistics holders (122, 147, 148) and
   * StatisticsMapper (174). Of these, only PropertyTracker, FirebaseAnalytics and StatisticsMapper
   * are not rebuilt on each get(), and StatisticsMapper only because its one reader is cached.
   */
  public final ru.cyvatix.di.StatisticsModule statisticsModule;

  /**
   * Read by cases 138 and 139: the cached BannerConfigurationCache and a
   * GetBannerConfigurationUseCase that has no DoubleCheck, so each getBannerConfigurationUseCase()
   * call asks the module for a new use case over that one cache.
   */
  public final cyvatix.flights.search.bannerconfiguration.impl.di.BannerConfigurationFeatureModule bannerConfigurationFeatureModule;

  /**
   * Read only by case 70, which builds SubscriptionsDBHandler from the database manager,
   * AppPreferences, currency rates and SearchDataRepository.
   */
  public final ru.cyvatix.di.SubscriptionsDatabaseModule subscriptionsDatabaseModule;

  public final ru.cyvatix.di.SubscriptionsModule subscriptionsModule;

  public final ru.cyvatix.di.MockModule mockModule;

  /**
   * Unlike the other modules, SearchModule is not a parameter of Factory.create. create builds one
   * with its no-argument constructor and passes it to the constructor here. Cases 55 (SearchInfo),
   * 63 (SearchParamsRepository) and 67 (the default SortType) are the ones that read it.
   */
  public final ru.cyvatix.di.SearchModule searchModule;

  /**
   * These four objects supply bindings the component does not build itself. Cases 57, 58, 83, 118,
   * 123 to 126, 128 to 130, 140, 145, 146, 216, 222, 223 and 227 call their getters. Each passes
   * the result through checkNotNullFromComponent, which throws NullPointerException if a getter
   * returns null. None of those cases is wrapped in DoubleCheck, so each get() calls the getter
   * again.
   */
  public final cyvatix.profile.auth.api.AuthExternalFeatureDependencies authExternalFeatureDependencies;

  public final cyvatix.profile.auth.api.ExternalSocialNetworkDependencies externalSocialNetworkDependencies;

  public final cyvatix.flights.search.engine.SearchExternalFeatureDependencies searchExternalFeatureDependencies;

  public final ru.cyvatix.screen.filters.ExternalTicketFiltersDependencies externalTicketFiltersDependencies;

  /**
   * Self-reference handed to every SwitchingProvider so that its cases can read the module fields
   * and the other provider fields. As a field initializer it is assigned before the constructor
   * body runs, so initialize() already sees it set when it creates the switching providers.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * Provider fields are not final because initialize() fills them after the constructor has stored
   * the modules, and each stays null until then. Cases read them by name when they run, so a get()
   * made before initialize() returns would dereference null for any field not yet assigned. The
   * constructor calls initialize() as its last step, and the component reaches callers only
   * through Factory.create after that.
   */
  public Provider<ru.cyvatix.utils.AppBuildInfo> buildInfoProvider;

  public Provider<ru.cyvatix.sort.domain.SortFactory> sortFactoryProvider;

  public Provider<ru.cyvatix.repositories.results.SearchResultsRepository> searchResultsRepositoryProvider;

  public Provider<ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase> getDirectTicketsScheduleStateUseCaseProvider;

  public Provider<ru.cyvatix.screen.results.domain.GetDirectTicketsUseCase> getDirectTicketsUseCaseProvider;

  public Provider<cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator> paymentSuccessNavigatorProvider;

  public Provider<android.app.Application> applicationProvider;

  public Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider;

  public Provider<ru.cyvatix.hotels.HotelsPreferencesObserver> hotelsPreferencesObserverProvider;

  public Provider<ru.cyvatix.hotels.HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<ru.cyvatix.core.locale.RegionProvider> regionProvider;

  public Provider<ru.cyvatix.core.identification.UserIdentificationPrefs> userIdentificationPrefsProvider;

  public Provider<com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider;

  /**
   * Eight bindings share the type okhttp3.Interceptor: the providers with ids 8, 16, 18, 23, 24,
   * 25, 96 and 131. Nothing in the type tells them apart. The field name a case reads decides
   * which interceptor a client receives, so reading loggingInterceptorProvider where
   * dnsBypassInterceptorProvider was meant would still compile.
   */
  public Provider<okhttp3.Interceptor> clientDeviceInfoHeaderInterceptorProvider;

  public Provider<cyvatix.common.statistics.appsflyer.AppsFlyer> appsFlyerProvider;

  public Provider<ru.cyvatix.api.AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider;

  public Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider;

  public Provider<cyvatix.common.statistics.propertytracker.PropertyTracker> propertyTrackerProvider;

  public Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider;

  public Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider;

  public Provider<ru.cyvatix.api.AppAccessRepository> appAccessRepositoryProvider;

  public Provider<okhttp3.Interceptor> okHttpErrorInterceptorProvider;

  public Provider<ru.cyvatix.preferences.DevSettings> devSettingsProvider;

  public Provider<okhttp3.Interceptor> loggingInterceptorProvider;

  /**
   * RemoteConfig has two providers: this one (id 19, built from build info through the Firebase
   * factory method) and flagrRemoteConfigProvider (id 43, built on the Flagr repository).
   * remoteConfig() and firebaseRemoteConfig() both return this one. In the shown cases, the Flagr
   * one is read only by RemoteConfigInitializer (case 44) and the Flagr AbTestRepository (case
   * 175).
   */
  public Provider<cyvatix.common.remoteconfig.RemoteConfig> firebaseRemoteConfigProvider;

  public Provider<ru.cyvatix.core.remoteconfig.RemoteConfigLogger> remoteConfigLoggerProvider;

  public Provider<ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<ru.cyvatix.api.AsDns> asDnsProvider;

  public Provider<okhttp3.Interceptor> dnsBypassInterceptorProvider;

  public Provider<okhttp3.Interceptor> stethoInterceptorProvider;

  public Provider<okhttp3.Interceptor> mockiInterceptorProvider;

  public Provider<okhttp3.OkHttpClient.Builder> defaultOkHttpClientBuilderProvider;

  public Provider<cyvatix.common.places.service.api.PlacesService> placesServiceProvider;

  public Provider<ru.cyvatix.screen.common.repository.LocationSearchRepository> locationSearchRepositoryProvider;

  public Provider<cyvatix.common.places.service.repository.PlacesModelsRepository> placesModelsRepositoryProvider;

  public Provider<cyvatix.common.places.service.repository.PlacesRepository> placesRepositoryProvider;

  public Provider<ru.cyvatix.screen.common.repository.BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public Provider<android.content.ContentResolver> contentResolverProvider;

  public Provider<ru.cyvatix.BusProvider> eventBusProvider;

  public Provider<android.app.NotificationManager> notificationManagerProvider;

  public Provider<com.ixdelia.utils.rx.RxSchedulers> rxSchedulersProvider;

  public Provider<android.content.res.AssetManager> assetsProvider;

  public Provider<ru.cyvatix.repositories.countries.CountryRepository> countryRepositoryProvider;

  public Provider<android.content.res.Resources> resourcesProvider;

  public Provider<okhttp3.OkHttpClient> defaultOkHttpClientProvider;

  public Provider<cyvatix.common.flagr.data.api.FlagrService> flagrServiceProvider;

  public Provider<cyvatix.common.flagr.domain.storage.FlagrStorage> flagrStorageProvider;

  public Provider<cyvatix.common.flagr.domain.repository.FlagrRepository> flagrRepositoryProvider;

  public Provider<cyvatix.common.remoteconfig.RemoteConfig> flagrRemoteConfigProvider;

  public Provider<ru.cyvatix.remoteconfig.RemoteConfigInitializer> remoteConfigInitializerProvider;

  public Provider<ru.cyvatix.api.planes.PlanesService> planesServiceProvider;

  public Provider<ru.cyvatix.repositories.plane.PlanesRepository> planesRepositoryProvider;

  public Provider<ru.cyvatix.db.PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public Provider<ru.cyvatix.db.CyvatixDbManager> cyvatixDbManagerProvider;

  /**
   * Held as the ORMLite base type, the same type SubscriptionsTicketDatabaseModel takes and calls
   * getDao on. Case 49 gets it from databaseModule.provideCyvatixDatabaseHelper with the cached
   * CyvatixDbManager. DoubleCheck keeps that one helper for the component's lifetime, so every
   * cyvatixDatabaseHelper() call returns the same helper.
   */
  public Provider<com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper> cyvatixDatabaseHelperProvider;

  public Provider<cyvatix.common.defaultregion.DefaultRegionProvider> defaultRegionProvider;

  public Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider;

  public Provider<ru.cyvatix.repositories.settings.SettingsRepository> settingsRepositoryProvider;

  public Provider<android.content.SharedPreferences> sharedPreferencesProvider;

  public Provider<cyvatix.common.currencies.CurrencyRatesRepository> currencyRatesRepositoryProvider;

  public Provider<ru.cyvatix.search.SearchInfo> searchInfoProvider;

  public Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl> searchParamsRepositoryV1ImplProvider;

  public Provider<cyvatix.flights.search.engine.repository.SearchRepository> searchRepositoryProvider;

  public Provider<cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider;

  public Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV2Impl> searchParamsRepositoryV2ImplProvider;

  public Provider<com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage> featureFlagsOverriddenValueStorageProvider;

  public Provider<com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage> featureFlagsDefaultValueStorageProvider;

  public Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<ru.cyvatix.repositories.results.badges.ClientBadgesRepository> clientBadgesRepositoryProvider;

  public Provider<ru.cyvatix.search.badges.BadgesInteractor> badgesInteractorProvider;

  public Provider<cyvatix.common.performance.PerformanceTracker> performanceTrackerProvider;

  public Provider<cyvatix.flights.search.sorttickets.SortType> defaultSortingTypeProvider;

  public Provider<cyvatix.flights.search.sorttickets.data.SortingTypeRepository> sortingTypeRepositoryProvider;

  public Provider<ru.cyvatix.repositories.searching.SearchDataRepository> searchDataRepositoryProvider;

  public Provider<ru.cyvatix.subscriptions.SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public Provider<cyvatix.common.currencies.CurrenciesRepository> currenciesRepositoryProvider;

  public Provider<com.ixdelia.core.shortener.UrlShortener> urlShortenerProvider;

  public Provider<ru.cyvatix.utils.AppCrashHandler> appCrashHandlerProvider;

  public Provider<com.ixdelia.permissions.PermissionsActivityDelegate> permissionsDelegateProvider;

  public Provider<com.ixdelia.permissions.MrButler> mrButlerProvider;

  public Provider<ru.cyvatix.api.airlines.AirlinesService> airlinesServiceProvider;

  public Provider<ru.cyvatix.repositories.partners.PartnersInfoRepository> partnersInfoRepositoryProvider;

  public Provider<ru.cyvatix.repositories.airlines.AirlinesInfoRepository> airlinesInfoRepositoryProvider;

  public Provider<cyvatix.common.priceutils.PriceFormatter> priceFormatterProvider;

  public Provider<cyvatix.common.priceutils.CurrencyPriceConverter> currencyPriceConverterProvider;

  public Provider<cyvatix.common.navigation.NavigatorHolder> navigatorHolderProvider;

  public Provider<cyvatix.common.navigation.AppRouter> appRouterProvider;

  public Provider<cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseProvider;

  public Provider<cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker> overnightLayoverCheckerProvider;

  public Provider<cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public Provider<cyvatix.flights.search.layovers.checkers.LongLayoverChecker> longLayoverCheckerProvider;

  public Provider<cyvatix.flights.search.layovers.checkers.ShortLayoverChecker> shortLayoverCheckerProvider;

  public Provider<cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider;

  public Provider<cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker> inconvenientLayoverCheckerProvider;

  public Provider<cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  /**
   * A bare String binding: the type says nothing about its meaning, so it is reached only through
   * this field. Case 91 returns the flightEngineHost given to Factory.create, and case 92 passes
   * it to the HostsConfig constructor.
   */
  public Provider<java.lang.String> flightEngineHostProvider;

  public Provider<ru.cyvatix.api.HostsConfig> hostsConfigProvider;

  public Provider<ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;

  /**
   * Despite its name, this field holds the ProfileStorage binding of case 94. profileStorage(),
   * ContactsFragment and eleven cases (95, 96, 100, 135, 173, 224, 228, 232, 245, 252, 253) read
   * it, and all of them get the one cached object built from SharedPreferences.
   */
  public Provider<ru.cyvatix.repositories.profile.ProfileStorage> authStorageProvider;

  public Provider<ru.cyvatix.api.JwtHeaderInterceptor> jwtHeaderInterceptorProvider;

  public Provider<okhttp3.Interceptor> unauthorizedInterceptorProvider;

  public Provider<okhttp3.OkHttpClient.Builder> authOkHttpClientBuilderProvider;

  public Provider<okhttp3.OkHttpClient> authOkHttpClientProvider;

  public Provider<ru.cyvatix.api.subscriptions.SubscriptionsService> subscriptionsServiceProvider;

  public Provider<ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public Provider<ru.cyvatix.repositories.searching.params.SearchParamsStorage> searchParamsStorageProvider;

  public Provider<ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository> subscriptionTasksRepositoryProvider;

  public Provider<cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository> directTicketsRepositoryProvider;

  public Provider<ru.cyvatix.repositories.searching.SearchMetricsRepository> searchMetricsRepositoryProvider;

  public Provider<ru.cyvatix.repositories.baggage.BaggageInfoRepository> baggageInfoRepositoryProvider;

  public Provider<ru.cyvatix.api.mobiletracking.MobileTrackingService> mobileTrackingServiceProvider;

  public Provider<ru.cyvatix.repositories.statistics.StatsPrefsRepository> statsPrefsRepositoryProvider;

  public Provider<ru.cyvatix.api.mobiletracking.AppInstallTracker> appInstallTrackerProvider;

  public Provider<ru.cyvatix.api.ApiPathProvider> apiPathProvider;

  /**
   * Holds the PlaneImageCacher binding under a different name. planeImageCacher() is its only
   * reader here, and since there is no DoubleCheck, case 110 runs again on each call.
   */
  public Provider<ru.cyvatix.repositories.plane.PlaneImageCacher> searchingImageCacherProvider;

  public Provider<ru.cyvatix.core.CyvatixSDKInterface> cyvatixSdkProvider;

  public Provider<ru.cyvatix.api.minprices.MinPricesService> minPricesServiceProvider;

  public Provider<ru.cyvatix.repositories.minprices.MinPricesRepository> minPricesRepositoryProvider;

  public Provider<ru.cyvatix.search.searchsource.SearchSourceStore> searchSourceStoreProvider;

  public Provider<ru.cyvatix.api.authorization.AuthService> authServiceProvider;

  public Provider<ru.cyvatix.repositories.auth.AuthRepository> authRepositoryProvider;

  public Provider<ru.cyvatix.api.buyreview.BuyReviewApi.Service> afterBuyServiceProvider;

  public Provider<cyvatix.flights.search.filters.data.FiltersRepository> filtersRepositoryProvider;

  public Provider<ru.cyvatix.api.mobileinfo.MobileInfoApi.Service> mobileInfoServiceProvider;

  public Provider<ru.cyvatix.statistics.LegacyStatistics> statisticsProvider;

  public Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<ru.cyvatix.statistics.data.ResultsStatsPersistentData> resultsPersistentDataProvider;

  public Provider<cyvatix.flights.search.filters.data.FiltersHistoryRepository> filtersHistoryRepositoryProvider;

  public Provider<cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase> createAndSaveFiltersUseCaseProvider;

  public Provider<cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase> copySearchResultUseCaseProvider;

  public Provider<cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase> copyTicketUseCaseProvider;

  public Provider<cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider;

  public Provider<cyvatix.flights.search.filters.data.FilterPresetsRepository> filterPresetsRepositoryProvider;

  public Provider<cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase> swapMetropolisFiltersUseCaseProvider;

  public Provider<cyvatix.flights.search.filters.data.PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider;

  public Provider<okhttp3.Interceptor> okHttpAssistedErrorInterceptorProvider;

  public Provider<okhttp3.OkHttpClient> assistedOkHttpClientProvider;

  public Provider<ru.cyvatix.api.SearchHostInterceptor> searchHostInterceptorProvider;

  public Provider<cyvatix.flights.booking.assisted.data.api.AssistedBookingApi> assistedBookingApiProvider;

  public Provider<ru.cyvatix.utils.email.EmailIntentWrapper> emailIntentWrapperProvider;

  public Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> emailComposerProvider;

  public Provider<ru.cyvatix.api.regula.RegulaService> regulaServiceProvider;

  public Provider<cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationCache> bannerConfigurationCacheProvider;

  public Provider<cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider;

  public Provider<cyvatix.flights.search.filters.presentation.GlobalFiltersRouter> globalFiltersRouterProvider;

  public Provider<ru.cyvatix.abtests.AbTestLocalConfig> abTestLocalConfigProvider;

  /**
   * Two AbTestRepository providers exist. This one (case 142) is built from AbTestLocalConfig, the
   * Firebase-backed RemoteConfig of case 19 and the statistics tracker.
   * flagrAbTestRepositoryProvider (case 175) uses the Flagr RemoteConfig of case 43 instead.
   * abTestsRepository() and firebaseAbTestsRepository() both return this one, and SearchStatistics
   * (case 176) receives both.
   */
  public Provider<ru.cyvatix.abtests.AbTestRepository> abTestsRepositoryProvider;

  public Provider<ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface> firebaseInstanceIdProvider;

  public Provider<ru.cyvatix.firebase.FirebaseRepository> firebaseRepositoryProvider;

  public Provider<cyvatix.flights.search.engine.repository.SearchResultRepository> searchResultRepositoryProvider;

  public Provider<cyvatix.flights.search.engine.repository.FilteredSearchResultRepository> filteredSearchResultRepositoryProvider;

  /**
   * The field and the accessor browserStatisticsPersistentData() use a different word from the
   * type, BuyStatisticsPersistentData. Case 147 builds it through statisticsModule on every get(),
   * since it has no DoubleCheck.
   */
  public Provider<ru.cyvatix.statistics.data.BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider;

  public Provider<ru.cyvatix.statistics.data.FiltersStatsPersistentData> filtersPersistentDataProvider;

  public Provider<ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi.Service> mobileIntelligenceServiceProvider;

  public Provider<ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider;

  public Provider<com.squareup.moshi.Moshi> moshiProvider;

  public Provider<com.ixdelia.utils.resources.ColorProvider> colorProvider;

  public Provider<cyvatix.flights.search.filters.domain.InitFiltersUseCase> initFiltersUseCaseProvider;

  public Provider<cyvatix.flights.search.filters.domain.UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  public Provider<cyvatix.flights.search.filters.domain.presets.AddFilterPresetUseCase> addFilterPresetUseCaseProvider;

  public Provider<cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase> clearFilterPresetsUseCaseProvider;

  public Provider<cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository> emergencyInformerRepositoryProvider;

  public Provider<cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor> emergencyInformerInteractorProvider;

  public Provider<cyvatix.flights.ads.core.FlightsAdvertisementProvider> flightsAdvertisementProvider;

  public Provider<ru.cyvatix.ads.brandticket.BrandTicketRepository> brandTicketRepositoryProvider;

  public Provider<ru.cyvatix.ads.mediabanner.MediaBannerTargetingParamsFactory> mediaBannerTargetingParamsFactoryProvider;

  public Provider<android.content.Context> contextProvider;

  public Provider<cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader> mediaBannerWebPageLoaderProvider;

  public Provider<ru.cyvatix.ads.mediabanner.MediaBannerRepository> mediaBannerRepositoryProvider;

  public Provider<ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository> alternativeFlightRepositoryProvider;

  public Provider<ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider;

  public Provider<cyvatix.common.priceutils.PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public Provider<ru.cyvatix.repositories.pricecalendar.mapper.PriceChartDataMapper> priceChartDataMapperProvider;

  public Provider<ru.cyvatix.repositories.pricecalendar.PriceChartRepository> priceChartRepositoryProvider;

  public Provider<ru.cyvatix.repositories.pricecalendar.PriceChartLoader> priceChartLoaderProvider;

  public Provider<ru.cyvatix.search.SearchStartHandler> searchStartHandlerProvider;

  public Provider<ru.cyvatix.repositories.history.HistoryRepository> historyRepositoryProvider;

  /**
   * Typed as the concrete UnauthorizedInterceptor, separate from the okhttp3.Interceptor at id 96.
   * Case 173 builds its object with new, so SearchManager (case 189), which reads this field,
   * holds a different object from the one case 96 gives the authorized client builder.
   */
  public Provider<ru.cyvatix.api.authorization.UnauthorizedInterceptor> unauthorizedInterceptorProvider2;

  public Provider<ru.cyvatix.analytics.StatisticsMapper> statisticsMapperProvider;

  public Provider<ru.cyvatix.abtests.AbTestRepository> flagrAbTestRepositoryProvider;

  public Provider<ru.cyvatix.search.stats.SearchStatistics> searchStatisticsProvider;

  public Provider<ru.cyvatix.search.stats.SearchStatisticsInteractor> searchStatisticsInteractorProvider;

  public Provider<ru.cyvatix.search.SearchResultsHandler> searchResultsHandlerProvider;

  public Provider<cyvatix.flights.search.layovers.checkers.ConvenientLayoverChecker> convenientLayoverCheckerProvider;

  public Provider<ru.cyvatix.search.badges.sightseeing.SightseeingBadgeAvailabilityCriteria> sightseeingBadgeAvailabilityCriteriaProvider;

  public Provider<ru.cyvatix.search.badges.sightseeing.CreateSightseeingBadgeUseCase> createSightseeingBadgeUseCaseProvider;

  public Provider<ru.cyvatix.search.badges.TicketBadgeMarker> ticketBadgeMarkerProvider;

  public Provider<ru.cyvatix.repositories.results.badges.BadgesRepository> badgesRepositoryProvider;

  public Provider<cyvatix.flights.search.gatesdowngrade.mapper.DowngradeOptionsMapper> downgradeOptionsMapperProvider;

  public Provider<cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository> gatesDowngradeRepositoryProvider;

  public Provider<cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsUseCaseProvider;

  public Provider<ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase> getOfferSelectionRuleUseCaseProvider;

  public Provider<ru.cyvatix.search.stats.FirstTicketsStatisticsInteractor> firstTicketsStatisticsInteractorProvider;

  public Provider<ru.cyvatix.search.SearchManager> searchManagerProvider;

  public Provider<cyvatix.flights.search.engine.usecase.interaction.CancelAllSearchesUseCase> cancelAllSearchesUseCaseProvider;

  public Provider<cyvatix.flights.search.engine.usecase.interaction.StartSearchUseCase> startSearchUseCaseProvider;

  public Provider<cyvatix.flights.search.engine.usecase.interaction.CancelSearchUseCase> cancelSearchUseCaseProvider;

  public Provider<cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase> observeSearchStatusUseCaseProvider;

  public Provider<cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase> getSearchStatusUseCaseProvider;

  public Provider<cyvatix.flights.search.engine.usecase.interaction.RecycleSearchUseCase> recycleSearchUseCaseProvider;

  public Provider<cyvatix.flights.search.engine.usecase.interaction.RecycleAllSearchesUseCase> recycleAllSearchesUseCaseProvider;

  public Provider<cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase> getLastStartedSearchSignUseCaseProvider;

  public Provider<ru.cyvatix.search.SearchDashboard> searchDashboardProvider;

  /**
   * The v2 mapper and repository share their simple names with the ones at ids 184 and 185 and
   * differ only by package. gatesDowngradeRepositoryv2() reads gatesDowngradeRepositoryProvider2,
   * and case 200 builds its repository from this field's mapper, not from the one at id 184.
   */
  public Provider<cyvatix.flights.search.gatesdowngrade.v2.mapper.DowngradeOptionsMapper> downgradeOptionsMapperProvider2;

  public Provider<cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository> gatesDowngradeRepositoryProvider2;

  public Provider<ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider;

  public Provider<cyvatix.common.badge.domain.repository.CounterRepository> counterRepositoryProvider;

  public Provider<ru.cyvatix.screen.results.domain.GetTicketInteractor> getTicketInteractorProvider;

  public Provider<ru.cyvatix.screen.ticket.features.schedule.ScheduleTimeFormatter> scheduleTimeFormatterProvider;

  public Provider<ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider> directTicketsViewModelProvider;

  public Provider<ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics> resultsDirectTicketsStatisticsProvider;

  public Provider<ru.cyvatix.screen.searching.SearchProgressUpdater> searchProgressUpdaterProvider;

  public Provider<com.ixdelia.utils.resources.StringProvider> stringProvider;

  public Provider<com.ixdelia.utils.distance.UnitSystemFormatter> unitSystemFormatterProvider;

  public Provider<ru.cyvatix.screen.calendar.view.SearchFormValidatorState> searchFormValidatorStateProvider;

  public Provider<ru.cyvatix.repositories.documents.DocumentsRepository> documentsRepositoryProvider;

  public Provider<ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository> supportSocialNetworksRepositoryProvider;

  public Provider<ru.cyvatix.api.scripts.GateScriptsService> gateScripsServiceProvider;

  public Provider<ru.cyvatix.repositories.scripts.GateScriptsTimeRepository> gateScriptsTimeRepositoryProvider;

  public Provider<ru.cyvatix.repositories.scripts.GateScriptsRepository> gateScriptsRepositoryProvider;

  public Provider<cyvatix.profile.auth.api.LoginInteractor> loginInteractorProvider;

  public Provider<ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider> presentationSupportContactsProvider;

  public Provider<cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase> checkNewPaymentSuccessEnabledUseCaseProvider;

  public Provider<ru.cyvatix.api.profile.ProfileService> profileServiceProvider;

  public Provider<ru.cyvatix.repositories.profile.ProfileRepository> profileRepositoryProvider;

  public Provider<cyvatix.explore.statistics.ExploreStatistics> exploreStatisticsProvider;

  public Provider<cyvatix.profile.auth.api.SocialNetworksLocator> socialNetworksLocatorProvider;

  public Provider<cyvatix.profile.auth.api.LoginStatsInteractor> loginStatsInteractorProvider;

  public Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider;

  public Provider<cyvatix.common.android.clipboard.domain.ClipboardRepository> clipboardRepositoryProvider;

  public Provider<ru.cyvatix.api.LicenseUrlProvider> licenseUrlProvider;

  public Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider;

  public Provider<ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor> commonSubscriptionsInteractorProvider;

  public Provider<ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics> subscriptionsStatisticsProvider;

  public Provider<ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public Provider<ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider;

  public Provider<ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  public Provider<okhttp3.Dns> dnsProvider;

  public Provider<ru.cyvatix.api.bookings.BookingsService> bookingsServiceProvider;

  public Provider<ru.cyvatix.repositories.bookings.BookingsRepository> bookingsRepositoryProvider;

  public Provider<ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository> allSubscriptionsCommonRepositoryProvider;

  public Provider<ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository> allSubscriptionsDirectionsRepositoryProvider;

  public Provider<ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository> allSubscriptionsTicketsRepositoryProvider;

  public Provider<ru.cyvatix.subscriptions.FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider;

  public Provider<ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository> flexibleSubscriptionsRepositoryProvider;

  public Provider<ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository> allSubscriptionsFlexibleRepositoryProvider;

  public Provider<ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListUpdateEventsModifier> subscriptionsListUpdateEventsModifierProvider;

  public Provider<ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionEventsMediator> subscriptionEventsMediatorProvider;

  public Provider<ru.cyvatix.screen.subscriptionsall.domain.OutdatedSubscriptionsRepository> outdatedSubscriptionsRepositoryProvider;

  public Provider<ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor> allSubscriptionsInteractorProvider;

  public Provider<ru.cyvatix.ui.launch.RouterRegistry> routerRegistryProvider;

  public Provider<cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider;

  public Provider<ru.cyvatix.repositories.date.LocalDateRepository> localDateRepositoryProvider;

  public Provider<androidx.work.WorkManager> workManagerProvider;

  public Provider<ru.cyvatix.screen.region.ui.RegionRouter> regionRouterProvider;

  public Provider<ru.cyvatix.api.mailing.MailingService> mailingServiceProvider;

  public Provider<ru.cyvatix.repositories.profile.MailingRepository> mailingRepositoryProvider;

  public Provider<ru.cyvatix.screen.profile.ProfileDataUpdater> profileDataUpdaterProvider;

  public Provider<ru.cyvatix.repositories.passengers.SelectedPassengersRepository> selectedPassengersRepositoryProvider;

  public Provider<cyvatix.flights.booking.api.BuyApi> buyApiProvider;

  public Provider<ru.cyvatix.ads.brandticket.BrandTicketUtmParamsProvider> brandTicketUtmParamsProvider;

  public Provider<ru.cyvatix.repositories.buy.BuyRepository> buyRepositoryProvider;

  /**
   * Holds the fragment map for DaggerFragmentFactory. Case 258 returns an empty map, so the
   * factory built in case 259 receives no fragment providers from this graph.
   */
  public Provider<java.util.Map<java.lang.Class<? extends androidx.fragment.app.Fragment>, javax.inject.Provider<androidx.fragment.app.Fragment>>> mapProvider;

  public Provider<cyvatix.common.di.android.fragment.DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public Provider<ru.cyvatix.statistics.NavigationStatisticsInteractor> navigationStatisticsInteractorProvider;

  public Provider<ru.cyvatix.ui.SnackbarDelegate> snackbarDelegateProvider;

  public Provider<cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository> openHotelSearchEventRepositoryProvider;

  public Provider<ru.cyvatix.navigation.MainTabsProvider> tabsProviderProvider;

  public Provider<ru.cyvatix.screen.restriction.AppAccessDelegate> appAccessDelegateProvider;

  public Provider<ru.cyvatix.api.mobiletracking.InstallConversionTracker> installConversionTrackerProvider;

  public Provider<cyvatix.common.badge.domain.usecase.GetTripsCounterUseCase> getTripsCounterUseCaseProvider;

  public Provider<cyvatix.common.badge.domain.usecase.ClearTripsCounterUseCase> clearTripsCounterUseCaseProvider;

  public Provider<cyvatix.common.badge.domain.usecase.GetHotelsCounterUseCase> getHotelsCounterUseCaseProvider;

  public Provider<cyvatix.common.badge.domain.usecase.ClearHotelsCounterUseCase> clearHotelsCounterUseCaseProvider;

  public Provider<ru.cyvatix.repositories.faq.FaqRepository> faqRepositoryProvider;

  public Provider<ru.cyvatix.api.autofill.AutofillApi.Service> autofillServiceProvider;

  public Provider<ru.cyvatix.api.notifications.NotificationsService> notificationServiceProvider;

  public Provider<ru.cyvatix.statistics.NotificationStatistics> notificationStatisticsProvider;

  public Provider<ru.cyvatix.ui.launch.FlightsLaunchRouter> flightsLaunchRouterProvider;

  public Provider<ru.cyvatix.ui.launch.HotelsLaunchRouter> hotelsLaunchRouterProvider;

  public Provider<ru.cyvatix.ui.launch.SubscriptionsLaunchRouter> subscriptionsLaunchRouterProvider;

  public Provider<cyvatix.flights.search.filters.domain.presets.SaveFilterPresetsUseCase> saveFilterPresetsUseCaseProvider;

  public Provider<ru.cyvatix.screen.initial.LaunchStatsInteractor> launchStatsInteractorProvider;

  private DaggerAppComponent(cyvatix.common.ads.api.AdvertisementProvider advertisementProviderParam, android.app.Application applicationParam, cyvatix.common.statistics.appsflyer.AppsFlyer appsFlyerParam, cyvatix.common.statistics.api.StatisticsTracker statisticsTrackerParam, ru.cyvatix.utils.AppBuildInfo buildInfoParam, cyvatix.common.performance.PerformanceTracker performanceTrackerParam, ru.cyvatix.navigation.MainTabsProvider tabsProviderParam, java.lang.String flightEngineHostParam, ru.cyvatix.di.AppModule appModuleParam, ru.cyvatix.di.CyvatixSdkModule cyvatixSdkModuleParam, ru.cyvatix.di.DatabaseModule databaseModuleParam, ru.cyvatix.di.HostConfigModule hostConfigModuleParam, ru.cyvatix.di.NetworkModule networkModuleParam, ru.cyvatix.di.PlacesQueryModule placesQueryModuleParam, ru.cyvatix.di.StatisticsModule statisticsModuleParam, cyvatix.flights.search.bannerconfiguration.impl.di.BannerConfigurationFeatureModule bannerConfigurationFeatureModuleParam, ru.cyvatix.di.SubscriptionsDatabaseModule subscriptionsDatabaseModuleParam, ru.cyvatix.di.SubscriptionsModule subscriptionsModuleParam, ru.cyvatix.di.MockModule mockModuleParam, ru.cyvatix.di.SearchModule searchModuleParam, cyvatix.profile.auth.api.AuthExternalFeatureDependencies authExternalFeatureDependenciesParam, cyvatix.profile.auth.api.ExternalSocialNetworkDependencies externalSocialNetworkDependenciesParam, cyvatix.flights.search.engine.SearchExternalFeatureDependencies searchExternalFeatureDependenciesParam, ru.cyvatix.screen.filters.ExternalTicketFiltersDependencies externalTicketFiltersDependenciesParam) {
    this.advertisementProvider = advertisementProviderParam;
    this.application = applicationParam;
    this.appsFlyer = appsFlyerParam;
    this.statisticsTracker = statisticsTrackerParam;
    this.buildInfo = buildInfoParam;
    this.performanceTracker = performanceTrackerParam;
    this.tabsProvider = tabsProviderParam;
    this.flightEngineHost = flightEngineHostParam;
    this.appModule = appModuleParam;
    this.cyvatixSdkModule = cyvatixSdkModuleParam;
    this.databaseModule = databaseModuleParam;
    this.hostConfigModule = hostConfigModuleParam;
    this.networkModule = networkModuleParam;
    this.placesQueryModule = placesQueryModuleParam;
    this.statisticsModule = statisticsModuleParam;
    this.bannerConfigurationFeatureModule = bannerConfigurationFeatureModuleParam;
    this.subscriptionsDatabaseModule = subscriptionsDatabaseModuleParam;
    this.subscriptionsModule = subscriptionsModuleParam;
    this.mockModule = mockModuleParam;
    this.searchModule = searchModuleParam;
    this.authExternalFeatureDependencies = authExternalFeatureDependenciesParam;
    this.externalSocialNetworkDependencies = externalSocialNetworkDependenciesParam;
    this.searchExternalFeatureDependencies = searchExternalFeatureDependenciesParam;
    this.externalTicketFiltersDependencies = externalTicketFiltersDependenciesParam;
    initialize();
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Only wraps each binding in its provider; nothing is built until a provider is first asked.
   */
  private void initialize() {
    // A field is bound to its case only through the number given here, not through its position:
    // 279 selects the SortFactory case even though it is assigned first. Giving a field another
    // field's number would make get() build the wrong type. Because the cast to T is unchecked,
    // the error would only surface as a ClassCastException where a caller uses the value.
    this.sortFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.sort.domain.SortFactory>(appComponent, 279));
    // DoubleCheck.provider wraps the switching provider, so the first get() runs case 280 and
    // stores the SearchResultsRepositoryImpl it builds. Later calls return that stored object, and
    // concurrent first calls are serialized by a lock so that only one object is kept.
    this.searchResultsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.results.SearchResultsRepository>(appComponent, 280));
    // No DoubleCheck, so each get() runs case 281 again and constructs a new
    // GetDirectTicketsScheduleStateUseCase. Its two inputs are cached, so two calls return two
    // instances holding the same AbTestRepository and SearchDataRepository.
    this.getDirectTicketsScheduleStateUseCaseProvider = new SwitchingProvider<ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase>(appComponent, 281);
    // Also unscoped. DirectTicketsViewModelProvider (case 205) and ResultsDirectTicketsStatistics
    // (case 206) each call get() once when they are first built. They therefore end up with two
    // separate GetDirectTicketsUseCase objects, each with its own schedule-state use case from
    // case 281.
    this.getDirectTicketsUseCaseProvider = new SwitchingProvider<ru.cyvatix.screen.results.domain.GetDirectTicketsUseCase>(appComponent, 282);
    // Unscoped, so each PaymentSuccessRouter() call returns a newly constructed
    // PaymentSuccessNavigatorImpl around the one cached AppRouter.
    this.paymentSuccessNavigatorProvider = new SwitchingProvider<cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator>(appComponent, 283);
    // Instance bindings need no DoubleCheck. Case 0 returns the buildInfo field, which never
    // changes after the constructor, so every get() already yields the same object.
    this.buildInfoProvider = new SwitchingProvider<ru.cyvatix.utils.AppBuildInfo>(appComponent, 0);
    this.applicationProvider = new SwitchingProvider<android.app.Application>(appComponent, 1);
    // Unscoped: every get() runs AppModule_ProvideAppPreferencesFactory.provideAppPreferences
    // again with the application and build info. Cases 3, 14, 42, 50, 51, 52, 53 and 69, among
    // others, read it when they build, and each such read is a separate call to that method.
    // Whether those calls return one shared object is up to the module method, not this class.
    this.appPreferencesProvider = new SwitchingProvider<cyvatix.common.preferences.AppPreferences>(appComponent, 2);
    // HotelsPreferencesObserver is cached, so it keeps whichever AppPreferences case 2 returned at
    // its first build, even though later readers of appPreferencesProvider each make their own
    // call.
    this.hotelsPreferencesObserverProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.hotels.HotelsPreferencesObserver>(appComponent, 3));
    this.hotelsSearchInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.hotels.HotelsSearchInteractor>(appComponent, 4));
    this.regionProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.core.locale.RegionProvider>(appComponent, 5));
    this.userIdentificationPrefsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.core.identification.UserIdentificationPrefs>(appComponent, 6));
    this.clientDeviceInfoHeaderBuilderProvider = DoubleCheck.provider(new SwitchingProvider<com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder>(appComponent, 7));
    // Cached interceptor read by case 26. Every default builder the component hands out therefore
    // receives this same interceptor object, together with the header builder it was made from.
    this.clientDeviceInfoHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.Interceptor>(appComponent, 8));
    this.appsFlyerProvider = new SwitchingProvider<cyvatix.common.statistics.appsflyer.AppsFlyer>(appComponent, 9);
    this.appsflyerHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.AppsflyerHeaderInterceptor>(appComponent, 10));
    this.statisticsTrackerProvider = new SwitchingProvider<cyvatix.common.statistics.api.StatisticsTracker>(appComponent, 11);
    this.propertyTrackerProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.statistics.propertytracker.PropertyTracker>(appComponent, 12));
    this.deviceDataProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.source.DeviceDataProvider>(appComponent, 13));
    this.asAppStatisticsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.statistics.AsAppStatistics>(appComponent, 14));
    this.appAccessRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.AppAccessRepository>(appComponent, 15));
    // The error interceptor's first get() pulls in a long chain. Case 16 asks for AsAppStatistics
    // (14), which asks for PropertyTracker (12), DeviceDataProvider (13) and AppPreferences (2).
    // Case 13 in turn needs the header builder (7), which needs RegionProvider (5) and
    // UserIdentificationPrefs (6). All of these except the unscoped AppPreferences stay cached
    // afterwards.
    this.okHttpErrorInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.Interceptor>(appComponent, 16));
    // DevSettings is cached. The logging interceptor (18), SearchHostInterceptor (133),
    // GateScriptsService (213), SubscriptionsUpdateRepository (93), SearchManager (189) and
    // MainActivity all receive the one object case 17 builds.
    this.devSettingsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.preferences.DevSettings>(appComponent, 17));
    this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.Interceptor>(appComponent, 18));
    // Cached: case 19 runs the static RemoteConfigModule_ProvideFirebaseRemoteConfigFactory method
    // once. The remote config repository (21), RemoteConfigInitializer (44) and the
    // AbTestRepository of case 142 all receive that one object. AsDns (22) sees it only through
    // the repository.
    this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.remoteconfig.RemoteConfig>(appComponent, 19));
    this.remoteConfigLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.core.remoteconfig.RemoteConfigLogger>(appComponent, 20));
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository>(appComponent, 21));
    // AsDns is cached and depends on the remote config repository. The DNS bypass interceptor
    // (23), okhttp3.Dns (233), the default builder, the assisted client and SearchManager
    // therefore share one AsDns built over that repository.
    this.asDnsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.AsDns>(appComponent, 22));
    this.dnsBypassInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.Interceptor>(appComponent, 23));
    this.stethoInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.Interceptor>(appComponent, 24));
    // Unscoped: each get() calls mockModule.mockiInterceptor() again. Case 26 reads it on every
    // builder request, so each default OkHttp builder is given the interceptor returned by its own
    // call.
    this.mockiInterceptorProvider = new SwitchingProvider<okhttp3.Interceptor>(appComponent, 25);
    // Unscoped, so every get() runs case 26 and calls provideDefaultOkHttpClientBuilder again
    // instead of returning one cached builder. Readers include case 27 (PlacesService), 39 (the
    // default client), 97 (the authorized builder), 115 (AuthService), 213 (GateScriptsService)
    // and 255 (BuyApi). Each receives the builder from its own call, so the builder case 97 starts
    // from is not the one object the default client of case 39 was built from, unless the module
    // method itself returns a shared one.
    this.defaultOkHttpClientBuilderProvider = new SwitchingProvider<okhttp3.OkHttpClient.Builder>(appComponent, 26);
    this.placesServiceProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.places.service.api.PlacesService>(appComponent, 27));
    this.locationSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.common.repository.LocationSearchRepository>(appComponent, 28));
    this.placesModelsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.places.service.repository.PlacesModelsRepository>(appComponent, 29));
    this.placesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.places.service.repository.PlacesRepository>(appComponent, 30));
    this.blockingPlacesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.common.repository.BlockingPlacesRepository>(appComponent, 31));
    // ContentResolver, BusProvider, NotificationManager, RxSchedulers and AssetManager are all
    // unscoped. Each get() calls the AppModule method again; for example,
    // provideContentResolver(application) runs on every contentResolver() call.
    this.contentResolverProvider = new SwitchingProvider<android.content.ContentResolver>(appComponent, 32);
    this.eventBusProvider = new SwitchingProvider<ru.cyvatix.BusProvider>(appComponent, 33);
    this.notificationManagerProvider = new SwitchingProvider<android.app.NotificationManager>(appComponent, 34);
    this.rxSchedulersProvider = new SwitchingProvider<com.ixdelia.utils.rx.RxSchedulers>(appComponent, 35);
    this.assetsProvider = new SwitchingProvider<android.content.res.AssetManager>(appComponent, 36);
    // CountryRepository is cached over the AssetManager from one provideAssets call.
    // CommonDocumentsInteractor (232) is its reader among the cases.
    this.countryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.countries.CountryRepository>(appComponent, 37));
    this.resourcesProvider = new SwitchingProvider<android.content.res.Resources>(appComponent, 38);
    // Cached: the first get() runs case 39 with one builder from case 26. Every service that takes
    // defaultOkHttpClientProvider.get() afterwards shares that single client, including Flagr,
    // planes, airlines, min prices, the URL shortener, badges, mailing, the media banner
    // repository and EmergencyInformerRepository.
    this.defaultOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(appComponent, 39));
    this.flagrServiceProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.flagr.data.api.FlagrService>(appComponent, 40));
    this.flagrStorageProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.flagr.domain.storage.FlagrStorage>(appComponent, 41));
    this.flagrRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.flagr.domain.repository.FlagrRepository>(appComponent, 42));
    // The Flagr RemoteConfig chain is cached end to end. Case 43 needs FlagrRepository (42), which
    // needs FlagrService (40) over the default client, FlagrStorage (41), AppPreferences, the
    // application and the statistics tracker.
    this.flagrRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.remoteconfig.RemoteConfig>(appComponent, 43));
    this.remoteConfigInitializerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.remoteconfig.RemoteConfigInitializer>(appComponent, 44));
    this.planesServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.planes.PlanesService>(appComponent, 45));
    this.planesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.plane.PlanesRepository>(appComponent, 46));
    this.persistentCacheInvalidatorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.db.PersistentCacheInvalidator>(appComponent, 47));
    // CyvatixDbManager is cached and built only from the application. The database helper (49),
    // SubscriptionsDBHandler (70), HistoryRepository (172), DocumentsRepository (211),
    // FlexibleSubscriptionsDao (239), BuyRepository (257) and FaqRepository (270) all receive this
    // one manager.
    this.cyvatixDbManagerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.db.CyvatixDbManager>(appComponent, 48));
    this.cyvatixDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper>(appComponent, 49));
    this.defaultRegionProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.defaultregion.DefaultRegionProvider>(appComponent, 50));
    // LocaleRepository is cached, so the DefaultRegionProvider, RegionProvider and AppPreferences
    // it was built with stay fixed for the component. SettingsRepository, EmailIntentWrapper,
    // StatisticsMapper and ProfileInteractor all read this same locale repository.
    this.localeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.locale.LocaleRepository>(appComponent, 51));
    this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.settings.SettingsRepository>(appComponent, 52));
    // SharedPreferences is unscoped and depends on the unscoped AppPreferences, so each get()
    // makes two module calls: provideAppPreferences, then provideSharedPreferences with its
    // result. Cached readers such as ProfileStorage (94) and FirebaseRepository (144) make those
    // calls once, at their own first build.
    this.sharedPreferencesProvider = new SwitchingProvider<android.content.SharedPreferences>(appComponent, 53);
    // CurrencyRatesRepository is cached over a SharedPreferences fetched once at its first build.
    // SubscriptionsDBHandler (70), SubscriptionsUpdateRepository (93), CurrencyPriceConverter (80)
    // and SearchManager (189) share it.
    this.currencyRatesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.currencies.CurrencyRatesRepository>(appComponent, 54));
    this.searchInfoProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.SearchInfo>(appComponent, 55));
    this.searchParamsRepositoryV1ImplProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl>(appComponent, 56));
    // Bindings taken from searchExternalFeatureDependencies are unscoped, so each get() calls
    // getSearchRepository() again. SearchParamsRepositoryV2Impl (59) and the use cases of ids 190
    // to 196 each call it once when they are built. They share one object only if that getter
    // always returns the same one.
    this.searchRepositoryProvider = new SwitchingProvider<cyvatix.flights.search.engine.repository.SearchRepository>(appComponent, 57);
    this.lastStartedSearchSignRepositoryProvider = new SwitchingProvider<cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository>(appComponent, 58);
    this.searchParamsRepositoryV2ImplProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV2Impl>(appComponent, 59));
    this.featureFlagsOverriddenValueStorageProvider = DoubleCheck.provider(new SwitchingProvider<com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage>(appComponent, 60));
    this.featureFlagsDefaultValueStorageProvider = DoubleCheck.provider(new SwitchingProvider<com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage>(appComponent, 61));
    // FeatureFlagsRepository is unscoped over two cached storages. Each get() calls
    // provideFeatureFlagsRepository with build info, the overridden-value storage (60) and the
    // default-value storage (61). MainActivity, LaunchTypeHandlerDelegate and cases 63, 218, 245
    // and 264 each make their own call.
    this.featureFlagsRepositoryProvider = new SwitchingProvider<com.ixdelia.core.featureflags.FeatureFlagsRepository>(appComponent, 62);
    // Unscoped: each get() runs case 63, which calls searchModule.provideSearchParamsRepository
    // with the cached V1 and V2 implementations and a feature flags repository from a fresh call.
    // Cached readers such as SearchDataRepository (69) keep the result of their own first build.
    this.searchParamsRepositoryProvider = new SwitchingProvider<ru.cyvatix.repositories.searching.params.SearchParamsRepository>(appComponent, 63);
    this.clientBadgesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.results.badges.ClientBadgesRepository>(appComponent, 64));
    // BadgesInteractor is cached. SearchDataRepository, SortFactory, SearchStatisticsInteractor,
    // TicketBadgeMarker's caller SearchManager and badgesInteractor() all share the one instance
    // whose constructor was given searchDataRepositoryProvider in case 65.
    this.badgesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.badges.BadgesInteractor>(appComponent, 65));
    this.performanceTrackerProvider = new SwitchingProvider<cyvatix.common.performance.PerformanceTracker>(appComponent, 66);
    // Unscoped: the default SortType is computed again on each get() from searchModule and build
    // info. The shown cases read it only from SortingTypeRepository (68), which is cached, so it
    // runs once when that repository is built.
    this.defaultSortingTypeProvider = new SwitchingProvider<cyvatix.flights.search.sorttickets.SortType>(appComponent, 67);
    this.sortingTypeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.sorttickets.data.SortingTypeRepository>(appComponent, 68));
    this.searchDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.searching.SearchDataRepository>(appComponent, 69));
    // SubscriptionsDBHandler is cached. Case 70 builds it from the database manager,
    // AppPreferences, currency rates and SearchDataRepository, so the first request for it also
    // builds SearchDataRepository and everything case 69 needs.
    this.subscriptionsDBHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.subscriptions.SubscriptionsDBHandler>(appComponent, 70));
    this.currenciesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.currencies.CurrenciesRepository>(appComponent, 71));
    this.urlShortenerProvider = DoubleCheck.provider(new SwitchingProvider<com.ixdelia.core.shortener.UrlShortener>(appComponent, 72));
    this.appCrashHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.utils.AppCrashHandler>(appComponent, 73));
    this.permissionsDelegateProvider = DoubleCheck.provider(new SwitchingProvider<com.ixdelia.permissions.PermissionsActivityDelegate>(appComponent, 74));
    // MrButler is unscoped over a cached PermissionsActivityDelegate, so each mrButler() call
    // invokes provideMrButler again with that same delegate.
    this.mrButlerProvider = new SwitchingProvider<com.ixdelia.permissions.MrButler>(appComponent, 75);
    // Scoped because provideAirlinesService in CyvatixSdkModule is marked @Singleton.
    // PartnersInfoRepository (77) and AirlinesInfoRepository (78) both receive the one
    // AirlinesService created over the default client.
    this.airlinesServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.airlines.AirlinesService>(appComponent, 76));
    this.partnersInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.partners.PartnersInfoRepository>(appComponent, 77));
    this.airlinesInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.airlines.AirlinesInfoRepository>(appComponent, 78));
    this.priceFormatterProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.priceutils.PriceFormatter>(appComponent, 79));
    this.currencyPriceConverterProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.priceutils.CurrencyPriceConverter>(appComponent, 80));
    // NavigatorHolder and AppRouter are cached. MainActivity, BrowserActivity,
    // LaunchTypeHandlerDelegate and every router case (250, 274, 275, 276, 283) therefore work
    // with one AppRouter and one holder.
    this.navigatorHolderProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.navigation.NavigatorHolder>(appComponent, 81));
    this.appRouterProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.navigation.AppRouter>(appComponent, 82));
    this.countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseProvider = new SwitchingProvider<cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase>(appComponent, 83);
    // The layover checkers of ids 84 to 90 are all cached, so the composite checkers of cases 89,
    // 90 and 179 hold the same overnight, airport change and visa required objects instead of
    // separate copies.
    this.overnightLayoverCheckerProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker>(appComponent, 84));
    this.airportChangeLayoverCheckerProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker>(appComponent, 85));
    this.longLayoverCheckerProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.layovers.checkers.LongLayoverChecker>(appComponent, 86));
    this.shortLayoverCheckerProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.layovers.checkers.ShortLayoverChecker>(appComponent, 87));
    this.visaRequiredLayoverCheckerProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker>(appComponent, 88));
    this.inconvenientLayoverCheckerProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker>(appComponent, 89));
    this.sightseeingLayoverCheckerProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker>(appComponent, 90));
    this.flightEngineHostProvider = new SwitchingProvider<java.lang.String>(appComponent, 91);
    // HostsConfig is cached over the flightEngineHost string. SubscriptionsUpdateRepository,
    // SearchManager, AssistedBookingApi and BuyApi all read this one object.
    this.hostsConfigProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.HostsConfig>(appComponent, 92));
    this.subscriptionsUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository>(appComponent, 93));
    // ProfileStorage is cached, so the JWT header interceptor, both unauthorized interceptors and
    // the profile classes read and write through one object built from a single SharedPreferences
    // call.
    this.authStorageProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.profile.ProfileStorage>(appComponent, 94));
    this.jwtHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.JwtHeaderInterceptor>(appComponent, 95));
    this.unauthorizedInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.Interceptor>(appComponent, 96));
    // The authorized builder is unscoped while the client built from it (id 98) is cached. The
    // builder work, including a fresh default builder from case 26, therefore runs when
    // authOkHttpClientProvider first builds, and again only if something else calls this provider
    // directly.
    this.authOkHttpClientBuilderProvider = new SwitchingProvider<okhttp3.OkHttpClient.Builder>(appComponent, 97);
    // Cached authorized client shared by SubscriptionsService (99), ProfileService (219),
    // BookingsService (234) and NotificationsService (272).
    this.authOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(appComponent, 98));
    this.subscriptionsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.subscriptions.SubscriptionsService>(appComponent, 99));
    this.commonSubscriptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository>(appComponent, 100));
    this.searchParamsStorageProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.searching.params.SearchParamsStorage>(appComponent, 101));
    this.subscriptionTasksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository>(appComponent, 102));
    this.directTicketsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository>(appComponent, 103));
    this.searchMetricsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.searching.SearchMetricsRepository>(appComponent, 104));
    this.baggageInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.baggage.BaggageInfoRepository>(appComponent, 105));
    this.mobileTrackingServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.mobiletracking.MobileTrackingService>(appComponent, 106));
    // StatsPrefsRepository is unscoped. Each get() calls the static statistics module factory with
    // build info and a SharedPreferences from its own chain of module calls. AppInstallTracker,
    // SearchStatisticsInteractor and SearchManager each keep the one from their first build.
    this.statsPrefsRepositoryProvider = new SwitchingProvider<ru.cyvatix.repositories.statistics.StatsPrefsRepository>(appComponent, 107);
    this.appInstallTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.mobiletracking.AppInstallTracker>(appComponent, 108));
    this.apiPathProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.ApiPathProvider>(appComponent, 109));
    // Unscoped: each planeImageCacher() call runs appModule.provideSearchingImageCacher with the
    // application and the cached ApiPathProvider.
    this.searchingImageCacherProvider = new SwitchingProvider<ru.cyvatix.repositories.plane.PlaneImageCacher>(appComponent, 110);
    // Cached even though provideCyvatixSdk already returns CyvatixSDK.getInstance(). DoubleCheck
    // keeps the first value that call returned, and SearchManager receives that value.
    this.cyvatixSdkProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.core.CyvatixSDKInterface>(appComponent, 111));
    this.minPricesServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.minprices.MinPricesService>(appComponent, 112));
    this.minPricesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.minprices.MinPricesRepository>(appComponent, 113));
    this.searchSourceStoreProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.searchsource.SearchSourceStore>(appComponent, 114));
    this.authServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.authorization.AuthService>(appComponent, 115));
    // AuthRepository is unscoped over the cached AuthService, so each authRepository() call
    // invokes appModule.provideAuthRepository again.
    this.authRepositoryProvider = new SwitchingProvider<ru.cyvatix.repositories.auth.AuthRepository>(appComponent, 116);
    this.afterBuyServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.buyreview.BuyReviewApi.Service>(appComponent, 117));
    this.filtersRepositoryProvider = new SwitchingProvider<cyvatix.flights.search.filters.data.FiltersRepository>(appComponent, 118);
    this.mobileInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.mobileinfo.MobileInfoApi.Service>(appComponent, 119));
    // LegacyStatistics is unscoped. legacyStatistics() calls statisticsModule.provideStatistics
    // each time with the cached UserIdentificationPrefs and the tracker.
    this.statisticsProvider = new SwitchingProvider<ru.cyvatix.statistics.LegacyStatistics>(appComponent, 120);
    this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<com.google.firebase.analytics.FirebaseAnalytics>(appComponent, 121));
    this.resultsPersistentDataProvider = new SwitchingProvider<ru.cyvatix.statistics.data.ResultsStatsPersistentData>(appComponent, 122);
    // FiltersHistoryRepository, CreateAndSaveFiltersUseCase, FilterPresetsRepository,
    // SwapMetropolisFiltersUseCase and PreviousFiltersStateRepository come from
    // externalTicketFiltersDependencies and are unscoped. InitFiltersUseCase (153),
    // UpdateFiltersUseCase (154) and the preset use cases are cached and keep the objects returned
    // at their first build.
    this.filtersHistoryRepositoryProvider = new SwitchingProvider<cyvatix.flights.search.filters.data.FiltersHistoryRepository>(appComponent, 123);
    this.createAndSaveFiltersUseCaseProvider = new SwitchingProvider<cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase>(appComponent, 124);
    this.copySearchResultUseCaseProvider = new SwitchingProvider<cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase>(appComponent, 125);
    this.copyTicketUseCaseProvider = new SwitchingProvider<cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase>(appComponent, 126);
    // FindTicketContactSupportHistoryDao is cached, so findTicketContactSupportHistoryDao()
    // returns one DAO from databaseModule for the component's lifetime.
    this.findTicketContactSupportHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao>(appComponent, 127));
    this.filterPresetsRepositoryProvider = new SwitchingProvider<cyvatix.flights.search.filters.data.FilterPresetsRepository>(appComponent, 128);
    this.swapMetropolisFiltersUseCaseProvider = new SwitchingProvider<cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase>(appComponent, 129);
    this.previousFiltersStateRepositoryProvider = new SwitchingProvider<cyvatix.flights.search.filters.data.PreviousFiltersStateRepository>(appComponent, 130);
    // Unlike the error interceptor at id 16, this one is built without AppAccessRepository: case
    // 131 passes only AsAppStatistics and DeviceDataProvider to AssistedBookingModule.
    this.okHttpAssistedErrorInterceptorProvider = new SwitchingProvider<okhttp3.Interceptor>(appComponent, 131);
    // This client does not start from the default builder of case 26. Case 132 hands the module
    // the logging, DNS bypass, Stetho and assisted error interceptors and AsDns directly. The
    // client device info, AppsFlyer header and mocki interceptors are therefore not among its
    // arguments.
    this.assistedOkHttpClientProvider = new SwitchingProvider<okhttp3.OkHttpClient>(appComponent, 132);
    this.searchHostInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.SearchHostInterceptor>(appComponent, 133));
    // The assisted booking chain is unscoped at every level. One assistedBookingApi() call runs
    // case 134, which asks case 132 for a client, which asks case 131 for an error interceptor.
    // Each call therefore invokes all three module methods again. The logging, DNS bypass and
    // Stetho interceptors, AsDns, HostsConfig and SearchHostInterceptor they receive are cached
    // and shared.
    this.assistedBookingApiProvider = new SwitchingProvider<cyvatix.flights.booking.assisted.data.api.AssistedBookingApi>(appComponent, 134);
    this.emailIntentWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.utils.email.EmailIntentWrapper>(appComponent, 135));
    // FeedbackEmailComposer is unscoped over a cached EmailIntentWrapper.
    // PresentationSupportContactsProvider (217), which is cached, takes one composer at its first
    // build.
    this.emailComposerProvider = new SwitchingProvider<com.calbelor.core.email.composer.FeedbackEmailComposer>(appComponent, 136);
    this.regulaServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.regula.RegulaService>(appComponent, 137));
    this.bannerConfigurationCacheProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationCache>(appComponent, 138));
    this.getBannerConfigurationUseCaseProvider = new SwitchingProvider<cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase>(appComponent, 139);
    this.globalFiltersRouterProvider = new SwitchingProvider<cyvatix.flights.search.filters.presentation.GlobalFiltersRouter>(appComponent, 140);
    // AbTestLocalConfig is cached and shared by both AbTestRepository bindings (142 and 175), so
    // the Firebase and Flagr repositories read one local config object.
    this.abTestLocalConfigProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.abtests.AbTestLocalConfig>(appComponent, 141));
    this.abTestsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.abtests.AbTestRepository>(appComponent, 142));
    this.firebaseInstanceIdProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface>(appComponent, 143));
    this.firebaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.firebase.FirebaseRepository>(appComponent, 144));
    this.searchResultRepositoryProvider = new SwitchingProvider<cyvatix.flights.search.engine.repository.SearchResultRepository>(appComponent, 145);
    this.filteredSearchResultRepositoryProvider = new SwitchingProvider<cyvatix.flights.search.engine.repository.FilteredSearchResultRepository>(appComponent, 146);
    this.browserStatisticsPersistentDataProvider = new SwitchingProvider<ru.cyvatix.statistics.data.BuyStatisticsPersistentData>(appComponent, 147);
    this.filtersPersistentDataProvider = new SwitchingProvider<ru.cyvatix.statistics.data.FiltersStatsPersistentData>(appComponent, 148);
    this.mobileIntelligenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi.Service>(appComponent, 149));
    this.mobileIntelligenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository>(appComponent, 150));
    // Moshi is cached, so ResultsDirectTicketsStatistics (206) and BuyApi (255) use one instance
    // built by appModule.provideMoshi.
    this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.Moshi>(appComponent, 151));
    this.colorProvider = new SwitchingProvider<com.ixdelia.utils.resources.ColorProvider>(appComponent, 152);
    // InitFiltersUseCase is cached. UpdateFiltersUseCase (154) receives it, so SearchManager and
    // the update use case share one init use case and the filters repositories it captured at its
    // first build.
    this.initFiltersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.filters.domain.InitFiltersUseCase>(appComponent, 153));
    this.updateFiltersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.filters.domain.UpdateFiltersUseCase>(appComponent, 154));
    this.addFilterPresetUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.filters.domain.presets.AddFilterPresetUseCase>(appComponent, 155));
    this.clearFilterPresetsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase>(appComponent, 156));
    this.emergencyInformerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository>(appComponent, 157));
    this.emergencyInformerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor>(appComponent, 158));
    // Unscoped, but provideFlightsAdvertisementProvider returns the Kotlin object
    // StubFlightsAdvertisementProvider, so every get() still yields that single object.
    // BrandTicketRepository (160) and MediaBannerRepository (164) receive it.
    this.flightsAdvertisementProvider = new SwitchingProvider<cyvatix.flights.ads.core.FlightsAdvertisementProvider>(appComponent, 159);
    this.brandTicketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ads.brandticket.BrandTicketRepository>(appComponent, 160));
    this.mediaBannerTargetingParamsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ads.mediabanner.MediaBannerTargetingParamsFactory>(appComponent, 161));
    // Unscoped, but provideContext returns the Application it is given, and case 162 passes the
    // application field. Every Context handed out is therefore that same Application.
    this.contextProvider = new SwitchingProvider<android.content.Context>(appComponent, 162);
    this.mediaBannerWebPageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader>(appComponent, 163));
    this.mediaBannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ads.mediabanner.MediaBannerRepository>(appComponent, 164));
    this.alternativeFlightRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository>(appComponent, 165));
    this.alternativeDirectFlightsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository>(appComponent, 166));
    this.passengerPriceCalculatorProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.priceutils.PassengerPriceCalculator>(appComponent, 167));
    this.priceChartDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.pricecalendar.mapper.PriceChartDataMapper>(appComponent, 168));
    this.priceChartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.pricecalendar.PriceChartRepository>(appComponent, 169));
    // PriceChartLoader is cached and shared by SearchStartHandler (171) and SearchResultsHandler
    // (178), so both work with one loader over one PriceChartRepository.
    this.priceChartLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.pricecalendar.PriceChartLoader>(appComponent, 170));
    this.searchStartHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.SearchStartHandler>(appComponent, 171));
    this.historyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.history.HistoryRepository>(appComponent, 172));
    this.unauthorizedInterceptorProvider2 = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.authorization.UnauthorizedInterceptor>(appComponent, 173));
    // StatisticsMapper is unscoped. SearchStatistics (176), which is cached, is its only reader
    // among the cases and keeps the one from its first build.
    this.statisticsMapperProvider = new SwitchingProvider<ru.cyvatix.analytics.StatisticsMapper>(appComponent, 174);
    this.flagrAbTestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.abtests.AbTestRepository>(appComponent, 175));
    this.searchStatisticsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.stats.SearchStatistics>(appComponent, 176));
    this.searchStatisticsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.stats.SearchStatisticsInteractor>(appComponent, 177));
    this.searchResultsHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.SearchResultsHandler>(appComponent, 178));
    this.convenientLayoverCheckerProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.layovers.checkers.ConvenientLayoverChecker>(appComponent, 179));
    this.sightseeingBadgeAvailabilityCriteriaProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.badges.sightseeing.SightseeingBadgeAvailabilityCriteria>(appComponent, 180));
    this.createSightseeingBadgeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.badges.sightseeing.CreateSightseeingBadgeUseCase>(appComponent, 181));
    this.ticketBadgeMarkerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.badges.TicketBadgeMarker>(appComponent, 182));
    this.badgesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.results.badges.BadgesRepository>(appComponent, 183));
    this.downgradeOptionsMapperProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.gatesdowngrade.mapper.DowngradeOptionsMapper>(appComponent, 184));
    this.gatesDowngradeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository>(appComponent, 185));
    this.getGatesDowngradeOptionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase>(appComponent, 186));
    this.getOfferSelectionRuleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase>(appComponent, 187));
    this.firstTicketsStatisticsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.stats.FirstTicketsStatisticsInteractor>(appComponent, 188));
    // SearchManager is cached; its first get() is the widest build in the component because case
    // 189 evaluates 41 arguments before calling the factory.
    this.searchManagerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.SearchManager>(appComponent, 189));
    this.cancelAllSearchesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.engine.usecase.interaction.CancelAllSearchesUseCase>(appComponent, 190));
    this.startSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.engine.usecase.interaction.StartSearchUseCase>(appComponent, 191));
    this.cancelSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.engine.usecase.interaction.CancelSearchUseCase>(appComponent, 192));
    this.observeSearchStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase>(appComponent, 193));
    this.getSearchStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase>(appComponent, 194));
    this.recycleSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.engine.usecase.interaction.RecycleSearchUseCase>(appComponent, 195));
    this.recycleAllSearchesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.engine.usecase.interaction.RecycleAllSearchesUseCase>(appComponent, 196));
    this.getLastStartedSearchSignUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase>(appComponent, 197));
    this.searchDashboardProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.search.SearchDashboard>(appComponent, 198));
    this.downgradeOptionsMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.gatesdowngrade.v2.mapper.DowngradeOptionsMapper>(appComponent, 199));
    this.gatesDowngradeRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository>(appComponent, 200));
    this.brandTicketBuyInfoFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory>(appComponent, 201));
    this.counterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.badge.domain.repository.CounterRepository>(appComponent, 202));
    this.getTicketInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.results.domain.GetTicketInteractor>(appComponent, 203));
    this.scheduleTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.ticket.features.schedule.ScheduleTimeFormatter>(appComponent, 204));
    this.directTicketsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider>(appComponent, 205));
    this.resultsDirectTicketsStatisticsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics>(appComponent, 206));
    this.searchProgressUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.searching.SearchProgressUpdater>(appComponent, 207));
    // StringProvider and UnitSystemFormatter are unscoped. Each accessor call runs the AppModule
    // method again, and for the string provider that includes a fresh provideResources call.
    this.stringProvider = new SwitchingProvider<com.ixdelia.utils.resources.StringProvider>(appComponent, 208);
    this.unitSystemFormatterProvider = new SwitchingProvider<com.ixdelia.utils.distance.UnitSystemFormatter>(appComponent, 209);
    this.searchFormValidatorStateProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.calendar.view.SearchFormValidatorState>(appComponent, 210));
    this.documentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.documents.DocumentsRepository>(appComponent, 211));
    this.supportSocialNetworksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository>(appComponent, 212));
    this.gateScripsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.scripts.GateScriptsService>(appComponent, 213));
    this.gateScriptsTimeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.scripts.GateScriptsTimeRepository>(appComponent, 214));
    // GateScriptsRepository is unscoped although its service (213) and time repository (214) are
    // cached. Each gateScriptsRepository() call invokes appModule.provideGateScriptsRepository
    // with those objects plus RxSchedulers and SharedPreferences from fresh module calls.
    this.gateScriptsRepositoryProvider = new SwitchingProvider<ru.cyvatix.repositories.scripts.GateScriptsRepository>(appComponent, 215);
    this.loginInteractorProvider = new SwitchingProvider<cyvatix.profile.auth.api.LoginInteractor>(appComponent, 216);
    this.presentationSupportContactsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider>(appComponent, 217));
    this.checkNewPaymentSuccessEnabledUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase>(appComponent, 218));
    this.profileServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.profile.ProfileService>(appComponent, 219));
    // ProfileRepository is unscoped. ContactsFragment injection, ProfileInteractor (224),
    // CommonDocumentsInteractor (232), ProfileDataUpdater (253) and profileRepository() each call
    // the static AppModule factory with the cached ProfileService.
    this.profileRepositoryProvider = new SwitchingProvider<ru.cyvatix.repositories.profile.ProfileRepository>(appComponent, 220);
    this.exploreStatisticsProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.explore.statistics.ExploreStatistics>(appComponent, 221));
    // SocialNetworksLocator, LoginStatsInteractor and AuthRouter come from the auth dependency
    // objects and are unscoped. LaunchTypeHandlerDelegate and MainActivity each call the getter
    // when they are injected.
    this.socialNetworksLocatorProvider = new SwitchingProvider<cyvatix.profile.auth.api.SocialNetworksLocator>(appComponent, 222);
    this.loginStatsInteractorProvider = new SwitchingProvider<cyvatix.profile.auth.api.LoginStatsInteractor>(appComponent, 223);
    this.profileInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.profile.interactor.ProfileInteractor>(appComponent, 224));
    this.clipboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.android.clipboard.domain.ClipboardRepository>(appComponent, 225));
    this.licenseUrlProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.LicenseUrlProvider>(appComponent, 226));
    this.authRouterProvider = new SwitchingProvider<cyvatix.profile.auth.api.AuthRouter>(appComponent, 227);
    this.commonSubscriptionsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor>(appComponent, 228));
    this.subscriptionsStatisticsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics>(appComponent, 229));
    this.directionSubscriptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository>(appComponent, 230));
    this.ticketSubscriptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository>(appComponent, 231));
    this.commonDocumentsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor>(appComponent, 232));
    this.dnsProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.Dns>(appComponent, 233));
    this.bookingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.bookings.BookingsService>(appComponent, 234));
    this.bookingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.bookings.BookingsRepository>(appComponent, 235));
    this.allSubscriptionsCommonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository>(appComponent, 236));
    this.allSubscriptionsDirectionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository>(appComponent, 237));
    this.allSubscriptionsTicketsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository>(appComponent, 238));
    this.flexibleSubscriptionsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.subscriptions.FlexibleSubscriptionsDao>(appComponent, 239));
    this.flexibleSubscriptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository>(appComponent, 240));
    this.allSubscriptionsFlexibleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository>(appComponent, 241));
    this.subscriptionsListUpdateEventsModifierProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListUpdateEventsModifier>(appComponent, 242));
    this.subscriptionEventsMediatorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionEventsMediator>(appComponent, 243));
    this.outdatedSubscriptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptionsall.domain.OutdatedSubscriptionsRepository>(appComponent, 244));
    this.allSubscriptionsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor>(appComponent, 245));
    this.routerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ui.launch.RouterRegistry>(appComponent, 246));
    this.flightsBookingInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository>(appComponent, 247));
    this.localDateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.date.LocalDateRepository>(appComponent, 248));
    this.workManagerProvider = DoubleCheck.provider(new SwitchingProvider<androidx.work.WorkManager>(appComponent, 249));
    this.regionRouterProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.region.ui.RegionRouter>(appComponent, 250));
    this.mailingServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.mailing.MailingService>(appComponent, 251));
    this.mailingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.profile.MailingRepository>(appComponent, 252));
    this.profileDataUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.profile.ProfileDataUpdater>(appComponent, 253));
    this.selectedPassengersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.passengers.SelectedPassengersRepository>(appComponent, 254));
    this.buyApiProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.booking.api.BuyApi>(appComponent, 255));
    this.brandTicketUtmParamsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ads.brandticket.BrandTicketUtmParamsProvider>(appComponent, 256));
    this.buyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.buy.BuyRepository>(appComponent, 257));
    // Unscoped; Collections.emptyMap() returns an immutable empty map, so repeated calls allocate
    // nothing and the result cannot be filled in later.
    this.mapProvider = new SwitchingProvider<java.util.Map<java.lang.Class<? extends androidx.fragment.app.Fragment>, javax.inject.Provider<androidx.fragment.app.Fragment>>>(appComponent, 258);
    this.daggerFragmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.di.android.fragment.DaggerFragmentFactory>(appComponent, 259));
    this.navigationStatisticsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.statistics.NavigationStatisticsInteractor>(appComponent, 260));
    this.snackbarDelegateProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ui.SnackbarDelegate>(appComponent, 261));
    this.openHotelSearchEventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository>(appComponent, 262));
    // Instance binding for the MainTabsProvider given to Factory.create. MainActivity and
    // LaunchTypeHandlerDelegate both receive that object.
    this.tabsProviderProvider = new SwitchingProvider<ru.cyvatix.navigation.MainTabsProvider>(appComponent, 263);
    this.appAccessDelegateProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.restriction.AppAccessDelegate>(appComponent, 264));
    this.installConversionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.mobiletracking.InstallConversionTracker>(appComponent, 265));
    this.getTripsCounterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.badge.domain.usecase.GetTripsCounterUseCase>(appComponent, 266));
    this.clearTripsCounterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.badge.domain.usecase.ClearTripsCounterUseCase>(appComponent, 267));
    this.getHotelsCounterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.badge.domain.usecase.GetHotelsCounterUseCase>(appComponent, 268));
    this.clearHotelsCounterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.common.badge.domain.usecase.ClearHotelsCounterUseCase>(appComponent, 269));
    this.faqRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.repositories.faq.FaqRepository>(appComponent, 270));
    this.autofillServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.autofill.AutofillApi.Service>(appComponent, 271));
    this.notificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.api.notifications.NotificationsService>(appComponent, 272));
    this.notificationStatisticsProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.statistics.NotificationStatistics>(appComponent, 273));
    this.flightsLaunchRouterProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ui.launch.FlightsLaunchRouter>(appComponent, 274));
    this.hotelsLaunchRouterProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ui.launch.HotelsLaunchRouter>(appComponent, 275));
    this.subscriptionsLaunchRouterProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.ui.launch.SubscriptionsLaunchRouter>(appComponent, 276));
    this.saveFilterPresetsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<cyvatix.flights.search.filters.domain.presets.SaveFilterPresetsUseCase>(appComponent, 277));
    // Last assignment. After it, the constructor is done and every provider field is set, so any
    // case may read any field.
    this.launchStatsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ru.cyvatix.screen.initial.LaunchStatsInteractor>(appComponent, 278));
  }

  /**
   * Sets nothing on the activity; unlike most overloads here, it has no matching helper to call.
   */
  @Override
  public void inject(ru.cyvatix.screen.onboarding.OnboardingActivity onBoardingActivity) {
  }

  /**
   * Delegates to injectMainActivity; the returned instance is the same object and is ignored here.
   */
  @Override
  public void inject(ru.cyvatix.ui.activity.MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(ru.cyvatix.screen.documents.SynchronizeDocumentWorker synchronizeDocumentWorker) {
    injectSynchronizeDocumentWorker(synchronizeDocumentWorker);
  }

  @Override
  public void inject(ru.cyvatix.screen.searchroot.SearchRootFragment searchRootFragment) {
  }

  @Override
  public void inject(ru.cyvatix.screen.contacts.ContactsFragment contactsFragment) {
    injectContactsFragment(contactsFragment);
  }

  @Override
  public void inject(ru.cyvatix.screen.browser.BrowserActivity activity) {
    injectBrowserActivity(activity);
  }

  @Override
  public void inject(ru.cyvatix.screen.faq.view.FaqCategoryFragment faqCategoryFragment) {
    injectFaqCategoryFragment(faqCategoryFragment);
  }

  @Override
  public void inject(ru.cyvatix.screen.documents.DocumentCreationActivity activity) {
  }

  @Override
  public void inject(ru.cyvatix.ui.AutofillGatesFragment autofillGatesFragment) {
    injectAutofillGatesFragment(autofillGatesFragment);
  }

  /**
   * LaunchTypeHandlerDelegate is not an Android component, but it is filled the same way, by the
   * fifteen setter calls in injectLaunchTypeHandlerDelegate.
   */
  @Override
  public void inject(ru.cyvatix.ui.LaunchTypeHandlerDelegate launchTypeHandlerDelegate) {
    injectLaunchTypeHandlerDelegate(launchTypeHandlerDelegate);
  }

  /**
   * Accessors only call get() on a provider. The first call to a cached one builds that binding
   * and all its unbuilt dependencies on the calling thread, and later calls return the stored
   * object.
   */
  @Override
  public ru.cyvatix.utils.AppBuildInfo appBuildInfo() {
    return buildInfoProvider.get();
  }

  @Override
  public ru.cyvatix.hotels.HotelsPreferencesObserver hotelsPreferencesObserver() {
    return hotelsPreferencesObserverProvider.get();
  }

  @Override
  public ru.cyvatix.hotels.HotelsSearchInteractor hotelsSearchInteractor() {
    return hotelsSearchInteractorProvider.get();
  }

  @Override
  public com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder() {
    return clientDeviceInfoHeaderBuilderProvider.get();
  }

  @Override
  public ru.cyvatix.screen.common.repository.LocationSearchRepository locationSearchRepository() {
    return locationSearchRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.screen.common.repository.BlockingPlacesRepository blockingPlacesRepository() {
    return blockingPlacesRepositoryProvider.get();
  }

  @Override
  public android.content.ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public ru.cyvatix.BusProvider eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public android.app.NotificationManager notificationManager() {
    return notificationManagerProvider.get();
  }

  @Override
  public com.ixdelia.utils.rx.RxSchedulers rxSchedulers() {
    return rxSchedulersProvider.get();
  }

  /**
   * Case 1 returns the application field, so this accessor gives back exactly the Application
   * passed to Factory.create.
   */
  @Override
  public android.app.Application application() {
    return applicationProvider.get();
  }

  @Override
  public cyvatix.common.preferences.AppPreferences appPreferences() {
    return appPreferencesProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.countries.CountryRepository countryRepository() {
    return countryRepositoryProvider.get();
  }

  @Override
  public android.content.res.Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public ru.cyvatix.core.identification.UserIdentificationPrefs userIdentificationPrefs() {
    return userIdentificationPrefsProvider.get();
  }

  @Override
  public ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository remoteConfigRepository() {
    return remoteConfigRepositoryProvider.get();
  }

  /**
   * Reads firebaseRemoteConfigProvider (id 19), not flagrRemoteConfigProvider.
   * firebaseRemoteConfig() further down returns the same cached object.
   */
  @Override
  public cyvatix.common.remoteconfig.RemoteConfig remoteConfig() {
    return firebaseRemoteConfigProvider.get();
  }

  @Override
  public ru.cyvatix.remoteconfig.RemoteConfigInitializer remoteConfigInitializer() {
    return remoteConfigInitializerProvider.get();
  }

  @Override
  public ru.cyvatix.db.PersistentCacheInvalidator persistentCacheInvalidator() {
    return persistentCacheInvalidatorProvider.get();
  }

  /**
   * The first call runs case 49, which resolves CyvatixDbManager (48) from the application and
   * then asks databaseModule for the helper. Both are cached afterwards.
   */
  @Override
  public com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper cyvatixDatabaseHelper() {
    return cyvatixDatabaseHelperProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.settings.SettingsRepository settingsRepository() {
    return settingsRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.subscriptions.SubscriptionsDBHandler subscriptionsDBHandler() {
    return subscriptionsDBHandlerProvider.get();
  }

  @Override
  public cyvatix.common.currencies.CurrenciesRepository currenciesRepository() {
    return currenciesRepositoryProvider.get();
  }

  @Override
  public cyvatix.common.currencies.CurrencyRatesRepository currencyRatesRepository() {
    return currencyRatesRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.db.CyvatixDbManager cyvatixDbManager() {
    return cyvatixDbManagerProvider.get();
  }

  @Override
  public com.ixdelia.core.shortener.UrlShortener urlShortener() {
    return urlShortenerProvider.get();
  }

  @Override
  public ru.cyvatix.utils.AppCrashHandler appCrashHandler() {
    return appCrashHandlerProvider.get();
  }

  @Override
  public ru.cyvatix.source.DeviceDataProvider deviceDataProvider() {
    return deviceDataProvider.get();
  }

  @Override
  public com.ixdelia.permissions.PermissionsActivityDelegate permissionsDelegate() {
    return permissionsDelegateProvider.get();
  }

  @Override
  public com.ixdelia.permissions.MrButler mrButler() {
    return mrButlerProvider.get();
  }

  @Override
  public android.content.res.AssetManager assets() {
    return assetsProvider.get();
  }

  @Override
  public ru.cyvatix.preferences.DevSettings devSettings() {
    return devSettingsProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.partners.PartnersInfoRepository partnersInfoRepository() {
    return partnersInfoRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.airlines.AirlinesInfoRepository airlinesInfoRepository() {
    return airlinesInfoRepositoryProvider.get();
  }

  @Override
  public cyvatix.common.priceutils.PriceFormatter priceFormatter() {
    return priceFormatterProvider.get();
  }

  @Override
  public cyvatix.common.priceutils.CurrencyPriceConverter priceCurrencyConverter() {
    return currencyPriceConverterProvider.get();
  }

  @Override
  public cyvatix.common.navigation.NavigatorHolder navigatorHolder() {
    return navigatorHolderProvider.get();
  }

  @Override
  public cyvatix.common.navigation.AppRouter appRouter() {
    return appRouterProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase countDeltaBetweenOneAirportAndMetropolianUseCase() {
    return countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseProvider.get();
  }

  @Override
  public cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker overnightLayoverChecker() {
    return overnightLayoverCheckerProvider.get();
  }

  @Override
  public cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker sightseeingLayoverChecker() {
    return sightseeingLayoverCheckerProvider.get();
  }

  @Override
  public cyvatix.flights.search.layovers.checkers.ShortLayoverChecker shortLayoverChecker() {
    return shortLayoverCheckerProvider.get();
  }

  @Override
  public cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker visaRequiredLayoverChecker() {
    return visaRequiredLayoverCheckerProvider.get();
  }

  @Override
  public cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker airportChangeLayoverChecker() {
    return airportChangeLayoverCheckerProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository subscriptionsUpdateRepository() {
    return subscriptionsUpdateRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository commonSubscriptionsRepository() {
    return commonSubscriptionsRepositoryProvider.get();
  }

  /**
   * The binding behind this accessor is unscoped, so every call reruns
   * provideSearchParamsRepository, and with it a fresh feature flags repository call.
   */
  @Override
  public ru.cyvatix.repositories.searching.params.SearchParamsRepository searchParamsRepository() {
    return searchParamsRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.searching.params.SearchParamsStorage searchParamsStorage() {
    return searchParamsStorageProvider.get();
  }

  /**
   * Method and field names differ: profileStorage() reads authStorageProvider, whose case 94
   * builds ProfileStorage from SharedPreferences.
   */
  @Override
  public ru.cyvatix.repositories.profile.ProfileStorage profileStorage() {
    return authStorageProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository subscriptionTasksRepository() {
    return subscriptionTasksRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository directTicketsRepository() {
    return directTicketsRepositoryProvider.get();
  }

  /**
   * Returns the V1 implementation straight from its own cached provider, without going through
   * provideSearchParamsRepository of case 63.
   */
  @Override
  public ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl oldSearchParamsRepository() {
    return searchParamsRepositoryV1ImplProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.baggage.BaggageInfoRepository baggageInfoRepository() {
    return baggageInfoRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.api.mobiletracking.MobileTrackingService mobileTrackingService() {
    return mobileTrackingServiceProvider.get();
  }

  @Override
  public ru.cyvatix.api.mobiletracking.AppInstallTracker appInstallTracker() {
    return appInstallTrackerProvider.get();
  }

  @Override
  public com.ixdelia.core.featureflags.FeatureFlagsRepository featureFlagsRepository() {
    return featureFlagsRepositoryProvider.get();
  }

  @Override
  public com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage featureFlagsDefaultValueStorage() {
    return featureFlagsDefaultValueStorageProvider.get();
  }

  @Override
  public com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage featureFlagsOverriddenValueStorage() {
    return featureFlagsOverriddenValueStorageProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.plane.PlanesRepository planesRepository() {
    return planesRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.plane.PlaneImageCacher planeImageCacher() {
    return searchingImageCacherProvider.get();
  }

  @Override
  public ru.cyvatix.api.planes.PlanesService planesService() {
    return planesServiceProvider.get();
  }

  @Override
  public ru.cyvatix.core.CyvatixSDKInterface cyvatixSdk() {
    return cyvatixSdkProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.minprices.MinPricesRepository minPricesRepository() {
    return minPricesRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.api.minprices.MinPricesService minPricesService() {
    return minPricesServiceProvider.get();
  }

  @Override
  public android.content.SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.statistics.StatsPrefsRepository statsPrefsRepository() {
    return statsPrefsRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.searching.SearchDataRepository searchDataRepository() {
    return searchDataRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.searching.SearchMetricsRepository searchMetricsRepository() {
    return searchMetricsRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.search.searchsource.SearchSourceStore searchSourceStore() {
    return searchSourceStoreProvider.get();
  }

  /**
   * Returns the single cached client of case 39, the same object the services built in cases 40,
   * 45, 76 and others received.
   */
  @Override
  public okhttp3.OkHttpClient defaultOkHttpClient() {
    return defaultOkHttpClientProvider.get();
  }

  @Override
  public cyvatix.common.places.service.api.PlacesService placesService() {
    return placesServiceProvider.get();
  }

  @Override
  public ru.cyvatix.search.badges.BadgesInteractor badgesInteractor() {
    return badgesInteractorProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.results.badges.ClientBadgesRepository clientBadgesRepository() {
    return clientBadgesRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.auth.AuthRepository authRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.api.ApiPathProvider apiPathProvider() {
    return apiPathProvider.get();
  }

  @Override
  public cyvatix.common.places.service.repository.PlacesRepository placesRepository() {
    return placesRepositoryProvider.get();
  }

  @Override
  public cyvatix.common.statistics.appsflyer.AppsFlyer appsFlyer() {
    return appsFlyerProvider.get();
  }

  @Override
  public cyvatix.common.statistics.propertytracker.PropertyTracker propertyTracker() {
    return propertyTrackerProvider.get();
  }

  @Override
  public cyvatix.common.remoteconfig.RemoteConfig firebaseRemoteConfig() {
    return firebaseRemoteConfigProvider.get();
  }

  @Override
  public ru.cyvatix.api.buyreview.BuyReviewApi.Service afterBuyService() {
    return afterBuyServiceProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.data.FiltersRepository filtersRepository() {
    return filtersRepositoryProvider.get();
  }

  @Override
  public cyvatix.common.flagr.domain.repository.FlagrRepository flagrRepository() {
    return flagrRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.api.mobileinfo.MobileInfoApi.Service mobileInfoService() {
    return mobileInfoServiceProvider.get();
  }

  @Override
  public ru.cyvatix.statistics.LegacyStatistics legacyStatistics() {
    return statisticsProvider.get();
  }

  @Override
  public com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics() {
    return firebaseAnalyticsProvider.get();
  }

  @Override
  public ru.cyvatix.statistics.data.ResultsStatsPersistentData resultsStatsPersistentData() {
    return resultsPersistentDataProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.data.FiltersHistoryRepository filtersHistoryRepository() {
    return filtersHistoryRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase createAndSaveFiltersUseCase() {
    return createAndSaveFiltersUseCaseProvider.get();
  }

  @Override
  public cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase copySearchResultUseCase() {
    return copySearchResultUseCaseProvider.get();
  }

  @Override
  public cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase copyTicketUseCase() {
    return copyTicketUseCaseProvider.get();
  }

  @Override
  public cyvatix.common.statistics.api.StatisticsTracker statisticsTracker() {
    return statisticsTrackerProvider.get();
  }

  @Override
  public cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao findTicketContactSupportHistoryDao() {
    return findTicketContactSupportHistoryDaoProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.data.FilterPresetsRepository getFilterPresetsRepository() {
    return filterPresetsRepositoryProvider.get();
  }

  @Override
  public cyvatix.common.performance.PerformanceTracker performanceTracker() {
    return performanceTrackerProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase swapMetropolisFiltersUseCase() {
    return swapMetropolisFiltersUseCaseProvider.get();
  }

  @Override
  public cyvatix.common.locale.LocaleRepository localeRepository() {
    return localeRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.data.PreviousFiltersStateRepository filtersPreviousStateRepository() {
    return previousFiltersStateRepositoryProvider.get();
  }

  /**
   * Each call reruns cases 134, 132 and 131, so a caller that needs one stable API object should
   * keep the one it got rather than call this again.
   */
  @Override
  public cyvatix.flights.booking.assisted.data.api.AssistedBookingApi assistedBookingApi() {
    return assistedBookingApiProvider.get();
  }

  @Override
  public com.calbelor.core.email.composer.FeedbackEmailComposer emailComposer() {
    return emailComposerProvider.get();
  }

  @Override
  public ru.cyvatix.api.regula.RegulaService regulaService() {
    return regulaServiceProvider.get();
  }

  @Override
  public cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationCache cachedBannerConfigurationDataSource() {
    return bannerConfigurationCacheProvider.get();
  }

  @Override
  public cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase getBannerConfigurationUseCase() {
    return getBannerConfigurationUseCaseProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.presentation.GlobalFiltersRouter globalFiltersRouter() {
    return globalFiltersRouterProvider.get();
  }

  @Override
  public cyvatix.flights.search.sorttickets.data.SortingTypeRepository sortTypeRepository() {
    return sortingTypeRepositoryProvider.get();
  }

  /**
   * Each call returns a newly constructed PaymentSuccessNavigatorImpl, since id 283 has no
   * DoubleCheck.
   */
  @Override
  public cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator PaymentSuccessRouter() {
    return paymentSuccessNavigatorProvider.get();
  }

  @Override
  public ru.cyvatix.abtests.AbTestRepository abTestsRepository() {
    return abTestsRepositoryProvider.get();
  }

  /**
   * Despite the different name, returns the same cached repository as abTestsRepository(), the one
   * built from the Firebase-backed RemoteConfig.
   */
  @Override
  public ru.cyvatix.abtests.AbTestRepository firebaseAbTestsRepository() {
    return abTestsRepositoryProvider.get();
  }

  /**
   * Same provider as remoteConfigRepository(), so both accessors return one cached
   * AsRemoteConfigRepository.
   */
  @Override
  public ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository firebaseRemoteConfigRepository() {
    return remoteConfigRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface firebaseInstanceId() {
    return firebaseInstanceIdProvider.get();
  }

  @Override
  public ru.cyvatix.firebase.FirebaseRepository firebaseRepository() {
    return firebaseRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.engine.repository.SearchResultRepository searchResultRepository() {
    return searchResultRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.engine.repository.FilteredSearchResultRepository filteredSearchResultRepository() {
    return filteredSearchResultRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository lastStartedSearchSignRepository() {
    return lastStartedSearchSignRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.engine.repository.SearchRepository searchRepository() {
    return searchRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.statistics.AsAppStatistics asAppStatistics() {
    return asAppStatisticsProvider.get();
  }

  @Override
  public ru.cyvatix.statistics.data.BuyStatisticsPersistentData browserStatisticsPersistentData() {
    return browserStatisticsPersistentDataProvider.get();
  }

  @Override
  public ru.cyvatix.statistics.data.FiltersStatsPersistentData filtersStatsPersistentData() {
    return filtersPersistentDataProvider.get();
  }

  @Override
  public ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi.Service mobileIntelligenceService() {
    return mobileIntelligenceServiceProvider.get();
  }

  @Override
  public ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository mobileIntelligenceRepository() {
    return mobileIntelligenceRepositoryProvider.get();
  }

  @Override
  public com.squareup.moshi.Moshi moshi() {
    return moshiProvider.get();
  }

  @Override
  public com.ixdelia.utils.resources.ColorProvider colorProvider() {
    return colorProvider.get();
  }

  /**
   * The first call builds the search core. Case 198 needs SearchManager (189), whose 41
   * constructor arguments pull in search data, filters, subscription updating, badges, statistics
   * and the network interceptors. It also needs seven use cases over the external SearchRepository
   * and one over LastStartedSearchSignRepository.
   */
  @Override
  public ru.cyvatix.search.SearchDashboard searchDashboard() {
    return searchDashboardProvider.get();
  }

  @Override
  public ru.cyvatix.search.SearchInfo searchInfo() {
    return searchInfoProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.results.SearchResultsRepository searchResultsRepository() {
    return searchResultsRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository gatesDowngradeRepository() {
    return gatesDowngradeRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository gatesDowngradeRepositoryv2() {
    return gatesDowngradeRepositoryProvider2.get();
  }

  @Override
  public ru.cyvatix.ads.mediabanner.MediaBannerRepository mediaBannerRepository() {
    return mediaBannerRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader mediaBannerWebPageLoader() {
    return mediaBannerWebPageLoaderProvider.get();
  }

  @Override
  public ru.cyvatix.ads.brandticket.BrandTicketRepository brandTicketRepository() {
    return brandTicketRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory brandTicketBuyInfoFactory() {
    return brandTicketBuyInfoFactoryProvider.get();
  }

  /**
   * CounterRepository is cached, and the four counter use cases of ids 266 to 269 are each built
   * with that same object, so all four work on one repository.
   */
  @Override
  public cyvatix.common.badge.domain.repository.CounterRepository tripsCounterRepository() {
    return counterRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.pricecalendar.PriceChartRepository priceChartRepository() {
    return priceChartRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.history.HistoryRepository searchHistoryRepository() {
    return historyRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.screen.results.domain.GetTicketInteractor getTicketInteractor() {
    return getTicketInteractorProvider.get();
  }

  @Override
  public ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider directTicketsViewModelProvider() {
    return directTicketsViewModelProvider.get();
  }

  @Override
  public ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics directTicketsStatistics() {
    return resultsDirectTicketsStatisticsProvider.get();
  }

  @Override
  public ru.cyvatix.screen.searching.SearchProgressUpdater searchProgressUpdater() {
    return searchProgressUpdaterProvider.get();
  }

  @Override
  public com.ixdelia.utils.resources.StringProvider stringProvider() {
    return stringProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository alternativeFlightsRepository() {
    return alternativeFlightRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository alternativeDirectFlightsRepository() {
    return alternativeDirectFlightsRepositoryProvider.get();
  }

  @Override
  public com.ixdelia.utils.distance.UnitSystemFormatter getUnitSystemFormatter() {
    return unitSystemFormatterProvider.get();
  }

  @Override
  public ru.cyvatix.screen.calendar.view.SearchFormValidatorState searchFormValidatorState() {
    return searchFormValidatorStateProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.documents.DocumentsRepository documentsRepository() {
    return documentsRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository getSupportRepository() {
    return supportSocialNetworksRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.scripts.GateScriptsRepository gateScriptsRepository() {
    return gateScriptsRepositoryProvider.get();
  }

  @Override
  public cyvatix.profile.auth.api.LoginInteractor loginInteractor() {
    return loginInteractorProvider.get();
  }

  @Override
  public ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider presentationSupportContactsProvider() {
    return presentationSupportContactsProvider.get();
  }

  @Override
  public cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase checkNewPaymentSuccessEnabledUseCase() {
    return checkNewPaymentSuccessEnabledUseCaseProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.profile.ProfileRepository profileRepository() {
    return profileRepositoryProvider.get();
  }

  @Override
  public cyvatix.explore.statistics.ExploreStatistics exploreStatistics() {
    return exploreStatisticsProvider.get();
  }

  @Override
  public cyvatix.profile.auth.api.SocialNetworksLocator socialNetworksLocator() {
    return socialNetworksLocatorProvider.get();
  }

  @Override
  public cyvatix.profile.auth.api.LoginStatsInteractor loginStatsInteractor() {
    return loginStatsInteractorProvider.get();
  }

  @Override
  public ru.cyvatix.screen.profile.interactor.ProfileInteractor profileInteractor() {
    return profileInteractorProvider.get();
  }

  @Override
  public cyvatix.common.android.clipboard.domain.ClipboardRepository clipboardRepository() {
    return clipboardRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.api.LicenseUrlProvider licenseUrlProvider() {
    return licenseUrlProvider.get();
  }

  @Override
  public cyvatix.profile.auth.api.AuthRouter authRouter() {
    return authRouterProvider.get();
  }

  @Override
  public ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor commonSubscriptionsInteractor() {
    return commonSubscriptionsInteractorProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository directionSubscriptionsRepository() {
    return directionSubscriptionsRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository ticketSubscriptionsRepository() {
    return ticketSubscriptionsRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor commonDocumentsInteractor() {
    return commonDocumentsInteractorProvider.get();
  }

  @Override
  public okhttp3.Dns dns() {
    return dnsProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.bookings.BookingsRepository bookingsRepository() {
    return bookingsRepositoryProvider.get();
  }

  /**
   * AllSubscriptionsInteractor (245) takes fifteen dependencies, including SearchDashboard. Its
   * first call therefore also builds the whole search core if nothing has built it yet.
   */
  @Override
  public ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor getAllSubscriptionsInteractor() {
    return allSubscriptionsInteractorProvider.get();
  }

  @Override
  public ru.cyvatix.ui.launch.RouterRegistry routerRegistry() {
    return routerRegistryProvider.get();
  }

  @Override
  public cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository flightsBookingInfoRepository() {
    return flightsBookingInfoRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.date.LocalDateRepository localDateRepository() {
    return localDateRepositoryProvider.get();
  }

  /**
   * WorkManager is cached: case 249 asks appModule for it once with the application.
   */
  @Override
  public androidx.work.WorkManager workManager() {
    return workManagerProvider.get();
  }

  @Override
  public ru.cyvatix.screen.region.ui.RegionRouter regionRouter() {
    return regionRouterProvider.get();
  }

  @Override
  public ru.cyvatix.abtests.AbTestLocalConfig abTestLocalConfig() {
    return abTestLocalConfigProvider.get();
  }

  @Override
  public ru.cyvatix.screen.profile.ProfileDataUpdater profileDataUpdater() {
    return profileDataUpdaterProvider.get();
  }

  @Override
  public ru.cyvatix.analytics.StatisticsMapper statisticsMapper() {
    return statisticsMapperProvider.get();
  }

  @Override
  public ru.cyvatix.search.stats.SearchStatistics searchStatistics() {
    return searchStatisticsProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.passengers.SelectedPassengersRepository selectedPassengersRepository() {
    return selectedPassengersRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.buy.BuyRepository buyRepository() {
    return buyRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository emergencyInformerRepository() {
    return emergencyInformerRepositoryProvider.get();
  }

  /**
   * Sets MainActivity's members through MainActivity_MembersInjector in this fixed order. Each
   * value comes from one get() at the time of the call. Unscoped bindings such as
   * SharedPreferences, AppPreferences and FeatureFlagsRepository are fetched anew for every
   * activity instance, while cached ones such as AppRouter are shared across instances.
   */
  private ru.cyvatix.ui.activity.MainActivity injectMainActivity(ru.cyvatix.ui.activity.MainActivity instance) {
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    // The fragment factory is cached and built from the empty map of case 258, so it holds no
    // fragment providers from this graph.
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectAuthRouter(instance, authRouterProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectNavigationStatisticsInteractor(instance, navigationStatisticsInteractorProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectDevSettings(instance, devSettingsProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectFeatureFlagsRepository(instance, featureFlagsRepositoryProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectHotelSearchEventRepository(instance, openHotelSearchEventRepositoryProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectMainTabsProvider(instance, tabsProviderProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectHotelsSearchInteractor(instance, hotelsSearchInteractorProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    // AppAccessDelegate is the widest member here on a cold start. Case 264 needs SearchDashboard,
    // so the first MainActivity injection also runs cases 198 and 189 unless they were built
    // earlier.
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectAppAccessDelegate(instance, appAccessDelegateProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectStatisticsTracker(instance, statisticsTrackerProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectConversionTracker(instance, installConversionTrackerProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectGetTripsCounterUseCase(instance, getTripsCounterUseCaseProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectClearTripsCounterUseCase(instance, clearTripsCounterUseCaseProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectGetHotelsCounterUseCase(instance, getHotelsCounterUseCaseProvider.get());
    ru.cyvatix.ui.activity.MainActivity_MembersInjector.injectClearHotelsCounterUseCase(instance, clearHotelsCounterUseCaseProvider.get());
    return instance;
  }

  /**
   * The worker receives only CommonDocumentsInteractor. Its first build runs case 232, which
   * resolves CountryRepository, DocumentsRepository, ProfileStorage, ProfileRepository and
   * SharedPreferences.
   */
  private ru.cyvatix.screen.documents.SynchronizeDocumentWorker injectSynchronizeDocumentWorker(ru.cyvatix.screen.documents.SynchronizeDocumentWorker instance) {
    ru.cyvatix.screen.documents.SynchronizeDocumentWorker_MembersInjector.injectCommonDocumentsInteractor(instance, commonDocumentsInteractorProvider.get());
    return instance;
  }

  /**
   * ProfileRepository is unscoped, so each fragment instance gets its own result of the profile
   * repository factory, while ProfileStorage, SettingsRepository and ProfileInteractor are shared.
   */
  private ru.cyvatix.screen.contacts.ContactsFragment injectContactsFragment(ru.cyvatix.screen.contacts.ContactsFragment instance) {
    ru.cyvatix.screen.contacts.ContactsFragment_MembersInjector.injectProfileStorage(instance, authStorageProvider.get());
    ru.cyvatix.screen.contacts.ContactsFragment_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
    ru.cyvatix.screen.contacts.ContactsFragment_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    ru.cyvatix.screen.contacts.ContactsFragment_MembersInjector.injectProfileInteractor(instance, profileInteractorProvider.get());
    return instance;
  }

  /**
   * BrowserActivity gets the same cached AppRouter and NavigatorHolder as MainActivity.
   */
  private ru.cyvatix.screen.browser.BrowserActivity injectBrowserActivity(ru.cyvatix.screen.browser.BrowserActivity instance) {
    ru.cyvatix.screen.browser.BrowserActivity_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    ru.cyvatix.screen.browser.BrowserActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    return instance;
  }

  private ru.cyvatix.screen.faq.view.FaqCategoryFragment injectFaqCategoryFragment(ru.cyvatix.screen.faq.view.FaqCategoryFragment instance) {
    ru.cyvatix.screen.faq.view.FaqCategoryFragment_MembersInjector.injectFaqRepository(instance, faqRepositoryProvider.get());
    return instance;
  }

  /**
   * Assigns the public autofillService field directly instead of going through a MembersInjector.
   * The service is cached and built from the logging interceptor alone (case 271).
   */
  private ru.cyvatix.ui.AutofillGatesFragment injectAutofillGatesFragment(ru.cyvatix.ui.AutofillGatesFragment instance) {
    instance.autofillService = autofillServiceProvider.get();
    return instance;
  }

  /**
   * The three launch routers and RouterRegistry are all cached, so this delegate and any other
   * reader of routerRegistryProvider share them.
   */
  private ru.cyvatix.ui.LaunchTypeHandlerDelegate injectLaunchTypeHandlerDelegate(ru.cyvatix.ui.LaunchTypeHandlerDelegate instance) {
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectNotificationStatistics(instance, notificationStatisticsProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectStatisticsTracker(instance, statisticsTrackerProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectUserIdentificationPrefs(instance, userIdentificationPrefsProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectRouter(instance, appRouterProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectRouterFlights(instance, flightsLaunchRouterProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectRouterHotels(instance, hotelsLaunchRouterProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectRouterRegistry(instance, routerRegistryProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectRouterSubscriptions(instance, subscriptionsLaunchRouterProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectAppBuildInfo(instance, buildInfoProvider.get());
    // SaveFilterPresetsUseCase (277) is cached and built from the unscoped
    // FilterPresetsRepository, which comes from externalTicketFiltersDependencies at that first
    // build.
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectSaveFilterPresets(instance, saveFilterPresetsUseCaseProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectLoginStatsInteractor(instance, loginStatsInteractorProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectLaunchStatsInteractor(instance, launchStatsInteractorProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectUrlShortener(instance, urlShortenerProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectFeatureFlagRepository(instance, featureFlagsRepositoryProvider.get());
    ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector.injectMainTabsProvider(instance, tabsProviderProvider.get());
    return instance;
  }

  /**
   * The only way to get a component: factory() returns a new Factory, and create() returns the
   * component typed as AppComponent.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(cyvatix.common.ads.api.AdvertisementProvider advertisementProvider, android.app.Application application, cyvatix.common.statistics.appsflyer.AppsFlyer appsFlyer, cyvatix.common.statistics.api.StatisticsTracker statisticsTracker, ru.cyvatix.utils.AppBuildInfo buildInfo, cyvatix.common.performance.PerformanceTracker performanceTracker, ru.cyvatix.navigation.MainTabsProvider tabsProvider, java.lang.String flightEngineHost, ru.cyvatix.di.AppModule appModule, ru.cyvatix.di.CyvatixSdkModule cyvatixSdkModule, ru.cyvatix.di.DatabaseModule databaseModule, ru.cyvatix.di.HostConfigModule hostConfigModule, ru.cyvatix.di.NetworkModule networkModule, ru.cyvatix.di.PlacesQueryModule placesQueryModule, ru.cyvatix.di.StatisticsModule statisticsModule, cyvatix.flights.search.bannerconfiguration.impl.di.BannerConfigurationFeatureModule bannerConfigurationFeatureModule, ru.cyvatix.di.SubscriptionsDatabaseModule subscriptionsDatabaseModule, ru.cyvatix.di.SubscriptionsModule subscriptionsModule, ru.cyvatix.di.MockModule mockModule, cyvatix.profile.auth.api.AuthExternalFeatureDependencies authExternalFeatureDependencies, cyvatix.profile.auth.api.ExternalSocialNetworkDependencies externalSocialNetworkDependencies, cyvatix.flights.search.engine.SearchExternalFeatureDependencies searchExternalFeatureDependencies, ru.cyvatix.screen.filters.ExternalTicketFiltersDependencies externalTicketFiltersDependencies) {
      // Every argument except flightEngineHost goes through checkNotNull, which throws
      // NullPointerException before any part of the graph exists. A null returned later by a
      // module or dependency method would surface only at that binding's first get().
      Preconditions.checkNotNull(advertisementProvider);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(appsFlyer);
      Preconditions.checkNotNull(statisticsTracker);
      Preconditions.checkNotNull(buildInfo);
      Preconditions.checkNotNull(performanceTracker);
      Preconditions.checkNotNull(tabsProvider);
      Preconditions.checkNotNull(appModule);
      Preconditions.checkNotNull(cyvatixSdkModule);
      Preconditions.checkNotNull(databaseModule);
      Preconditions.checkNotNull(hostConfigModule);
      Preconditions.checkNotNull(networkModule);
      Preconditions.checkNotNull(placesQueryModule);
      Preconditions.checkNotNull(statisticsModule);
      Preconditions.checkNotNull(bannerConfigurationFeatureModule);
      Preconditions.checkNotNull(subscriptionsDatabaseModule);
      Preconditions.checkNotNull(subscriptionsModule);
      Preconditions.checkNotNull(mockModule);
      Preconditions.checkNotNull(authExternalFeatureDependencies);
      Preconditions.checkNotNull(externalSocialNetworkDependencies);
      Preconditions.checkNotNull(searchExternalFeatureDependencies);
      Preconditions.checkNotNull(externalTicketFiltersDependencies);
      // The argument list follows the constructor's parameter order, with new SearchModule() in
      // the searchModule slot because create takes no SearchModule.
      return new DaggerAppComponent(advertisementProvider, application, appsFlyer, statisticsTracker, buildInfo, performanceTracker, tabsProvider, flightEngineHost, appModule, cyvatixSdkModule, databaseModule, hostConfigModule, networkModule, placesQueryModule, statisticsModule, bannerConfigurationFeatureModule, subscriptionsDatabaseModule, subscriptionsModule, mockModule, new ru.cyvatix.di.SearchModule(), authExternalFeatureDependencies, externalSocialNetworkDependencies, searchExternalFeatureDependencies, externalTicketFiltersDependencies);
    }
  }

  /**
   * One class serves every binding: it carries only the component and a number, and get() switches
   * on that number. Each instance is created once in initialize() and is then either used directly
   * or wrapped by DoubleCheck.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent appComponent;

    /**
     * Fixed at construction; it must be one of 0 to 283, the values the switch handles.
     */
    private final int id;

    SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case resolves its inputs through other provider fields of the component, so one get()
      // walks down its dependencies depth first. For example, id 98 asks 97, which asks 26 for a
      // default builder and 95 and 96 for the JWT and unauthorized interceptors; each of those two
      // asks 94 for ProfileStorage.
      switch (id) {
        case 0: // ru.cyvatix.utils.AppBuildInfo
        return (T) appComponent.buildInfo;

        case 1: // android.app.Application
        return (T) appComponent.application;

        // Static factory form, with the module object passed as the first argument. It reads only
        // applicationProvider and buildInfoProvider, both instance bindings, so this case never
        // triggers other builds.
        case 2: // cyvatix.common.preferences.AppPreferences
        return (T) ru.cyvatix.di.AppModule_ProvideAppPreferencesFactory.provideAppPreferences(appComponent.appModule, appComponent.applicationProvider.get(), appComponent.buildInfoProvider.get());

        // Constructed directly with new; the AppPreferences it receives comes from a fresh run of
        // case 2.
        case 3: // ru.cyvatix.hotels.HotelsPreferencesObserver
        return (T) new ru.cyvatix.hotels.HotelsPreferencesObserver(appComponent.appPreferencesProvider.get());

        // HotelsSearchInteractor needs nothing. The cached instance is shared by MainActivity,
        // HotelsLaunchRouter (275) and AppAccessDelegate (264).
        case 4: // ru.cyvatix.hotels.HotelsSearchInteractor
        return (T) ru.cyvatix.hotels.HotelsSearchInteractor_Factory.newInstance();

        // checkNotNullFromProvides throws NullPointerException if provideRegionProvider returns
        // null, so a null is reported at the first get() instead of reaching a consumer.
        case 5: // ru.cyvatix.core.locale.RegionProvider
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideRegionProvider(appComponent.applicationProvider.get()));

        case 6: // ru.cyvatix.core.identification.UserIdentificationPrefs
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideUserIdentificationPrefs(appComponent.applicationProvider.get()));

        // The header builder reads four inputs: two cached (RegionProvider,
        // UserIdentificationPrefs) and two instance-bound. Because the builder is cached too,
        // DeviceDataProvider (13) and the header interceptor (8) share the object built here.
        case 7: // com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
        return (T) ru.cyvatix.di.NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory.provideClientDeviceInfoHeaderBuilder(appComponent.networkModule, appComponent.applicationProvider.get(), appComponent.buildInfoProvider.get(), appComponent.regionProvider.get(), appComponent.userIdentificationPrefsProvider.get());

        case 8: // okhttp3.Interceptor
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideClientDeviceInfoHeaderInterceptor(appComponent.clientDeviceInfoHeaderBuilderProvider.get()));

        case 9: // cyvatix.common.statistics.appsflyer.AppsFlyer
        return (T) appComponent.appsFlyer;

        // Wraps the AppsFlyer instance passed to Factory.create. The interceptor is cached and
        // read by the default builder (26) and by SearchManager (189).
        case 10: // ru.cyvatix.api.AppsflyerHeaderInterceptor
        return (T) new ru.cyvatix.api.AppsflyerHeaderInterceptor(appComponent.appsFlyerProvider.get());

        case 11: // cyvatix.common.statistics.api.StatisticsTracker
        return (T) appComponent.statisticsTracker;

        // Builds PropertyTracker on the StatisticsTracker handed to Factory.create;
        // AsAppStatistics (14) is its only reader among the cases.
        case 12: // cyvatix.common.statistics.propertytracker.PropertyTracker
        return (T) Preconditions.checkNotNullFromProvides(appComponent.statisticsModule.providePropertyTracker(appComponent.statisticsTrackerProvider.get()));

        // DeviceDataProvider is one of the most widely read objects. Both error interceptors,
        // AsAppStatistics, AppInstallTracker, the subscription repositories, SearchStatistics,
        // EmailIntentWrapper, SupportSocialNetworksRepository, MailingRepository, BuyRepository
        // and SubscriptionsLaunchRouter all receive this cached instance.
        case 13: // ru.cyvatix.source.DeviceDataProvider
        return (T) new ru.cyvatix.source.DeviceDataProvider(appComponent.applicationProvider.get(), appComponent.clientDeviceInfoHeaderBuilderProvider.get());

        // AsAppStatistics is read by the two error interceptors (16, 131), SearchResultsHandler
        // (178) and LaunchStatsInteractor (278), and all of them get this one cached object.
        case 14: // ru.cyvatix.statistics.AsAppStatistics
        return (T) new ru.cyvatix.statistics.AsAppStatistics(appComponent.appPreferencesProvider.get(), appComponent.propertyTrackerProvider.get(), appComponent.statisticsTrackerProvider.get(), appComponent.deviceDataProvider.get());

        case 15: // ru.cyvatix.api.AppAccessRepository
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideAppAccessRepository());

        // The error interceptor needs AppAccessRepository (15), which provideAppAccessRepository
        // builds without inputs. AppAccessDelegate (264) reads the same cached repository.
        case 16: // okhttp3.Interceptor
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideOkHttpErrorInterceptor(appComponent.asAppStatisticsProvider.get(), appComponent.deviceDataProvider.get(), appComponent.appAccessRepositoryProvider.get()));

        case 17: // ru.cyvatix.preferences.DevSettings
        return (T) ru.cyvatix.di.AppModule_ProvideDevSettingsFactory.provideDevSettings(appComponent.appModule, appComponent.applicationProvider.get(), appComponent.buildInfoProvider.get());

        // The logging interceptor reads build info and DevSettings. Being cached, one object goes
        // to the default builder, the assisted client, the autofill service and SearchManager.
        case 18: // okhttp3.Interceptor
        return (T) ru.cyvatix.di.NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(appComponent.networkModule, appComponent.buildInfoProvider.get(), appComponent.devSettingsProvider.get());

        // RemoteConfigModule needs no instance field. This case calls a static factory method, and
        // cases 21, 40, 42, 43, 142 and 175 use RemoteConfigModule.INSTANCE.
        case 19: // cyvatix.common.remoteconfig.RemoteConfig
        return (T) ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(appComponent.buildInfoProvider.get());

        case 20: // ru.cyvatix.core.remoteconfig.RemoteConfigLogger
        return (T) new ru.cyvatix.core.remoteconfig.RemoteConfigLogger();

        // The repository wraps the Firebase-backed RemoteConfig (19) and RemoteConfigLogger (20).
        // AsDns (22), DefaultRegionProvider (50), SightseeingBadgeAvailabilityCriteria (180),
        // TicketBadgeMarker (182), both gates downgrade repositories (185, 200) and MainActivity
        // all read this cached object.
        case 21: // ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
        return (T) Preconditions.checkNotNullFromProvides(ru.cyvatix.remoteconfig.RemoteConfigModule.INSTANCE.provideRemoteConfigRepository(appComponent.firebaseRemoteConfigProvider.get(), appComponent.remoteConfigLoggerProvider.get()));

        // AsDns depends on the remote config repository, so the first default builder (26) or
        // assisted client (132) also builds RemoteConfig and its logger through this case.
        case 22: // ru.cyvatix.api.AsDns
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideAsDns(appComponent.remoteConfigRepositoryProvider.get()));

        // Built over the cached AsDns, so this interceptor and the okhttp3.Dns of case 233 wrap
        // the same AsDns object.
        case 23: // okhttp3.Interceptor
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideDnsBypassInterceptor(appComponent.asDnsProvider.get()));

        case 24: // okhttp3.Interceptor
        return (T) ru.cyvatix.di.NetworkModule_ProvideStethoInterceptorFactory.provideStethoInterceptor(appComponent.networkModule);

        // mockModule is read only here. The interceptor it returns goes to each default builder
        // through case 26.
        case 25: // okhttp3.Interceptor
        return (T) Preconditions.checkNotNullFromProvides(appComponent.mockModule.mockiInterceptor());

        // Ten arguments, evaluated in order: the module, build info, the client device info header
        // interceptor (8), AppsflyerHeaderInterceptor (10), the error interceptor (16), logging
        // (18), DNS bypass (23), Stetho (24), mocki (25) and AsDns (22). Seven of these are
        // cached. The mocki interceptor is fetched anew each time, and build info is an instance
        // binding.
        case 26: // okhttp3.OkHttpClient.Builder
        return (T) ru.cyvatix.di.NetworkModule_ProvideDefaultOkHttpClientBuilderFactory.provideDefaultOkHttpClientBuilder(appComponent.networkModule, appComponent.buildInfoProvider.get(), appComponent.clientDeviceInfoHeaderInterceptorProvider.get(), appComponent.appsflyerHeaderInterceptorProvider.get(), appComponent.okHttpErrorInterceptorProvider.get(), appComponent.loggingInterceptorProvider.get(), appComponent.dnsBypassInterceptorProvider.get(), appComponent.stethoInterceptorProvider.get(), appComponent.mockiInterceptorProvider.get(), appComponent.asDnsProvider.get());

        // PlacesService gets a builder, not a built client. It receives the result of its own run
        // of case 26 and is not handed the cached client of case 39.
        case 27: // cyvatix.common.places.service.api.PlacesService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.providePlacesService(appComponent.defaultOkHttpClientBuilderProvider.get()));

        case 28: // ru.cyvatix.screen.common.repository.LocationSearchRepository
        return (T) new ru.cyvatix.screen.common.repository.LocationSearchRepository(appComponent.placesServiceProvider.get());

        case 29: // cyvatix.common.places.service.repository.PlacesModelsRepository
        return (T) new cyvatix.common.places.service.repository.PlacesModelsRepository(appComponent.applicationProvider.get(), appComponent.placesServiceProvider.get());

        // Chain for place lookups: PlacesRepository (30) wraps PlacesModelsRepository (29), which
        // needs PlacesService (27). BlockingPlacesRepository (31) wraps the repository and is read
        // by many search and subscription cases.
        case 30: // cyvatix.common.places.service.repository.PlacesRepository
        return (T) Preconditions.checkNotNullFromProvides(appComponent.placesQueryModule.providePlacesRepository(appComponent.placesModelsRepositoryProvider.get()));

        case 31: // ru.cyvatix.screen.common.repository.BlockingPlacesRepository
        return (T) ru.cyvatix.screen.common.repository.BlockingPlacesRepository_Factory.newInstance(appComponent.placesRepositoryProvider.get());

        case 32: // android.content.ContentResolver
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideContentResolver(appComponent.applicationProvider.get()));

        // provideEventBus is called on every get(); SearchManager reads it once, at its first
        // build.
        case 33: // ru.cyvatix.BusProvider
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideEventBus());

        case 34: // android.app.NotificationManager
        return (T) ru.cyvatix.di.AppModule_ProvideNotificationManagerFactory.provideNotificationManager(appComponent.appModule, appComponent.applicationProvider.get());

        case 35: // com.ixdelia.utils.rx.RxSchedulers
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideRxSchedulers());

        case 36: // android.content.res.AssetManager
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideAssets(appComponent.applicationProvider.get()));

        case 37: // ru.cyvatix.repositories.countries.CountryRepository
        return (T) ru.cyvatix.repositories.countries.CountryRepository_Factory.newInstance(appComponent.assetsProvider.get());

        case 38: // android.content.res.Resources
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideResources(appComponent.applicationProvider.get()));

        // Built once from whichever builder the first run of case 26 returns. An OkHttpClient
        // keeps the configuration it had when built, so later builder requests do not change this
        // client.
        case 39: // okhttp3.OkHttpClient
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideDefaultOkHttpClient(appComponent.defaultOkHttpClientBuilderProvider.get()));

        case 40: // cyvatix.common.flagr.data.api.FlagrService
        return (T) Preconditions.checkNotNullFromProvides(ru.cyvatix.remoteconfig.RemoteConfigModule.INSTANCE.provideFlagrService(appComponent.defaultOkHttpClientProvider.get()));

        case 41: // cyvatix.common.flagr.domain.storage.FlagrStorage
        return (T) ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideFlagrStorageFactory.provideFlagrStorage(appComponent.applicationProvider.get(), appComponent.buildInfoProvider.get());

        // FlagrRepository takes five inputs. AppPreferences comes from a fresh module call, and
        // the rest are cached or instance-bound.
        case 42: // cyvatix.common.flagr.domain.repository.FlagrRepository
        return (T) Preconditions.checkNotNullFromProvides(ru.cyvatix.remoteconfig.RemoteConfigModule.INSTANCE.provideFlagrRepository(appComponent.appPreferencesProvider.get(), appComponent.applicationProvider.get(), appComponent.flagrServiceProvider.get(), appComponent.flagrStorageProvider.get(), appComponent.statisticsTrackerProvider.get()));

        case 43: // cyvatix.common.remoteconfig.RemoteConfig
        return (T) Preconditions.checkNotNullFromProvides(ru.cyvatix.remoteconfig.RemoteConfigModule.INSTANCE.provideFlagrRemoteConfig(appComponent.applicationProvider.get(), appComponent.flagrRepositoryProvider.get()));

        // RemoteConfigInitializer receives both RemoteConfig bindings, the Firebase one (19) and
        // the Flagr one (43), so its first build also creates the whole Flagr chain of cases 40 to
        // 43.
        case 44: // ru.cyvatix.remoteconfig.RemoteConfigInitializer
        return (T) ru.cyvatix.remoteconfig.RemoteConfigInitializer_Factory.newInstance(appComponent.buildInfoProvider.get(), appComponent.firebaseRemoteConfigProvider.get(), appComponent.flagrRemoteConfigProvider.get());

        case 45: // ru.cyvatix.api.planes.PlanesService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.providePlanesService(appComponent.defaultOkHttpClientProvider.get()));

        case 46: // ru.cyvatix.repositories.plane.PlanesRepository
        return (T) new ru.cyvatix.repositories.plane.PlanesRepository(appComponent.planesServiceProvider.get(), appComponent.rxSchedulersProvider.get());

        // Building PersistentCacheInvalidator builds PlanesRepository (46), PlanesService (45) and
        // the default client (39) behind it.
        case 47: // ru.cyvatix.db.PersistentCacheInvalidator
        return (T) new ru.cyvatix.db.PersistentCacheInvalidator(appComponent.planesRepositoryProvider.get());

        case 48: // ru.cyvatix.db.CyvatixDbManager
        return (T) new ru.cyvatix.db.CyvatixDbManager(appComponent.applicationProvider.get());

        case 49: // com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
        return (T) Preconditions.checkNotNullFromProvides(appComponent.databaseModule.provideCyvatixDatabaseHelper(appComponent.cyvatixDbManagerProvider.get()));

        // DefaultRegionProvider needs AppPreferences, RegionProvider and the remote config
        // repository. This is where locale settings start to depend on remote config.
        case 50: // cyvatix.common.defaultregion.DefaultRegionProvider
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideDefaultRegionProvider(appComponent.appPreferencesProvider.get(), appComponent.regionProvider.get(), appComponent.remoteConfigRepositoryProvider.get()));

        // LocaleRepository needs DefaultRegionProvider (50), which needs the remote config
        // repository (21). SettingsRepository (52), EmailIntentWrapper (135), StatisticsMapper
        // (174) and ProfileInteractor (224) therefore all sit on top of remote config.
        case 51: // cyvatix.common.locale.LocaleRepository
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideLocaleRepository(appComponent.applicationProvider.get(), appComponent.appPreferencesProvider.get(), appComponent.defaultRegionProvider.get(), appComponent.regionProvider.get()));

        case 52: // ru.cyvatix.repositories.settings.SettingsRepository
        return (T) ru.cyvatix.repositories.settings.SettingsRepository_Factory.newInstance(appComponent.appPreferencesProvider.get(), appComponent.localeRepositoryProvider.get());

        case 53: // android.content.SharedPreferences
        return (T) ru.cyvatix.di.AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appComponent.appModule, appComponent.applicationProvider.get(), appComponent.buildInfoProvider.get(), appComponent.appPreferencesProvider.get());

        case 54: // cyvatix.common.currencies.CurrencyRatesRepository
        return (T) new cyvatix.common.currencies.CurrencyRatesRepository(appComponent.sharedPreferencesProvider.get());

        // SearchInfo comes from searchModule and is cached. SearchParamsRepositoryV1Impl,
        // SearchParamsRepositoryV2Impl, SearchManager and SearchProgressUpdater all share it.
        case 55: // ru.cyvatix.search.SearchInfo
        return (T) Preconditions.checkNotNullFromProvides(appComponent.searchModule.provideSearchInfo());

        case 56: // ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl
        return (T) new ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl(appComponent.searchInfoProvider.get(), appComponent.blockingPlacesRepositoryProvider.get());

        // checkNotNullFromComponent throws NullPointerException if the dependency object's getter
        // returns null. The getter is called on each get() because the binding is unscoped.
        case 57: // cyvatix.flights.search.engine.repository.SearchRepository
        return (T) Preconditions.checkNotNullFromComponent(appComponent.searchExternalFeatureDependencies.getSearchRepository());

        case 58: // cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
        return (T) Preconditions.checkNotNullFromComponent(appComponent.searchExternalFeatureDependencies.getLastStartedSearchSignRepository());

        // V2 reads both external search repositories and SearchInfo. Since this binding is cached,
        // those external getters are called once for it.
        case 59: // ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV2Impl
        return (T) new ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV2Impl(appComponent.searchRepositoryProvider.get(), appComponent.lastStartedSearchSignRepositoryProvider.get(), appComponent.searchInfoProvider.get());

        case 60: // com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
        return (T) ru.cyvatix.di.AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory.provideFeatureFlagsOverriddenValueStorage(appComponent.appModule, appComponent.applicationProvider.get(), appComponent.buildInfoProvider.get());

        case 61: // com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideFeatureFlagsDefaultValueStorage(appComponent.applicationProvider.get()));

        // Unscoped repository over two cached storages: each run passes build info and the same
        // storages to the static AppModule factory method.
        case 62: // com.ixdelia.core.featureflags.FeatureFlagsRepository
        return (T) ru.cyvatix.di.AppModule_ProvideFeatureFlagsRepositoryFactory.provideFeatureFlagsRepository(appComponent.appModule, appComponent.buildInfoProvider.get(), appComponent.featureFlagsOverriddenValueStorageProvider.get(), appComponent.featureFlagsDefaultValueStorageProvider.get());

        // Both implementations are built before the module method runs, because their get() calls
        // are arguments. A request for SearchParamsRepository therefore builds V1 (with SearchInfo
        // and BlockingPlacesRepository) and V2 (with the external search repositories) if they are
        // not cached yet, whichever one the module method returns.
        case 63: // ru.cyvatix.repositories.searching.params.SearchParamsRepository
        return (T) Preconditions.checkNotNullFromProvides(appComponent.searchModule.provideSearchParamsRepository(appComponent.searchParamsRepositoryV1ImplProvider.get(), appComponent.searchParamsRepositoryV2ImplProvider.get(), appComponent.featureFlagsRepositoryProvider.get()));

        // ClientBadgesRepository needs no input. The cached instance is shared by BadgesInteractor
        // (65) and TicketBadgeMarker (182).
        case 64: // ru.cyvatix.repositories.results.badges.ClientBadgesRepository
        return (T) new ru.cyvatix.repositories.results.badges.ClientBadgesRepository();

        // Passes searchDataRepositoryProvider itself, not its value. SearchDataRepository (69)
        // needs BadgesInteractor, so calling get() here would re-enter case 69 while it is still
        // building. Passing the provider gives BadgesInteractor a way to obtain the repository
        // once it exists.
        case 65: // ru.cyvatix.search.badges.BadgesInteractor
        return (T) new ru.cyvatix.search.badges.BadgesInteractor(appComponent.clientBadgesRepositoryProvider.get(), appComponent.searchDataRepositoryProvider);

        case 66: // cyvatix.common.performance.PerformanceTracker
        return (T) appComponent.performanceTracker;

        case 67: // cyvatix.flights.search.sorttickets.SortType
        return (T) ru.cyvatix.di.SearchModule_ProvideDefaultSortingTypeFactory.provideDefaultSortingType(appComponent.searchModule, appComponent.buildInfoProvider.get());

        case 68: // cyvatix.flights.search.sorttickets.data.SortingTypeRepository
        return (T) cyvatix.flights.search.sorttickets.data.SortingTypeRepository_Factory.newInstance(appComponent.defaultSortingTypeProvider.get());

        // SearchDataRepository resolves its inputs in this order: AppPreferences,
        // SearchParamsRepository (63, which builds V1 and V2), BadgesInteractor (65), the
        // performance tracker, SortFactory (279, which reuses the now-cached BadgesInteractor) and
        // SortingTypeRepository (68).
        case 69: // ru.cyvatix.repositories.searching.SearchDataRepository
        return (T) ru.cyvatix.repositories.searching.SearchDataRepository_Factory.newInstance(appComponent.appPreferencesProvider.get(), appComponent.searchParamsRepositoryProvider.get(), appComponent.badgesInteractorProvider.get(), appComponent.performanceTrackerProvider.get(), appComponent.sortFactoryProvider.get(), appComponent.sortingTypeRepositoryProvider.get());

        case 70: // ru.cyvatix.subscriptions.SubscriptionsDBHandler
        return (T) Preconditions.checkNotNullFromProvides(appComponent.subscriptionsDatabaseModule.provideSubscriptionsDBHandler(appComponent.cyvatixDbManagerProvider.get(), appComponent.appPreferencesProvider.get(), appComponent.currencyRatesRepositoryProvider.get(), appComponent.searchDataRepositoryProvider.get()));

        // CurrenciesRepository is cached over one AppPreferences call. PriceFormatter (79),
        // CurrencyPriceConverter (80) and SearchStatistics (176) share it.
        case 71: // cyvatix.common.currencies.CurrenciesRepository
        return (T) new cyvatix.common.currencies.CurrenciesRepository(appComponent.appPreferencesProvider.get());

        // The URL shortener reads build info and the cached default client.
        // LaunchTypeHandlerDelegate and urlShortener() get the one cached shortener.
        case 72: // com.ixdelia.core.shortener.UrlShortener
        return (T) ru.cyvatix.di.NetworkModule_ProvideUrlShortenerFactory.provideUrlShortener(appComponent.networkModule, appComponent.buildInfoProvider.get(), appComponent.defaultOkHttpClientProvider.get());

        case 73: // ru.cyvatix.utils.AppCrashHandler
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideAppCrashHandler(appComponent.sharedPreferencesProvider.get()));

        case 74: // com.ixdelia.permissions.PermissionsActivityDelegate
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.providePermissionsDelegate());

        case 75: // com.ixdelia.permissions.MrButler
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideMrButler(appComponent.permissionsDelegateProvider.get()));

        // Calls the CyvatixSdkModule method directly on the module field with the cached default
        // client.
        case 76: // ru.cyvatix.api.airlines.AirlinesService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.cyvatixSdkModule.provideAirlinesService(appComponent.defaultOkHttpClientProvider.get()));

        case 77: // ru.cyvatix.repositories.partners.PartnersInfoRepository
        return (T) new ru.cyvatix.repositories.partners.PartnersInfoRepository(appComponent.airlinesServiceProvider.get(), appComponent.rxSchedulersProvider.get());

        case 78: // ru.cyvatix.repositories.airlines.AirlinesInfoRepository
        return (T) new ru.cyvatix.repositories.airlines.AirlinesInfoRepository(appComponent.airlinesServiceProvider.get(), appComponent.rxSchedulersProvider.get());

        case 79: // cyvatix.common.priceutils.PriceFormatter
        return (T) new cyvatix.common.priceutils.PriceFormatter(appComponent.currenciesRepositoryProvider.get());

        case 80: // cyvatix.common.priceutils.CurrencyPriceConverter
        return (T) new cyvatix.common.priceutils.CurrencyPriceConverter(appComponent.currenciesRepositoryProvider.get(), appComponent.currencyRatesRepositoryProvider.get());

        case 81: // cyvatix.common.navigation.NavigatorHolder
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideNavigatorHolder());

        case 82: // cyvatix.common.navigation.AppRouter
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideAppRouter());

        case 83: // cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
        return (T) Preconditions.checkNotNullFromComponent(appComponent.externalTicketFiltersDependencies.getCountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase());

        case 84: // cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker
        return (T) cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker_Factory.newInstance();

        case 85: // cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker
        return (T) cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker_Factory.newInstance();

        case 86: // cyvatix.flights.search.layovers.checkers.LongLayoverChecker
        return (T) cyvatix.flights.search.layovers.checkers.LongLayoverChecker_Factory.newInstance();

        case 87: // cyvatix.flights.search.layovers.checkers.ShortLayoverChecker
        return (T) cyvatix.flights.search.layovers.checkers.ShortLayoverChecker_Factory.newInstance();

        case 88: // cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker
        return (T) cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker_Factory.newInstance();

        // InconvenientLayoverChecker combines five cached checkers: airport change, long,
        // overnight, short and visa required. SightseeingLayoverChecker (90) and
        // ConvenientLayoverChecker (179) reuse this same cached object.
        case 89: // cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker
        return (T) cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker_Factory.newInstance(appComponent.airportChangeLayoverCheckerProvider.get(), appComponent.longLayoverCheckerProvider.get(), appComponent.overnightLayoverCheckerProvider.get(), appComponent.shortLayoverCheckerProvider.get(), appComponent.visaRequiredLayoverCheckerProvider.get());

        // Shares the airport change, overnight and visa required checkers with case 89, all
        // cached, and also takes the inconvenient checker itself. It does not take the long or
        // short checkers directly.
        case 90: // cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
        return (T) cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker_Factory.newInstance(appComponent.airportChangeLayoverCheckerProvider.get(), appComponent.inconvenientLayoverCheckerProvider.get(), appComponent.overnightLayoverCheckerProvider.get(), appComponent.visaRequiredLayoverCheckerProvider.get());

        case 91: // java.lang.String
        return (T) appComponent.flightEngineHost;

        // HostsConfig is constructed from the string of case 91. Because it is cached, a different
        // host would take effect only in a new component.
        case 92: // ru.cyvatix.api.HostsConfig
        return (T) new ru.cyvatix.api.HostsConfig(appComponent.flightEngineHostProvider.get());

        // SubscriptionsUpdateRepository takes ten inputs, among them the DNS bypass interceptor
        // and AsDns but no OkHttp client or builder from this graph. It also takes
        // GetOfferSelectionRuleUseCase (187), whose first build resolves the downgrade chain 186,
        // 185 and 184 plus the remote config repository.
        case 93: // ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
        return (T) new ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository(appComponent.asDnsProvider.get(), appComponent.applicationProvider.get(), appComponent.clientDeviceInfoHeaderBuilderProvider.get(), appComponent.subscriptionsDBHandlerProvider.get(), appComponent.currencyRatesRepositoryProvider.get(), appComponent.dnsBypassInterceptorProvider.get(), appComponent.devSettingsProvider.get(), appComponent.sharedPreferencesProvider.get(), appComponent.hostsConfigProvider.get(), appComponent.getOfferSelectionRuleUseCaseProvider.get());

        case 94: // ru.cyvatix.repositories.profile.ProfileStorage
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideAuthStorage(appComponent.sharedPreferencesProvider.get()));

        case 95: // ru.cyvatix.api.JwtHeaderInterceptor
        return (T) new ru.cyvatix.api.JwtHeaderInterceptor(appComponent.authStorageProvider.get());

        // Built by networkModule from ProfileStorage; this is the interceptor the authorized
        // builder of case 97 receives.
        case 96: // okhttp3.Interceptor
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideUnauthorizedInterceptor(appComponent.authStorageProvider.get()));

        // The authorized builder starts from a default builder of its own (another run of case
        // 26). It passes that builder, the JWT header interceptor (95) and the unauthorized
        // interceptor (96) to provideAuthOkHttpClientBuilder.
        case 97: // okhttp3.OkHttpClient.Builder
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideAuthOkHttpClientBuilder(appComponent.defaultOkHttpClientBuilderProvider.get(), appComponent.jwtHeaderInterceptorProvider.get(), appComponent.unauthorizedInterceptorProvider.get()));

        case 98: // okhttp3.OkHttpClient
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideAuthOkHttpClient(appComponent.authOkHttpClientBuilderProvider.get()));

        // SubscriptionsService uses the authorized client (98). The repositories and interactors
        // of cases 100, 228, 230, 231, 240 and 244 share this one cached service.
        case 99: // ru.cyvatix.api.subscriptions.SubscriptionsService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideSubscriptionsService(appComponent.authOkHttpClientProvider.get()));

        case 100: // ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
        return (T) new ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository(appComponent.subscriptionsDBHandlerProvider.get(), appComponent.subscriptionsServiceProvider.get(), appComponent.authStorageProvider.get(), appComponent.deviceDataProvider.get(), appComponent.appPreferencesProvider.get());

        // SearchParamsStorage reads SharedPreferences, AppPreferences and BlockingPlacesRepository
        // once. SearchManager (189) and FlightsLaunchRouter (274) share the cached storage.
        case 101: // ru.cyvatix.repositories.searching.params.SearchParamsStorage
        return (T) new ru.cyvatix.repositories.searching.params.SearchParamsStorage(appComponent.sharedPreferencesProvider.get(), appComponent.appPreferencesProvider.get(), appComponent.blockingPlacesRepositoryProvider.get());

        // SubscriptionTasksRepository needs no input. The direction and ticket subscription
        // repositories (230, 231) receive the same cached object.
        case 102: // ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
        return (T) ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository_Factory.newInstance();

        case 103: // cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository
        return (T) new cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository(appComponent.searchDataRepositoryProvider.get());

        case 104: // ru.cyvatix.repositories.searching.SearchMetricsRepository
        return (T) new ru.cyvatix.repositories.searching.SearchMetricsRepository();

        case 105: // ru.cyvatix.repositories.baggage.BaggageInfoRepository
        return (T) ru.cyvatix.repositories.baggage.BaggageInfoRepository_Factory.newInstance(appComponent.searchMetricsRepositoryProvider.get());

        case 106: // ru.cyvatix.api.mobiletracking.MobileTrackingService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideMobileTrackingService(appComponent.defaultOkHttpClientProvider.get()));

        case 107: // ru.cyvatix.repositories.statistics.StatsPrefsRepository
        return (T) ru.cyvatix.di.StatisticsModule_ProvideStatsPrefsRepositoryFactory.provideStatsPrefsRepository(appComponent.statisticsModule, appComponent.buildInfoProvider.get(), appComponent.sharedPreferencesProvider.get());

        case 108: // ru.cyvatix.api.mobiletracking.AppInstallTracker
        return (T) ru.cyvatix.api.mobiletracking.AppInstallTracker_Factory.newInstance(appComponent.appsFlyerProvider.get(), appComponent.buildInfoProvider.get(), appComponent.deviceDataProvider.get(), appComponent.statsPrefsRepositoryProvider.get(), appComponent.mobileTrackingServiceProvider.get(), appComponent.applicationProvider.get(), appComponent.rxSchedulersProvider.get(), appComponent.statisticsTrackerProvider.get());

        // ApiPathProvider is built from build info and cached. PlaneImageCacher, AuthService,
        // ProfileService, BookingsService and NotificationsService all read it.
        case 109: // ru.cyvatix.api.ApiPathProvider
        return (T) new ru.cyvatix.api.ApiPathProvider(appComponent.buildInfoProvider.get());

        case 110: // ru.cyvatix.repositories.plane.PlaneImageCacher
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideSearchingImageCacher(appComponent.applicationProvider.get(), appComponent.apiPathProvider.get()));

        case 111: // ru.cyvatix.core.CyvatixSDKInterface
        return (T) Preconditions.checkNotNullFromProvides(appComponent.cyvatixSdkModule.provideCyvatixSdk());

        // The min prices service reads the cached default client. MinPricesRepository, both
        // alternative flight repositories, PriceChartRepository and
        // FlexibleSubscriptionsRepository share it.
        case 112: // ru.cyvatix.api.minprices.MinPricesService
        return (T) ru.cyvatix.di.NetworkModule_ProvideMinPricesServiceFactory.provideMinPricesService(appComponent.networkModule, appComponent.defaultOkHttpClientProvider.get());

        case 113: // ru.cyvatix.repositories.minprices.MinPricesRepository
        return (T) new ru.cyvatix.repositories.minprices.MinPricesRepository(appComponent.minPricesServiceProvider.get());

        case 114: // ru.cyvatix.search.searchsource.SearchSourceStore
        return (T) new ru.cyvatix.search.searchsource.SearchSourceStore();

        // AuthService is built from a builder, not from the authorized client. It gets a fresh
        // default builder and ApiPathProvider, so neither the JWT nor the unauthorized interceptor
        // of case 97 is among its arguments.
        case 115: // ru.cyvatix.api.authorization.AuthService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideAuthService(appComponent.apiPathProvider.get(), appComponent.defaultOkHttpClientBuilderProvider.get()));

        case 116: // ru.cyvatix.repositories.auth.AuthRepository
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideAuthRepository(appComponent.authServiceProvider.get()));

        case 117: // ru.cyvatix.api.buyreview.BuyReviewApi.Service
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideAfterBuyService(appComponent.defaultOkHttpClientProvider.get()));

        case 118: // cyvatix.flights.search.filters.data.FiltersRepository
        return (T) Preconditions.checkNotNullFromComponent(appComponent.externalTicketFiltersDependencies.getFiltersRepository());

        case 119: // ru.cyvatix.api.mobileinfo.MobileInfoApi.Service
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideMobileInfoService(appComponent.defaultOkHttpClientProvider.get()));

        case 120: // ru.cyvatix.statistics.LegacyStatistics
        return (T) Preconditions.checkNotNullFromProvides(appComponent.statisticsModule.provideStatistics(appComponent.userIdentificationPrefsProvider.get(), appComponent.statisticsTrackerProvider.get()));

        case 121: // com.google.firebase.analytics.FirebaseAnalytics
        return (T) Preconditions.checkNotNullFromProvides(appComponent.statisticsModule.provideFirebaseAnalytics(appComponent.applicationProvider.get()));

        case 122: // ru.cyvatix.statistics.data.ResultsStatsPersistentData
        return (T) Preconditions.checkNotNullFromProvides(appComponent.statisticsModule.provideResultsPersistentData());

        case 123: // cyvatix.flights.search.filters.data.FiltersHistoryRepository
        return (T) Preconditions.checkNotNullFromComponent(appComponent.externalTicketFiltersDependencies.getFiltersHistoryRepository());

        case 124: // cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase
        return (T) Preconditions.checkNotNullFromComponent(appComponent.externalTicketFiltersDependencies.getCreateAndSaveFiltersUseCase());

        case 125: // cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
        return (T) Preconditions.checkNotNullFromComponent(appComponent.searchExternalFeatureDependencies.getCopySearchResultUseCase());

        case 126: // cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
        return (T) Preconditions.checkNotNullFromComponent(appComponent.searchExternalFeatureDependencies.getCopyTicketUseCase());

        case 127: // cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
        return (T) Preconditions.checkNotNullFromProvides(appComponent.databaseModule.provideFindTicketContactSupportHistoryDao());

        case 128: // cyvatix.flights.search.filters.data.FilterPresetsRepository
        return (T) Preconditions.checkNotNullFromComponent(appComponent.externalTicketFiltersDependencies.getFilterPresetsRepository());

        case 129: // cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase
        return (T) Preconditions.checkNotNullFromComponent(appComponent.externalTicketFiltersDependencies.getSwapMetropolisFiltersUseCase());

        case 130: // cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
        return (T) Preconditions.checkNotNullFromComponent(appComponent.externalTicketFiltersDependencies.getPreviousFiltersStateRepository());

        case 131: // okhttp3.Interceptor
        return (T) Preconditions.checkNotNullFromProvides(ru.cyvatix.di.AssistedBookingModule.INSTANCE.provideOkHttpAssistedErrorInterceptor(appComponent.asAppStatisticsProvider.get(), appComponent.deviceDataProvider.get()));

        case 132: // okhttp3.OkHttpClient
        return (T) ru.cyvatix.di.AssistedBookingModule_ProvideAssistedOkHttpClientFactory.provideAssistedOkHttpClient(appComponent.buildInfoProvider.get(), appComponent.loggingInterceptorProvider.get(), appComponent.dnsBypassInterceptorProvider.get(), appComponent.stethoInterceptorProvider.get(), appComponent.okHttpAssistedErrorInterceptorProvider.get(), appComponent.asDnsProvider.get());

        case 133: // ru.cyvatix.api.SearchHostInterceptor
        return (T) Preconditions.checkNotNullFromProvides(appComponent.hostConfigModule.provideSearchHostInterceptor(appComponent.devSettingsProvider.get()));

        // Combines the per-call client of case 132 with the cached HostsConfig (92) and
        // SearchHostInterceptor (133); the latter two are shared with BuyApi (255).
        case 134: // cyvatix.flights.booking.assisted.data.api.AssistedBookingApi
        return (T) ru.cyvatix.di.AssistedBookingModule_ProvideAssistedBookingApiFactory.provideAssistedBookingApi(appComponent.assistedOkHttpClientProvider.get(), appComponent.hostsConfigProvider.get(), appComponent.searchHostInterceptorProvider.get());

        // EmailIntentWrapper reads device data, build info, ProfileStorage, identification prefs
        // and the locale repository, so its first build brings in the remote config chain through
        // LocaleRepository.
        case 135: // ru.cyvatix.utils.email.EmailIntentWrapper
        return (T) new ru.cyvatix.utils.email.EmailIntentWrapper(appComponent.deviceDataProvider.get(), appComponent.buildInfoProvider.get(), appComponent.authStorageProvider.get(), appComponent.userIdentificationPrefsProvider.get(), appComponent.localeRepositoryProvider.get());

        case 136: // com.calbelor.core.email.composer.FeedbackEmailComposer
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideEmailComposer(appComponent.emailIntentWrapperProvider.get()));

        case 137: // ru.cyvatix.api.regula.RegulaService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideRegulaService(appComponent.defaultOkHttpClientProvider.get()));

        case 138: // cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationCache
        return (T) Preconditions.checkNotNullFromProvides(appComponent.bannerConfigurationFeatureModule.provideBannerConfigurationCache());

        case 139: // cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase
        return (T) Preconditions.checkNotNullFromProvides(appComponent.bannerConfigurationFeatureModule.provideGetBannerConfigurationUseCase(appComponent.bannerConfigurationCacheProvider.get()));

        case 140: // cyvatix.flights.search.filters.presentation.GlobalFiltersRouter
        return (T) Preconditions.checkNotNullFromComponent(appComponent.externalTicketFiltersDependencies.getGlobalFiltersRouter());

        case 141: // ru.cyvatix.abtests.AbTestLocalConfig
        return (T) ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideAbTestLocalConfigFactory.provideAbTestLocalConfig(appComponent.applicationProvider.get(), appComponent.buildInfoProvider.get());

        case 142: // ru.cyvatix.abtests.AbTestRepository
        return (T) Preconditions.checkNotNullFromProvides(ru.cyvatix.remoteconfig.RemoteConfigModule.INSTANCE.provideAbTestsRepository(appComponent.abTestLocalConfigProvider.get(), appComponent.firebaseRemoteConfigProvider.get(), appComponent.statisticsTrackerProvider.get()));

        case 143: // ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
        return (T) ru.cyvatix.di.AppModule_ProvideFirebaseInstanceIdFactory.provideFirebaseInstanceId(appComponent.appModule, appComponent.buildInfoProvider.get());

        case 144: // ru.cyvatix.firebase.FirebaseRepository
        return (T) new ru.cyvatix.firebase.FirebaseRepository(appComponent.firebaseInstanceIdProvider.get(), appComponent.sharedPreferencesProvider.get());

        case 145: // cyvatix.flights.search.engine.repository.SearchResultRepository
        return (T) Preconditions.checkNotNullFromComponent(appComponent.searchExternalFeatureDependencies.getSearchResultRepository());

        case 146: // cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
        return (T) Preconditions.checkNotNullFromComponent(appComponent.searchExternalFeatureDependencies.getFilteredSearchResultRepository());

        case 147: // ru.cyvatix.statistics.data.BuyStatisticsPersistentData
        return (T) Preconditions.checkNotNullFromProvides(appComponent.statisticsModule.provideBrowserStatisticsPersistentData());

        case 148: // ru.cyvatix.statistics.data.FiltersStatsPersistentData
        return (T) Preconditions.checkNotNullFromProvides(appComponent.statisticsModule.provideFiltersPersistentData());

        case 149: // ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi.Service
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideMobileIntelligenceService(appComponent.defaultOkHttpClientProvider.get()));

        case 150: // ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
        return (T) new ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository(appComponent.mobileIntelligenceServiceProvider.get());

        // Moshi comes from appModule with no inputs; cached, so every reader shares one instance
        // and its adapters.
        case 151: // com.squareup.moshi.Moshi
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideMoshi());

        case 152: // com.ixdelia.utils.resources.ColorProvider
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideColorProvider(appComponent.resourcesProvider.get()));

        case 153: // cyvatix.flights.search.filters.domain.InitFiltersUseCase
        return (T) cyvatix.flights.search.filters.domain.InitFiltersUseCase_Factory.newInstance(appComponent.filtersRepositoryProvider.get(), appComponent.createAndSaveFiltersUseCaseProvider.get(), appComponent.filtersHistoryRepositoryProvider.get());

        // UpdateFiltersUseCase reads the unscoped FiltersRepository and
        // CreateAndSaveFiltersUseCase once, plus the cached InitFiltersUseCase.
        case 154: // cyvatix.flights.search.filters.domain.UpdateFiltersUseCase
        return (T) cyvatix.flights.search.filters.domain.UpdateFiltersUseCase_Factory.newInstance(appComponent.filtersRepositoryProvider.get(), appComponent.createAndSaveFiltersUseCaseProvider.get(), appComponent.initFiltersUseCaseProvider.get());

        // Both preset use cases read FilterPresetsRepository, which is unscoped. Each therefore
        // holds the object returned by its own getter call at first build.
        case 155: // cyvatix.flights.search.filters.domain.presets.AddFilterPresetUseCase
        return (T) cyvatix.flights.search.filters.domain.presets.AddFilterPresetUseCase_Factory.newInstance(appComponent.filterPresetsRepositoryProvider.get());

        case 156: // cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase
        return (T) cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase_Factory.newInstance(appComponent.filterPresetsRepositoryProvider.get());

        case 157: // cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository
        return (T) new cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository(appComponent.defaultOkHttpClientProvider.get());

        case 158: // cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor
        return (T) cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor_Factory.newInstance(appComponent.emergencyInformerRepositoryProvider.get());

        case 159: // cyvatix.flights.ads.core.FlightsAdvertisementProvider
        return (T) Preconditions.checkNotNullFromProvides(appComponent.cyvatixSdkModule.provideFlightsAdvertisementProvider());

        case 160: // ru.cyvatix.ads.brandticket.BrandTicketRepository
        return (T) new ru.cyvatix.ads.brandticket.BrandTicketRepository(appComponent.flightsAdvertisementProvider.get(), appComponent.searchDataRepositoryProvider.get(), appComponent.rxSchedulersProvider.get());

        case 161: // ru.cyvatix.ads.mediabanner.MediaBannerTargetingParamsFactory
        return (T) ru.cyvatix.ads.mediabanner.MediaBannerTargetingParamsFactory_Factory.newInstance(appComponent.blockingPlacesRepositoryProvider.get());

        case 162: // android.content.Context
        return (T) Preconditions.checkNotNullFromProvides(appComponent.cyvatixSdkModule.provideContext(appComponent.applicationProvider.get()));

        case 163: // cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
        return (T) new cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader(appComponent.contextProvider.get());

        // MediaBannerRepository takes the stub ad provider, the targeting parameter factory, the
        // web page loader over the Application, the default client and RxSchedulers.
        case 164: // ru.cyvatix.ads.mediabanner.MediaBannerRepository
        return (T) new ru.cyvatix.ads.mediabanner.MediaBannerRepository(appComponent.flightsAdvertisementProvider.get(), appComponent.mediaBannerTargetingParamsFactoryProvider.get(), appComponent.mediaBannerWebPageLoaderProvider.get(), appComponent.defaultOkHttpClientProvider.get(), appComponent.rxSchedulersProvider.get());

        case 165: // ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository
        return (T) new ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository(appComponent.minPricesServiceProvider.get(), appComponent.mobileIntelligenceServiceProvider.get(), appComponent.searchParamsRepositoryProvider.get());

        case 166: // ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
        return (T) new ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository(appComponent.minPricesServiceProvider.get(), appComponent.searchParamsRepositoryProvider.get());

        case 167: // cyvatix.common.priceutils.PassengerPriceCalculator
        return (T) cyvatix.common.priceutils.PassengerPriceCalculator_Factory.newInstance(appComponent.appPreferencesProvider.get());

        case 168: // ru.cyvatix.repositories.pricecalendar.mapper.PriceChartDataMapper
        return (T) new ru.cyvatix.repositories.pricecalendar.mapper.PriceChartDataMapper();

        case 169: // ru.cyvatix.repositories.pricecalendar.PriceChartRepository
        return (T) ru.cyvatix.repositories.pricecalendar.PriceChartRepository_Factory.newInstance(appComponent.minPricesServiceProvider.get(), appComponent.priceChartDataMapperProvider.get());

        case 170: // ru.cyvatix.repositories.pricecalendar.PriceChartLoader
        return (T) new ru.cyvatix.repositories.pricecalendar.PriceChartLoader(appComponent.passengerPriceCalculatorProvider.get(), appComponent.priceChartRepositoryProvider.get());

        // SearchStartHandler's first build constructs the ad repositories (160, 164), both
        // alternative flight repositories (165, 166), MobileIntelligenceRepository (150),
        // PriceChartLoader (170) and EmergencyInformerInteractor (158) along the way.
        case 171: // ru.cyvatix.search.SearchStartHandler
        return (T) ru.cyvatix.search.SearchStartHandler_Factory.newInstance(appComponent.buildInfoProvider.get(), appComponent.emergencyInformerInteractorProvider.get(), appComponent.brandTicketRepositoryProvider.get(), appComponent.mediaBannerRepositoryProvider.get(), appComponent.alternativeFlightRepositoryProvider.get(), appComponent.alternativeDirectFlightsRepositoryProvider.get(), appComponent.mobileIntelligenceRepositoryProvider.get(), appComponent.priceChartLoaderProvider.get(), appComponent.searchParamsRepositoryProvider.get(), appComponent.blockingPlacesRepositoryProvider.get());

        // HistoryRepository is built on the shared CyvatixDbManager rather than on the ORMLite
        // helper of case 49.
        case 172: // ru.cyvatix.repositories.history.HistoryRepository
        return (T) new ru.cyvatix.repositories.history.HistoryRepository(appComponent.cyvatixDbManagerProvider.get());

        // Built with new over ProfileStorage, so SearchManager receives an object distinct from
        // the interceptor at id 96.
        case 173: // ru.cyvatix.api.authorization.UnauthorizedInterceptor
        return (T) new ru.cyvatix.api.authorization.UnauthorizedInterceptor(appComponent.authStorageProvider.get());

        case 174: // ru.cyvatix.analytics.StatisticsMapper
        return (T) Preconditions.checkNotNullFromProvides(appComponent.statisticsModule.provideStatisticsMapper(appComponent.localeRepositoryProvider.get()));

        case 175: // ru.cyvatix.abtests.AbTestRepository
        return (T) Preconditions.checkNotNullFromProvides(ru.cyvatix.remoteconfig.RemoteConfigModule.INSTANCE.provideFlagrAbTestRepository(appComponent.abTestLocalConfigProvider.get(), appComponent.statisticsTrackerProvider.get(), appComponent.flagrRemoteConfigProvider.get()));

        // SearchStatistics receives both AbTestRepository objects, the Firebase one (142) and the
        // Flagr one (175), along with currency data and search metrics.
        case 176: // ru.cyvatix.search.stats.SearchStatistics
        return (T) new ru.cyvatix.search.stats.SearchStatistics(appComponent.deviceDataProvider.get(), appComponent.statisticsMapperProvider.get(), appComponent.statisticsTrackerProvider.get(), appComponent.searchMetricsRepositoryProvider.get(), appComponent.abTestsRepositoryProvider.get(), appComponent.flagrAbTestRepositoryProvider.get(), appComponent.currenciesRepositoryProvider.get(), appComponent.currencyPriceConverterProvider.get());

        // SearchStatisticsInteractor gathers eleven inputs, including SubscriptionsDBHandler and
        // StatsPrefsRepository, so its first build also builds SearchDataRepository if it is not
        // cached yet.
        case 177: // ru.cyvatix.search.stats.SearchStatisticsInteractor
        return (T) ru.cyvatix.search.stats.SearchStatisticsInteractor_Factory.newInstance(appComponent.badgesInteractorProvider.get(), appComponent.brandTicketRepositoryProvider.get(), appComponent.deviceDataProvider.get(), appComponent.planesRepositoryProvider.get(), appComponent.resultsPersistentDataProvider.get(), appComponent.searchDataRepositoryProvider.get(), appComponent.searchMetricsRepositoryProvider.get(), appComponent.searchStatisticsProvider.get(), appComponent.sortFactoryProvider.get(), appComponent.statsPrefsRepositoryProvider.get(), appComponent.subscriptionsDBHandlerProvider.get());

        case 178: // ru.cyvatix.search.SearchResultsHandler
        return (T) ru.cyvatix.search.SearchResultsHandler_Factory.newInstance(appComponent.buildInfoProvider.get(), appComponent.applicationProvider.get(), appComponent.appPreferencesProvider.get(), appComponent.asAppStatisticsProvider.get(), appComponent.searchDataRepositoryProvider.get(), appComponent.searchParamsRepositoryProvider.get(), appComponent.priceChartLoaderProvider.get());

        case 179: // cyvatix.flights.search.layovers.checkers.ConvenientLayoverChecker
        return (T) new cyvatix.flights.search.layovers.checkers.ConvenientLayoverChecker(appComponent.inconvenientLayoverCheckerProvider.get());

        case 180: // ru.cyvatix.search.badges.sightseeing.SightseeingBadgeAvailabilityCriteria
        return (T) new ru.cyvatix.search.badges.sightseeing.SightseeingBadgeAvailabilityCriteria(appComponent.remoteConfigRepositoryProvider.get());

        case 181: // ru.cyvatix.search.badges.sightseeing.CreateSightseeingBadgeUseCase
        return (T) new ru.cyvatix.search.badges.sightseeing.CreateSightseeingBadgeUseCase(appComponent.searchParamsRepositoryProvider.get(), appComponent.sightseeingLayoverCheckerProvider.get(), appComponent.blockingPlacesRepositoryProvider.get());

        // TicketBadgeMarker gathers eleven inputs. The sightseeing layover checker and the
        // CreateSightseeingBadgeUseCase (181) it receives both hold the same cached sightseeing
        // checker of case 90.
        case 182: // ru.cyvatix.search.badges.TicketBadgeMarker
        return (T) ru.cyvatix.search.badges.TicketBadgeMarker_Factory.newInstance(appComponent.blockingPlacesRepositoryProvider.get(), appComponent.remoteConfigRepositoryProvider.get(), appComponent.convenientLayoverCheckerProvider.get(), appComponent.sightseeingLayoverCheckerProvider.get(), appComponent.sightseeingBadgeAvailabilityCriteriaProvider.get(), appComponent.buildInfoProvider.get(), appComponent.abTestsRepositoryProvider.get(), appComponent.searchParamsRepositoryProvider.get(), appComponent.searchMetricsRepositoryProvider.get(), appComponent.clientBadgesRepositoryProvider.get(), appComponent.createSightseeingBadgeUseCaseProvider.get());

        // BadgesRepository is built directly over the cached default client.
        case 183: // ru.cyvatix.repositories.results.badges.BadgesRepository
        return (T) new ru.cyvatix.repositories.results.badges.BadgesRepository(appComponent.defaultOkHttpClientProvider.get());

        case 184: // cyvatix.flights.search.gatesdowngrade.mapper.DowngradeOptionsMapper
        return (T) cyvatix.flights.search.gatesdowngrade.mapper.DowngradeOptionsMapper_Factory.newInstance();

        // Binds the interface to GatesDowngradeRepositoryImpl through its factory. The mapper
        // (184) and the remote config repository are cached, and case 186 wraps this repository in
        // the use case.
        case 185: // cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository
        return (T) cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepositoryImpl_Factory.newInstance(appComponent.remoteConfigRepositoryProvider.get(), appComponent.downgradeOptionsMapperProvider.get());

        case 186: // cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase
        return (T) cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase_Factory.newInstance(appComponent.gatesDowngradeRepositoryProvider.get());

        case 187: // ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase
        return (T) ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase_Factory.newInstance(appComponent.getGatesDowngradeOptionsUseCaseProvider.get());

        case 188: // ru.cyvatix.search.stats.FirstTicketsStatisticsInteractor
        return (T) new ru.cyvatix.search.stats.FirstTicketsStatisticsInteractor(appComponent.searchStatisticsProvider.get());

        // SearchManager takes 41 arguments, evaluated left to right before the factory method
        // runs, so its first build resolves all of them that are not cached yet. It reads the
        // concrete UnauthorizedInterceptor of case 173 rather than the interceptor at id 96. It
        // also receives SearchParamsRepositoryV1Impl directly, in addition to the
        // SearchParamsRepository of case 63.
        case 189: // ru.cyvatix.search.SearchManager
        return (T) ru.cyvatix.search.SearchManager_Factory.newInstance(appComponent.cyvatixSdkProvider.get(), appComponent.sharedPreferencesProvider.get(), appComponent.devSettingsProvider.get(), appComponent.searchDataRepositoryProvider.get(), appComponent.searchMetricsRepositoryProvider.get(), appComponent.filtersRepositoryProvider.get(), appComponent.initFiltersUseCaseProvider.get(), appComponent.updateFiltersUseCaseProvider.get(), appComponent.addFilterPresetUseCaseProvider.get(), appComponent.clearFilterPresetsUseCaseProvider.get(), appComponent.searchParamsStorageProvider.get(), appComponent.subscriptionsUpdateRepositoryProvider.get(), appComponent.searchStartHandlerProvider.get(), appComponent.historyRepositoryProvider.get(), appComponent.jwtHeaderInterceptorProvider.get(), appComponent.unauthorizedInterceptorProvider2.get(), appComponent.appsflyerHeaderInterceptorProvider.get(), appComponent.loggingInterceptorProvider.get(), appComponent.asDnsProvider.get(), appComponent.dnsBypassInterceptorProvider.get(), appComponent.okHttpErrorInterceptorProvider.get(), appComponent.statsPrefsRepositoryProvider.get(), appComponent.currencyRatesRepositoryProvider.get(), appComponent.eventBusProvider.get(), appComponent.searchInfoProvider.get(), appComponent.searchParamsRepositoryProvider.get(), appComponent.searchStatisticsInteractorProvider.get(), appComponent.searchResultsHandlerProvider.get(), appComponent.appRouterProvider.get(), appComponent.ticketBadgeMarkerProvider.get(), appComponent.badgesInteractorProvider.get(), appComponent.badgesRepositoryProvider.get(), appComponent.buildInfoProvider.get(), appComponent.hostsConfigProvider.get(), appComponent.performanceTrackerProvider.get(), appComponent.rxSchedulersProvider.get(), appComponent.searchSourceStoreProvider.get(), appComponent.abTestsRepositoryProvider.get(), appComponent.getOfferSelectionRuleUseCaseProvider.get(), appComponent.firstTicketsStatisticsInteractorProvider.get(), appComponent.searchParamsRepositoryV1ImplProvider.get());

        case 190: // cyvatix.flights.search.engine.usecase.interaction.CancelAllSearchesUseCase
        return (T) new cyvatix.flights.search.engine.usecase.interaction.CancelAllSearchesUseCase(appComponent.searchRepositoryProvider.get());

        // The start, cancel and status use cases of ids 190 to 194 are each cached and each take
        // one result of getSearchRepository(), read when that use case is first built.
        case 191: // cyvatix.flights.search.engine.usecase.interaction.StartSearchUseCase
        return (T) new cyvatix.flights.search.engine.usecase.interaction.StartSearchUseCase(appComponent.searchRepositoryProvider.get());

        case 192: // cyvatix.flights.search.engine.usecase.interaction.CancelSearchUseCase
        return (T) new cyvatix.flights.search.engine.usecase.interaction.CancelSearchUseCase(appComponent.searchRepositoryProvider.get());

        case 193: // cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase
        return (T) cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase_Factory.newInstance(appComponent.searchRepositoryProvider.get());

        case 194: // cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase
        return (T) cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase_Factory.newInstance(appComponent.searchRepositoryProvider.get());

        // Both recycle use cases take the search repository plus the two external result
        // repositories, each read from its unscoped provider once, at this case's first build.
        case 195: // cyvatix.flights.search.engine.usecase.interaction.RecycleSearchUseCase
        return (T) new cyvatix.flights.search.engine.usecase.interaction.RecycleSearchUseCase(appComponent.searchRepositoryProvider.get(), appComponent.searchResultRepositoryProvider.get(), appComponent.filteredSearchResultRepositoryProvider.get());

        case 196: // cyvatix.flights.search.engine.usecase.interaction.RecycleAllSearchesUseCase
        return (T) new cyvatix.flights.search.engine.usecase.interaction.RecycleAllSearchesUseCase(appComponent.searchRepositoryProvider.get(), appComponent.searchResultRepositoryProvider.get(), appComponent.filteredSearchResultRepositoryProvider.get());

        case 197: // cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase
        return (T) cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase_Factory.newInstance(appComponent.lastStartedSearchSignRepositoryProvider.get());

        // SearchDashboard combines SearchManager with eight use cases, seven built on the external
        // SearchRepository and one (197) on LastStartedSearchSignRepository. SearchProgressUpdater
        // (207), AllSubscriptionsInteractor (245), AppAccessDelegate (264) and FlightsLaunchRouter
        // (274) each depend on this object.
        case 198: // ru.cyvatix.search.SearchDashboard
        return (T) ru.cyvatix.search.SearchDashboard_Factory.newInstance(appComponent.searchManagerProvider.get(), appComponent.cancelAllSearchesUseCaseProvider.get(), appComponent.startSearchUseCaseProvider.get(), appComponent.cancelSearchUseCaseProvider.get(), appComponent.observeSearchStatusUseCaseProvider.get(), appComponent.getSearchStatusUseCaseProvider.get(), appComponent.recycleSearchUseCaseProvider.get(), appComponent.recycleAllSearchesUseCaseProvider.get(), appComponent.getLastStartedSearchSignUseCaseProvider.get());

        case 199: // cyvatix.flights.search.gatesdowngrade.v2.mapper.DowngradeOptionsMapper
        return (T) cyvatix.flights.search.gatesdowngrade.v2.mapper.DowngradeOptionsMapper_Factory.newInstance();

        case 200: // cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository
        return (T) cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepositoryImpl_Factory.newInstance(appComponent.remoteConfigRepositoryProvider.get(), appComponent.downgradeOptionsMapperProvider2.get());

        case 201: // ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory
        return (T) new ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory(appComponent.brandTicketRepositoryProvider.get(), appComponent.searchDataRepositoryProvider.get(), appComponent.searchParamsRepositoryProvider.get());

        case 202: // cyvatix.common.badge.domain.repository.CounterRepository
        return (T) new cyvatix.common.badge.domain.repository.CounterRepository();

        case 203: // ru.cyvatix.screen.results.domain.GetTicketInteractor
        return (T) new ru.cyvatix.screen.results.domain.GetTicketInteractor(appComponent.searchDataRepositoryProvider.get());

        case 204: // ru.cyvatix.screen.ticket.features.schedule.ScheduleTimeFormatter
        return (T) new ru.cyvatix.screen.ticket.features.schedule.ScheduleTimeFormatter(appComponent.applicationProvider.get());

        // Receives GetDirectTicketsUseCase from an unscoped provider, so it holds its own
        // instance, separate from the one ResultsDirectTicketsStatistics (206) gets.
        case 205: // ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider
        return (T) new ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider(appComponent.searchDataRepositoryProvider.get(), appComponent.scheduleTimeFormatterProvider.get(), appComponent.currencyPriceConverterProvider.get(), appComponent.priceFormatterProvider.get(), appComponent.searchParamsRepositoryProvider.get(), appComponent.passengerPriceCalculatorProvider.get(), appComponent.getDirectTicketsUseCaseProvider.get());

        case 206: // ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics
        return (T) new ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics(appComponent.statisticsTrackerProvider.get(), appComponent.searchResultsRepositoryProvider.get(), appComponent.getDirectTicketsUseCaseProvider.get(), appComponent.moshiProvider.get(), appComponent.searchParamsRepositoryProvider.get());

        case 207: // ru.cyvatix.screen.searching.SearchProgressUpdater
        return (T) new ru.cyvatix.screen.searching.SearchProgressUpdater(appComponent.searchInfoProvider.get(), appComponent.searchDashboardProvider.get());

        case 208: // com.ixdelia.utils.resources.StringProvider
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideStringProvider(appComponent.resourcesProvider.get()));

        case 209: // com.ixdelia.utils.distance.UnitSystemFormatter
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideUnitSystemFormatter(appComponent.applicationProvider.get()));

        case 210: // ru.cyvatix.screen.calendar.view.SearchFormValidatorState
        return (T) new ru.cyvatix.screen.calendar.view.SearchFormValidatorState();

        case 211: // ru.cyvatix.repositories.documents.DocumentsRepository
        return (T) ru.cyvatix.repositories.documents.DocumentsRepository_Factory.newInstance(appComponent.cyvatixDbManagerProvider.get());

        case 212: // ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository
        return (T) new ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository(appComponent.deviceDataProvider.get());

        // GateScriptsService gets its own default builder and DevSettings. Being cached, that
        // builder request happens once, at its first build.
        case 213: // ru.cyvatix.api.scripts.GateScriptsService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.gateScripsService(appComponent.defaultOkHttpClientBuilderProvider.get(), appComponent.devSettingsProvider.get()));

        case 214: // ru.cyvatix.repositories.scripts.GateScriptsTimeRepository
        return (T) ru.cyvatix.repositories.scripts.GateScriptsTimeRepository_Factory.newInstance(appComponent.gateScripsServiceProvider.get());

        case 215: // ru.cyvatix.repositories.scripts.GateScriptsRepository
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideGateScriptsRepository(appComponent.applicationProvider.get(), appComponent.gateScripsServiceProvider.get(), appComponent.gateScriptsTimeRepositoryProvider.get(), appComponent.rxSchedulersProvider.get(), appComponent.sharedPreferencesProvider.get()));

        case 216: // cyvatix.profile.auth.api.LoginInteractor
        return (T) Preconditions.checkNotNullFromComponent(appComponent.authExternalFeatureDependencies.loginInteractor());

        case 217: // ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
        return (T) new ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider(appComponent.applicationProvider.get(), appComponent.emailComposerProvider.get());

        // Binds the interface to CheckNewPaymentSuccessEnabledUseCaseImpl, built with a
        // FeatureFlagsRepository from its own module call at first build.
        case 218: // cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
        return (T) new cyvatix.flights.booking.paymentsuccess.impl.data.CheckNewPaymentSuccessEnabledUseCaseImpl(appComponent.featureFlagsRepositoryProvider.get());

        // ProfileService uses the authorized client of case 98 and ApiPathProvider. It is the one
        // cached service behind every ProfileRepository call of case 220.
        case 219: // ru.cyvatix.api.profile.ProfileService
        return (T) ru.cyvatix.di.NetworkModule_ProvideProfileServiceFactory.provideProfileService(appComponent.networkModule, appComponent.apiPathProvider.get(), appComponent.authOkHttpClientProvider.get());

        case 220: // ru.cyvatix.repositories.profile.ProfileRepository
        return (T) ru.cyvatix.di.AppModule_ProvideProfileRepositoryFactory.provideProfileRepository(appComponent.appModule, appComponent.profileServiceProvider.get());

        case 221: // cyvatix.explore.statistics.ExploreStatistics
        return (T) cyvatix.explore.statistics.ExploreStatistics_Factory.newInstance(appComponent.statisticsTrackerProvider.get());

        case 222: // cyvatix.profile.auth.api.SocialNetworksLocator
        return (T) Preconditions.checkNotNullFromComponent(appComponent.externalSocialNetworkDependencies.socialNetworksLocator());

        case 223: // cyvatix.profile.auth.api.LoginStatsInteractor
        return (T) Preconditions.checkNotNullFromComponent(appComponent.authExternalFeatureDependencies.loginStatsInteractor());

        case 224: // ru.cyvatix.screen.profile.interactor.ProfileInteractor
        return (T) ru.cyvatix.screen.profile.interactor.ProfileInteractor_Factory.newInstance(appComponent.appPreferencesProvider.get(), appComponent.settingsRepositoryProvider.get(), appComponent.profileRepositoryProvider.get(), appComponent.authStorageProvider.get(), appComponent.localeRepositoryProvider.get());

        case 225: // cyvatix.common.android.clipboard.domain.ClipboardRepository
        return (T) new cyvatix.common.android.clipboard.data.ClipboardRepositoryImpl(appComponent.applicationProvider.get());

        case 226: // ru.cyvatix.api.LicenseUrlProvider
        return (T) new ru.cyvatix.api.LicenseUrlProvider(appComponent.buildInfoProvider.get());

        case 227: // cyvatix.profile.auth.api.AuthRouter
        return (T) Preconditions.checkNotNullFromComponent(appComponent.authExternalFeatureDependencies.authRouter());

        case 228: // ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor
        return (T) new ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor(appComponent.subscriptionsServiceProvider.get(), appComponent.subscriptionsDBHandlerProvider.get(), appComponent.userIdentificationPrefsProvider.get(), appComponent.authStorageProvider.get());

        case 229: // ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
        return (T) new ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics(appComponent.statisticsTrackerProvider.get());

        // DirectionSubscriptionsRepository takes eight inputs. Compared with the ticket repository
        // of case 231, it also receives SearchDataRepository and SearchParamsRepository.
        case 230: // ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
        return (T) new ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository(appComponent.subscriptionsDBHandlerProvider.get(), appComponent.subscriptionsServiceProvider.get(), appComponent.subscriptionTasksRepositoryProvider.get(), appComponent.subscriptionsStatisticsProvider.get(), appComponent.deviceDataProvider.get(), appComponent.appPreferencesProvider.get(), appComponent.searchDataRepositoryProvider.get(), appComponent.searchParamsRepositoryProvider.get());

        case 231: // ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
        return (T) new ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository(appComponent.subscriptionsDBHandlerProvider.get(), appComponent.subscriptionsServiceProvider.get(), appComponent.subscriptionTasksRepositoryProvider.get(), appComponent.subscriptionsStatisticsProvider.get(), appComponent.deviceDataProvider.get(), appComponent.appPreferencesProvider.get());

        case 232: // ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
        return (T) ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor_Factory.newInstance(appComponent.countryRepositoryProvider.get(), appComponent.documentsRepositoryProvider.get(), appComponent.authStorageProvider.get(), appComponent.profileRepositoryProvider.get(), appComponent.sharedPreferencesProvider.get());

        case 233: // okhttp3.Dns
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideDns(appComponent.asDnsProvider.get()));

        case 234: // ru.cyvatix.api.bookings.BookingsService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideBookingsService(appComponent.apiPathProvider.get(), appComponent.authOkHttpClientProvider.get()));

        case 235: // ru.cyvatix.repositories.bookings.BookingsRepository
        return (T) new ru.cyvatix.repositories.bookings.BookingsRepository(appComponent.bookingsServiceProvider.get());

        case 236: // ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository
        return (T) new ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository();

        case 237: // ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository
        return (T) new ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository(appComponent.subscriptionsDBHandlerProvider.get(), appComponent.directionSubscriptionsRepositoryProvider.get(), appComponent.subscriptionsUpdateRepositoryProvider.get());

        case 238: // ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository
        return (T) new ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository(appComponent.subscriptionsDBHandlerProvider.get(), appComponent.ticketSubscriptionsRepositoryProvider.get(), appComponent.subscriptionsUpdateRepositoryProvider.get());

        case 239: // ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
        return (T) new ru.cyvatix.subscriptions.FlexibleSubscriptionsDao(appComponent.cyvatixDbManagerProvider.get());

        // FlexibleSubscriptionsRepository comes from subscriptionsModule, which no other case
        // reads. It takes the subscriptions service, FlexibleSubscriptionsDao (239), min prices,
        // places and subscription statistics.
        case 240: // ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository
        return (T) Preconditions.checkNotNullFromProvides(appComponent.subscriptionsModule.provideFlexibleSubscriptionsRepository(appComponent.deviceDataProvider.get(), appComponent.subscriptionsServiceProvider.get(), appComponent.flexibleSubscriptionsDaoProvider.get(), appComponent.minPricesServiceProvider.get(), appComponent.placesRepositoryProvider.get(), appComponent.subscriptionsStatisticsProvider.get()));

        case 241: // ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository
        return (T) new ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository(appComponent.flexibleSubscriptionsRepositoryProvider.get(), appComponent.blockingPlacesRepositoryProvider.get());

        // The modifier takes the common, tickets and directions mapping repositories and both
        // subscription repositories. All are cached, so SubscriptionEventsMediator (243) works on
        // the same objects AllSubscriptionsInteractor uses.
        case 242: // ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListUpdateEventsModifier
        return (T) new ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListUpdateEventsModifier(appComponent.allSubscriptionsCommonRepositoryProvider.get(), appComponent.allSubscriptionsTicketsRepositoryProvider.get(), appComponent.ticketSubscriptionsRepositoryProvider.get(), appComponent.allSubscriptionsDirectionsRepositoryProvider.get(), appComponent.directionSubscriptionsRepositoryProvider.get());

        case 243: // ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionEventsMediator
        return (T) new ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionEventsMediator(appComponent.subscriptionsListUpdateEventsModifierProvider.get());

        case 244: // ru.cyvatix.screen.subscriptionsall.domain.OutdatedSubscriptionsRepository
        return (T) new ru.cyvatix.screen.subscriptionsall.domain.OutdatedSubscriptionsRepository(appComponent.subscriptionsServiceProvider.get(), appComponent.subscriptionsDBHandlerProvider.get(), appComponent.deviceDataProvider.get());

        case 245: // ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor
        return (T) new ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor(appComponent.authStorageProvider.get(), appComponent.allSubscriptionsCommonRepositoryProvider.get(), appComponent.subscriptionsUpdateRepositoryProvider.get(), appComponent.allSubscriptionsDirectionsRepositoryProvider.get(), appComponent.allSubscriptionsTicketsRepositoryProvider.get(), appComponent.allSubscriptionsFlexibleRepositoryProvider.get(), appComponent.flexibleSubscriptionsRepositoryProvider.get(), appComponent.subscriptionEventsMediatorProvider.get(), appComponent.rxSchedulersProvider.get(), appComponent.featureFlagsRepositoryProvider.get(), appComponent.subscriptionsStatisticsProvider.get(), appComponent.outdatedSubscriptionsRepositoryProvider.get(), appComponent.blockingPlacesRepositoryProvider.get(), appComponent.searchDashboardProvider.get(), appComponent.appPreferencesProvider.get());

        case 246: // ru.cyvatix.ui.launch.RouterRegistry
        return (T) new ru.cyvatix.ui.launch.RouterRegistry();

        case 247: // cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
        return (T) new cyvatix.profile.flightsbookinginfo.data.FlightsBookingInfoRepositoryImpl(appComponent.sharedPreferencesProvider.get());

        case 248: // ru.cyvatix.repositories.date.LocalDateRepository
        return (T) ru.cyvatix.repositories.date.LocalDateRepository_Factory.newInstance();

        case 249: // androidx.work.WorkManager
        return (T) Preconditions.checkNotNullFromProvides(appComponent.appModule.provideWorkManager(appComponent.applicationProvider.get()));

        case 250: // ru.cyvatix.screen.region.ui.RegionRouter
        return (T) new ru.cyvatix.screen.region.ui.RegionRouter(appComponent.appRouterProvider.get());

        case 251: // ru.cyvatix.api.mailing.MailingService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideMailingService(appComponent.defaultOkHttpClientProvider.get()));

        case 252: // ru.cyvatix.repositories.profile.MailingRepository
        return (T) new ru.cyvatix.repositories.profile.MailingRepository(appComponent.mailingServiceProvider.get(), appComponent.authStorageProvider.get(), appComponent.appPreferencesProvider.get(), appComponent.deviceDataProvider.get());

        // ProfileDataUpdater reads seven inputs, two of them unscoped (ProfileRepository,
        // RxSchedulers). Its first build also builds CommonDocumentsInteractor, MailingRepository
        // and CommonSubscriptionsInteractor.
        case 253: // ru.cyvatix.screen.profile.ProfileDataUpdater
        return (T) new ru.cyvatix.screen.profile.ProfileDataUpdater(appComponent.commonDocumentsInteractorProvider.get(), appComponent.mailingRepositoryProvider.get(), appComponent.profileRepositoryProvider.get(), appComponent.authStorageProvider.get(), appComponent.rxSchedulersProvider.get(), appComponent.settingsRepositoryProvider.get(), appComponent.commonSubscriptionsInteractorProvider.get());

        case 254: // ru.cyvatix.repositories.passengers.SelectedPassengersRepository
        return (T) ru.cyvatix.repositories.passengers.SelectedPassengersRepository_Factory.newInstance();

        // BuyApi takes Moshi, HostsConfig, RxSchedulers, SearchHostInterceptor and a fresh default
        // builder. It is cached, so that builder request happens once, when BuyRepository (257) or
        // another reader first asks.
        case 255: // cyvatix.flights.booking.api.BuyApi
        return (T) ru.cyvatix.di.NetworkModule_ProvideBuyApiFactory.provideBuyApi(appComponent.networkModule, appComponent.moshiProvider.get(), appComponent.hostsConfigProvider.get(), appComponent.rxSchedulersProvider.get(), appComponent.searchHostInterceptorProvider.get(), appComponent.defaultOkHttpClientBuilderProvider.get());

        case 256: // ru.cyvatix.ads.brandticket.BrandTicketUtmParamsProvider
        return (T) new ru.cyvatix.ads.brandticket.BrandTicketUtmParamsProvider(appComponent.brandTicketRepositoryProvider.get());

        case 257: // ru.cyvatix.repositories.buy.BuyRepository
        return (T) new ru.cyvatix.repositories.buy.BuyRepository(appComponent.buyApiProvider.get(), appComponent.brandTicketUtmParamsProvider.get(), appComponent.cyvatixDbManagerProvider.get(), appComponent.deviceDataProvider.get());

        // The explicit type arguments make the emptyMap() result match the Map of fragment classes
        // to providers that the fragment factory expects. The map is immutable and shared by all
        // calls.
        case 258: // java.util.Map<java.lang.Class<? extends androidx.fragment.app.Fragment>, javax.inject.Provider<androidx.fragment.app.Fragment>>
        return (T) java.util.Collections.<java.lang.Class<? extends androidx.fragment.app.Fragment>, javax.inject.Provider<androidx.fragment.app.Fragment>>emptyMap();

        case 259: // cyvatix.common.di.android.fragment.DaggerFragmentFactory
        return (T) new cyvatix.common.di.android.fragment.DaggerFragmentFactory(appComponent.mapProvider.get());

        case 260: // ru.cyvatix.statistics.NavigationStatisticsInteractor
        return (T) new ru.cyvatix.statistics.NavigationStatisticsInteractor(appComponent.statisticsTrackerProvider.get());

        case 261: // ru.cyvatix.ui.SnackbarDelegate
        return (T) new ru.cyvatix.ui.SnackbarDelegate();

        case 262: // cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository
        return (T) cyvatix.flights.booking.paymentsuccess.impl.data.OpenHotelSearchEventRepositoryImpl_Factory.newInstance();

        case 263: // ru.cyvatix.navigation.MainTabsProvider
        return (T) appComponent.tabsProvider;

        // AppAccessDelegate is built by networkModule from AppAccessRepository, AppRouter,
        // SearchDashboard, HotelsSearchInteractor and the feature flags repository. The
        // SearchDashboard argument is what makes its first build so wide.
        case 264: // ru.cyvatix.screen.restriction.AppAccessDelegate
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideAppAccessDelegate(appComponent.appAccessRepositoryProvider.get(), appComponent.appRouterProvider.get(), appComponent.searchDashboardProvider.get(), appComponent.hotelsSearchInteractorProvider.get(), appComponent.featureFlagsRepositoryProvider.get()));

        case 265: // ru.cyvatix.api.mobiletracking.InstallConversionTracker
        return (T) new ru.cyvatix.api.mobiletracking.InstallConversionTracker(appComponent.applicationProvider.get(), appComponent.sharedPreferencesProvider.get());

        case 266: // cyvatix.common.badge.domain.usecase.GetTripsCounterUseCase
        return (T) new cyvatix.common.badge.domain.usecase.GetTripsCounterUseCase(appComponent.counterRepositoryProvider.get());

        case 267: // cyvatix.common.badge.domain.usecase.ClearTripsCounterUseCase
        return (T) new cyvatix.common.badge.domain.usecase.ClearTripsCounterUseCase(appComponent.counterRepositoryProvider.get());

        case 268: // cyvatix.common.badge.domain.usecase.GetHotelsCounterUseCase
        return (T) new cyvatix.common.badge.domain.usecase.GetHotelsCounterUseCase(appComponent.counterRepositoryProvider.get());

        case 269: // cyvatix.common.badge.domain.usecase.ClearHotelsCounterUseCase
        return (T) new cyvatix.common.badge.domain.usecase.ClearHotelsCounterUseCase(appComponent.counterRepositoryProvider.get());

        case 270: // ru.cyvatix.repositories.faq.FaqRepository
        return (T) ru.cyvatix.repositories.faq.FaqRepository_Factory.newInstance(appComponent.cyvatixDbManagerProvider.get(), appComponent.mobileInfoServiceProvider.get());

        // The autofill service is built from the logging interceptor alone, so it gets neither a
        // default builder nor the authorized client.
        case 271: // ru.cyvatix.api.autofill.AutofillApi.Service
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideAutofillService(appComponent.loggingInterceptorProvider.get()));

        case 272: // ru.cyvatix.api.notifications.NotificationsService
        return (T) Preconditions.checkNotNullFromProvides(appComponent.networkModule.provideNotificationService(appComponent.apiPathProvider.get(), appComponent.authOkHttpClientProvider.get()));

        case 273: // ru.cyvatix.statistics.NotificationStatistics
        return (T) new ru.cyvatix.statistics.NotificationStatistics(appComponent.notificationServiceProvider.get());

        // FlightsLaunchRouter reads AppRouter, SearchDashboard and SearchParamsStorage, so
        // building it through LaunchTypeHandlerDelegate also builds the search core.
        case 274: // ru.cyvatix.ui.launch.FlightsLaunchRouter
        return (T) new ru.cyvatix.ui.launch.FlightsLaunchRouter(appComponent.appRouterProvider.get(), appComponent.searchDashboardProvider.get(), appComponent.searchParamsStorageProvider.get());

        case 275: // ru.cyvatix.ui.launch.HotelsLaunchRouter
        return (T) new ru.cyvatix.ui.launch.HotelsLaunchRouter(appComponent.appRouterProvider.get(), appComponent.hotelsSearchInteractorProvider.get());

        // SubscriptionsLaunchRouter reads SubscriptionsDBHandler (70) and
        // CommonSubscriptionsRepository (100), so building it also builds SearchDataRepository and
        // the authorized client chain behind SubscriptionsService.
        case 276: // ru.cyvatix.ui.launch.SubscriptionsLaunchRouter
        return (T) new ru.cyvatix.ui.launch.SubscriptionsLaunchRouter(appComponent.appRouterProvider.get(), appComponent.deviceDataProvider.get(), appComponent.subscriptionsDBHandlerProvider.get(), appComponent.commonSubscriptionsRepositoryProvider.get());

        case 277: // cyvatix.flights.search.filters.domain.presets.SaveFilterPresetsUseCase
        return (T) cyvatix.flights.search.filters.domain.presets.SaveFilterPresetsUseCase_Factory.newInstance(appComponent.filterPresetsRepositoryProvider.get());

        case 278: // ru.cyvatix.screen.initial.LaunchStatsInteractor
        return (T) new ru.cyvatix.screen.initial.LaunchStatsInteractor(appComponent.asAppStatisticsProvider.get(), appComponent.buildInfoProvider.get());

        // SortFactory reads the cached BadgesInteractor. SearchDataRepository (69) and
        // SearchStatisticsInteractor (177) receive this one SortFactory.
        case 279: // ru.cyvatix.sort.domain.SortFactory
        return (T) ru.cyvatix.sort.domain.SortFactory_Factory.newInstance(appComponent.badgesInteractorProvider.get());

        // Binds the interface to SearchResultsRepositoryImpl over SearchDataRepository;
        // ResultsDirectTicketsStatistics (206) is its reader among the cases.
        case 280: // ru.cyvatix.repositories.results.SearchResultsRepository
        return (T) new ru.cyvatix.repositories.results.SearchResultsRepositoryImpl(appComponent.searchDataRepositoryProvider.get());

        case 281: // ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase
        return (T) new ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase(appComponent.abTestsRepositoryProvider.get(), appComponent.searchDataRepositoryProvider.get());

        // Each run builds a fresh GetDirectTicketsScheduleStateUseCase through case 281 and pairs
        // it with the cached DirectTicketsRepository (103) and SearchDataRepository.
        case 282: // ru.cyvatix.screen.results.domain.GetDirectTicketsUseCase
        return (T) ru.cyvatix.screen.results.domain.GetDirectTicketsUseCase_Factory.newInstance(appComponent.getDirectTicketsScheduleStateUseCaseProvider.get(), appComponent.directTicketsRepositoryProvider.get(), appComponent.searchDataRepositoryProvider.get());

        case 283: // cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator
        return (T) new cyvatix.flights.booking.paymentsuccess.impl.navigation.PaymentSuccessNavigatorImpl(appComponent.appRouterProvider.get());

        // Reached only if a SwitchingProvider holds a number with no case. initialize() passes
        // only numbers from 0 to 283, so this throws an AssertionError carrying the id if a new
        // number is added there without a matching case.
        default: throw new AssertionError(id);
      }
    }
  }
}
