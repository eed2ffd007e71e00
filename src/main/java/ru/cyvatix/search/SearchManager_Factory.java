/*
 * Builds SearchManager objects for Dagger's dependency graph from forty-one javax.inject
 * Providers, one per SearchManager constructor argument. Creating the factory resolves nothing.
 * Each get() call asks every Provider once, left to right in field order, and hands the results to
 * newInstance, which calls the SearchManager constructor in that same order. The factory is
 * obtained through create, and newInstance serves callers that already hold all forty-one objects.
 * Field order, get() order and the parameter order of newInstance must stay aligned, because the
 * compiler cannot catch a swap among the three same-typed Interceptor arguments.
 */
package ru.cyvatix.search;

import android.content.SharedPreferences;

import cyvatix.common.currencies.CurrencyRatesRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.InitFiltersUseCase;
import cyvatix.flights.search.filters.domain.UpdateFiltersUseCase;
import cyvatix.flights.search.filters.domain.presets.AddFilterPresetUseCase;
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase;
import ru.cyvatix.BusProvider;
import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.JwtHeaderInterceptor;
import ru.cyvatix.api.authorization.UnauthorizedInterceptor;
import ru.cyvatix.core.CyvatixSDKInterface;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.results.badges.BadgesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.badges.TicketBadgeMarker;
import ru.cyvatix.search.searchsource.SearchSourceStore;
import ru.cyvatix.search.stats.FirstTicketsStatisticsInteractor;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * As a Dagger Factory it is also a Provider<SearchManager>, so it can feed classes such as
 * SearchDashboard_Factory that take one. Nothing is cached here, so each get() yields a distinct
 * SearchManager.
 */
public final class SearchManager_Factory implements Factory<SearchManager> {
  /**
   * First in every argument list; its get() result becomes the cyvatixSDK argument of
   * SearchManager.
   */
  public final Provider<CyvatixSDKInterface> cyvatixSDKProvider;

  /**
   * Supplies the Android SharedPreferences passed in position 2; which preferences file that is
   * depends on the binding behind this Provider, not on this class.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Position 3. It is resolved again on each get(), so a Provider that returns new objects gives
   * every SearchManager its own DevSettings.
   */
  public final Provider<DevSettings> devSettingsProvider;

  /**
   * Position 4. SearchDataRepository and the SearchMetricsRepository at position 5 are distinct
   * types, so their places cannot be swapped without a compile error.
   */
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  /**
   * Position 6. The filters repository comes right before the four filter use cases that follow it
   * in every list.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * First of four filter use cases at positions 7 to 10, which keep the same relative order in
   * get(), create and newInstance.
   */
  public final Provider<InitFiltersUseCase> initFiltersUseCaseProvider;

  public final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  public final Provider<AddFilterPresetUseCase> addFilterPresetUseCaseProvider;

  public final Provider<ClearFilterPresetsUseCase> clearFilterPresetsUseCaseProvider;

  /**
   * Position 11. SearchParamsStorage is a separate type from the two search parameter repositories
   * at positions 26 and 41.
   */
  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public final Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;

  /**
   * Position 13. SearchStartHandler and SearchResultsHandler (position 28) are referenced without
   * an import, so both live in this package.
   */
  public final Provider<SearchStartHandler> searchStartHandlerProvider;

  public final Provider<HistoryRepository> historyRepositoryProvider;

  /**
   * Positions 15 to 17 hold the three specifically typed interceptors. Their distinct classes keep
   * the compiler checking their order.
   */
  public final Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider;

  public final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  public final Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider;

  /**
   * First of three Provider<Interceptor> fields, at positions 18, 20 and 21. Only position tells
   * them apart, so reordering any of them in get() or newInstance would still compile but pass the
   * wrong interceptor.
   */
  public final Provider<Interceptor> loggingInterceptorProvider;

  /**
   * Position 19, between the logging and DNS bypass interceptors. It is an AsDns, not an
   * Interceptor, so it breaks up the run of same-typed arguments.
   */
  public final Provider<AsDns> dnsProvider;

  /**
   * Second Provider<Interceptor>, at position 20; see loggingInterceptorProvider for why its place
   * matters.
   */
  public final Provider<Interceptor> dnsBypassInterceptorProvider;

  /**
   * Third and last Provider<Interceptor>, at position 21, passed as okHttpErrorInterceptor.
   */
  public final Provider<Interceptor> okHttpErrorInterceptorProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

  /**
   * Position 24, passed to SearchManager as the eventBus argument.
   */
  public final Provider<BusProvider> eventBusProvider;

  /**
   * Position 25 supplies the SearchInfo holder from this package. Whether SearchManager shares its
   * start times, ticket count and minimum price with other classes depends on whether this
   * Provider returns one shared instance.
   */
  public final Provider<SearchInfo> searchInfoProvider;

  /**
   * Position 26. SearchParamsRepositoryV1Impl at position 41 is passed as well, as a separately
   * declared parameter.
   */
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Position 27, passed as statsInteractor. FirstTicketsStatisticsInteractor at position 40 is a
   * different type, so the two cannot be confused.
   */
  public final Provider<SearchStatisticsInteractor> statsInteractorProvider;

  public final Provider<SearchResultsHandler> searchResultsHandlerProvider;

  public final Provider<AppRouter> appRouterProvider;

  /**
   * Positions 30 to 32 hold the badge marker, the badges interactor and the badges repository, in
   * that order in all four argument lists.
   */
  public final Provider<TicketBadgeMarker> ticketBadgeMarkerProvider;

  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<BadgesRepository> badgesRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<HostsConfig> hostsConfigProvider;

  /**
   * Position 35, followed by the Rx schedulers at position 36.
   */
  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchSourceStore> searchSourceStoreProvider;

  public final Provider<AbTestRepository> abTestRepositoryProvider;

  /**
   * Position 39. Its type is imported from the ticket screen adapter package rather than from the
   * search packages.
   */
  public final Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider;

  public final Provider<FirstTicketsStatisticsInteractor> firstTicketsStatisticsInteractorProvider;

  /**
   * Last, at position 41. A new dependency has to be added to the fields, the constructor, get(),
   * create and newInstance together, in one consistent order.
   */
  public final Provider<SearchParamsRepositoryV1Impl> searchParamsRepositoryV1ImplProvider;

  /**
   * Stores the 41 Providers without resolving or null-checking them. A null Provider surfaces only
   * as a NullPointerException inside get().
   */
  public SearchManager_Factory(Provider<CyvatixSDKInterface> cyvatixSDKProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<InitFiltersUseCase> initFiltersUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<AddFilterPresetUseCase> addFilterPresetUseCaseProvider,
      Provider<ClearFilterPresetsUseCase> clearFilterPresetsUseCaseProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<SearchStartHandler> searchStartHandlerProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider, Provider<AsDns> dnsProvider,
      Provider<Interceptor> dnsBypassInterceptorProvider,
      Provider<Interceptor> okHttpErrorInterceptorProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<BusProvider> eventBusProvider, Provider<SearchInfo> searchInfoProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchStatisticsInteractor> statsInteractorProvider,
      Provider<SearchResultsHandler> searchResultsHandlerProvider,
      Provider<AppRouter> appRouterProvider, Provider<TicketBadgeMarker> ticketBadgeMarkerProvider,
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchSourceStore> searchSourceStoreProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider,
      Provider<FirstTicketsStatisticsInteractor> firstTicketsStatisticsInteractorProvider,
      Provider<SearchParamsRepositoryV1Impl> searchParamsRepositoryV1ImplProvider) {
    // The assignments only copy references, so the factory holds exactly the Provider objects the
    // caller passed.
    this.cyvatixSDKProvider = cyvatixSDKProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.initFiltersUseCaseProvider = initFiltersUseCaseProvider;
    this.updateFiltersUseCaseProvider = updateFiltersUseCaseProvider;
    this.addFilterPresetUseCaseProvider = addFilterPresetUseCaseProvider;
    this.clearFilterPresetsUseCaseProvider = clearFilterPresetsUseCaseProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.subscriptionsUpdateRepositoryProvider = subscriptionsUpdateRepositoryProvider;
    this.searchStartHandlerProvider = searchStartHandlerProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.jwtHeaderInterceptorProvider = jwtHeaderInterceptorProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
    this.appsflyerHeaderInterceptorProvider = appsflyerHeaderInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.dnsProvider = dnsProvider;
    this.dnsBypassInterceptorProvider = dnsBypassInterceptorProvider;
    this.okHttpErrorInterceptorProvider = okHttpErrorInterceptorProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.searchInfoProvider = searchInfoProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.searchResultsHandlerProvider = searchResultsHandlerProvider;
    this.appRouterProvider = appRouterProvider;
    this.ticketBadgeMarkerProvider = ticketBadgeMarkerProvider;
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.hostsConfigProvider = hostsConfigProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchSourceStoreProvider = searchSourceStoreProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.getOfferSelectionRuleProvider = getOfferSelectionRuleProvider;
    this.firstTicketsStatisticsInteractorProvider = firstTicketsStatisticsInteractorProvider;
    this.searchParamsRepositoryV1ImplProvider = searchParamsRepositoryV1ImplProvider;
  }

  /**
   * Resolves all 41 Providers on every call, left to right. If one throws, say the 18th, the
   * remaining 23 are never asked and no SearchManager is built.
   */
  @Override
  public SearchManager get() {
    return newInstance(cyvatixSDKProvider.get(), sharedPreferencesProvider.get(), devSettingsProvider.get(), searchDataRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), filtersRepositoryProvider.get(), initFiltersUseCaseProvider.get(), updateFiltersUseCaseProvider.get(), addFilterPresetUseCaseProvider.get(), clearFilterPresetsUseCaseProvider.get(), searchParamsStorageProvider.get(), subscriptionsUpdateRepositoryProvider.get(), searchStartHandlerProvider.get(), historyRepositoryProvider.get(), jwtHeaderInterceptorProvider.get(), unauthorizedInterceptorProvider.get(), appsflyerHeaderInterceptorProvider.get(), loggingInterceptorProvider.get(), dnsProvider.get(), dnsBypassInterceptorProvider.get(), okHttpErrorInterceptorProvider.get(), statsPrefsRepositoryProvider.get(), currencyRatesRepositoryProvider.get(), eventBusProvider.get(), searchInfoProvider.get(), searchParamsRepositoryProvider.get(), statsInteractorProvider.get(), searchResultsHandlerProvider.get(), appRouterProvider.get(), ticketBadgeMarkerProvider.get(), badgesInteractorProvider.get(), badgesRepositoryProvider.get(), appBuildInfoProvider.get(), hostsConfigProvider.get(), performanceTrackerProvider.get(), rxSchedulersProvider.get(), searchSourceStoreProvider.get(), abTestRepositoryProvider.get(), getOfferSelectionRuleProvider.get(), firstTicketsStatisticsInteractorProvider.get(), searchParamsRepositoryV1ImplProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the Providers in the same 41-position
   * order.
   */
  public static SearchManager_Factory create(
      Provider<CyvatixSDKInterface> cyvatixSDKProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<InitFiltersUseCase> initFiltersUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<AddFilterPresetUseCase> addFilterPresetUseCaseProvider,
      Provider<ClearFilterPresetsUseCase> clearFilterPresetsUseCaseProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<SearchStartHandler> searchStartHandlerProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider, Provider<AsDns> dnsProvider,
      Provider<Interceptor> dnsBypassInterceptorProvider,
      Provider<Interceptor> okHttpErrorInterceptorProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<BusProvider> eventBusProvider, Provider<SearchInfo> searchInfoProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchStatisticsInteractor> statsInteractorProvider,
      Provider<SearchResultsHandler> searchResultsHandlerProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<TicketBadgeMarker> ticketBadgeMarkerProvider,
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchSourceStore> searchSourceStoreProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider,
      Provider<FirstTicketsStatisticsInteractor> firstTicketsStatisticsInteractorProvider,
      Provider<SearchParamsRepositoryV1Impl> searchParamsRepositoryV1ImplProvider) {
    return new SearchManager_Factory(cyvatixSDKProvider, sharedPreferencesProvider, devSettingsProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, filtersRepositoryProvider, initFiltersUseCaseProvider, updateFiltersUseCaseProvider, addFilterPresetUseCaseProvider, clearFilterPresetsUseCaseProvider, searchParamsStorageProvider, subscriptionsUpdateRepositoryProvider, searchStartHandlerProvider, historyRepositoryProvider, jwtHeaderInterceptorProvider, unauthorizedInterceptorProvider, appsflyerHeaderInterceptorProvider, loggingInterceptorProvider, dnsProvider, dnsBypassInterceptorProvider, okHttpErrorInterceptorProvider, statsPrefsRepositoryProvider, currencyRatesRepositoryProvider, eventBusProvider, searchInfoProvider, searchParamsRepositoryProvider, statsInteractorProvider, searchResultsHandlerProvider, appRouterProvider, ticketBadgeMarkerProvider, badgesInteractorProvider, badgesRepositoryProvider, appBuildInfoProvider, hostsConfigProvider, performanceTrackerProvider, rxSchedulersProvider, searchSourceStoreProvider, abTestRepositoryProvider, getOfferSelectionRuleProvider, firstTicketsStatisticsInteractorProvider, searchParamsRepositoryV1ImplProvider);
  }

  /**
   * Builds a SearchManager straight from instances, bypassing the Providers. Callers must pass the
   * three Interceptor values in logging, DNS bypass, error order, since their types alone do not
   * enforce it.
   */
  public static SearchManager newInstance(CyvatixSDKInterface cyvatixSDK,
      SharedPreferences sharedPreferences, DevSettings devSettings,
      SearchDataRepository searchDataRepository,
      SearchMetricsRepository searchMetricsRepository, FiltersRepository filtersRepository,
      InitFiltersUseCase initFiltersUseCase, UpdateFiltersUseCase updateFiltersUseCase,
      AddFilterPresetUseCase addFilterPresetUseCase, ClearFilterPresetsUseCase clearFilterPresetsUseCase,
      SearchParamsStorage searchParamsStorage,
      SubscriptionsUpdateRepository subscriptionsUpdateRepository,
      SearchStartHandler searchStartHandler, HistoryRepository historyRepository,
      JwtHeaderInterceptor jwtHeaderInterceptor, UnauthorizedInterceptor unauthorizedInterceptor,
      AppsflyerHeaderInterceptor appsflyerHeaderInterceptor, Interceptor loggingInterceptor,
      AsDns dns, Interceptor dnsBypassInterceptor, Interceptor okHttpErrorInterceptor,
      StatsPrefsRepository statsPrefsRepository, CurrencyRatesRepository currencyRatesRepository,
      BusProvider eventBus, SearchInfo searchInfo, SearchParamsRepository searchParamsRepository,
      SearchStatisticsInteractor statsInteractor, SearchResultsHandler searchResultsHandler,
      AppRouter appRouter, TicketBadgeMarker ticketBadgeMarker, BadgesInteractor badgesInteractor,
      BadgesRepository badgesRepository, AppBuildInfo appBuildInfo, HostsConfig hostsConfig,
      PerformanceTracker performanceTracker, RxSchedulers rxSchedulers,
      SearchSourceStore searchSourceStore, AbTestRepository abTestRepository,
      GetOfferSelectionRuleUseCase getOfferSelectionRuleUseCase,
      FirstTicketsStatisticsInteractor firstTicketsStatisticsInteractor,
      SearchParamsRepositoryV1Impl searchParamsRepositoryV1Impl) {
    // Passes each parameter on in the order received, so the constructor's parameter list defines
    // the 41 positions used throughout this class.
    return new SearchManager(cyvatixSDK, sharedPreferences, devSettings, searchDataRepository, searchMetricsRepository, filtersRepository, initFiltersUseCase, updateFiltersUseCase, addFilterPresetUseCase, clearFilterPresetsUseCase, searchParamsStorage, subscriptionsUpdateRepository, searchStartHandler, historyRepository, jwtHeaderInterceptor, unauthorizedInterceptor, appsflyerHeaderInterceptor, loggingInterceptor, dns, dnsBypassInterceptor, okHttpErrorInterceptor, statsPrefsRepository, currencyRatesRepository, eventBus, searchInfo, searchParamsRepository, statsInteractor, searchResultsHandler, appRouter, ticketBadgeMarker, badgesInteractor, badgesRepository, appBuildInfo, hostsConfig, performanceTracker, rxSchedulers, searchSourceStore, abTestRepository, getOfferSelectionRuleUseCase, firstTicketsStatisticsInteractor, searchParamsRepositoryV1Impl);
  }
}
