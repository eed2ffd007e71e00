/*
 * Builds ResultsPresenter objects for dependency injection through Dagger's Factory interface,
 * holding forty javax.inject Providers, one for each ResultsPresenter constructor argument. Either
 * the constructor or the static create method stores the providers without touching them. Each
 * call to get asks every provider for one value, always in the same fixed order. It then hands the
 * forty values to newInstance, which passes them unchanged to the ResultsPresenter constructor. No
 * presenter is kept between calls, so every get yields a new ResultsPresenter; whether its
 * dependencies are shared or fresh depends only on what each provider returns. Callers that
 * already hold the objects can call newInstance directly and skip the providers.
 */
package ru.cyvatix.screen.results.presenter;

import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory;
import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;
import ru.cyvatix.screen.results.ResultsInteractor;
import ru.cyvatix.screen.results.ResultsRouter;
import ru.cyvatix.screen.results.SubscriptionManageDelegate;
import ru.cyvatix.screen.results.domain.DirectFlightsDataInteractor;
import ru.cyvatix.screen.results.domain.EnableDirectFlightsFilterInteractor;
import ru.cyvatix.screen.results.domain.EnableSightseeingFilterInteractor;
import ru.cyvatix.screen.results.domain.GetSelectedTicketInteractor;
import ru.cyvatix.screen.results.domain.GetTicketInteractor;
import ru.cyvatix.screen.results.domain.HasSelectedTicketInteractor;
import ru.cyvatix.screen.results.domain.IsAnyFilterEnabledInteractor;
import ru.cyvatix.screen.results.domain.IsDeviceOnlineInteractor;
import ru.cyvatix.screen.results.domain.IsDirectFilterEnabledInteractor;
import ru.cyvatix.screen.results.domain.IsPriceCalendarAvailableInteractor;
import ru.cyvatix.screen.results.domain.IsSearchDataAvailableInteractor;
import ru.cyvatix.screen.results.domain.ResetFiltersInteractor;
import ru.cyvatix.screen.results.domain.ResetSortTypeInteractor;
import ru.cyvatix.screen.results.domain.SearchStartInteractor;
import ru.cyvatix.screen.results.domain.SwapAirportFiltersInteractor;
import ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics;
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.screen.searching.SearchingStringBuilder;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesInteractor;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Each field is final and is assigned once, in the constructor. Within this class only get reads
 * the fields and nothing writes them again, so one factory object can serve any number of get
 * calls without its state changing between them.
 */
public final class ResultsPresenter_Factory implements Factory<ResultsPresenter> {
  /**
   * The fields are public, so code outside the class can read the providers as well. Each field
   * matches one ResultsPresenter constructor argument, and the order of declaration here is the
   * order in which get queries them and newInstance receives their values.
   */
  public final Provider<ResultsRouter> routerProvider;

  public final Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider;

  public final Provider<IsSearchDataAvailableInteractor> isSearchDataAvailableInteractorProvider;

  public final Provider<ResultsInteractor> resultsInteractorProvider;

  public final Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  /**
   * The field name shortens AppBuildInfo to buildInfo. newInstance receives the AppBuildInfo
   * object this provider returns as its buildInfo parameter.
   */
  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * The wrapped type is itself named CheaperRoutesSuggestionProvider, and this field is the
   * javax.inject Provider around it. get passes on the object this provider returns, not the
   * field, as newInstance's cheaperRoutesProvider argument.
   */
  public final Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider;

  /**
   * Yields a BusProvider object. Despite the field name, the value passed on is that BusProvider
   * itself, which newInstance receives under the parameter name eventBus.
   */
  public final Provider<BusProvider> eventBusProvider;

  public final Provider<FiltersStatisticsInteractor> filtersStatsInteractorProvider;

  public final Provider<EmergencyInformerStatisticsInteractor>
  emergencyInformerStatisticsInteractorProvider;

  public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<ResultsDirectTicketsStatistics> directTicketsStatisticsProvider;

  public final Provider<ResultsStatisticsInteractor> statsInteractorProvider;

  public final Provider<BuyRepository> buyRepositoryProvider;

  public final Provider<SubscriptionManageDelegate> subscriptionManageDelegateProvider;

  public final Provider<GateScriptsRepository> gateScriptsRepositoryProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<SearchingStringBuilder> searchingStringBuilderProvider;

  public final Provider<IsDirectFilterEnabledInteractor> isDirectFilterEnabledInteractorProvider;

  public final Provider<ResetFiltersInteractor> resetFiltersInteractorProvider;

  public final Provider<ResetSortTypeInteractor> resetSortTypeInteractorProvider;

  public final Provider<IsPriceCalendarAvailableInteractor>
  isPriceCalendarAvailableInteractorProvider;

  public final Provider<SwapAirportFiltersInteractor> swapAirportFiltersInteractorProvider;

  public final Provider<SearchStartInteractor> searchStartInteractorProvider;

  public final Provider<EnableDirectFlightsFilterInteractor>
  enableDirectFlightsFilterInteractorProvider;

  public final Provider<EnableSightseeingFilterInteractor>
  enableSightseeingFilterInteractorProvider;

  public final Provider<IsAnyFilterEnabledInteractor> isAnyFilterEnabledInteractorProvider;

  public final Provider<IsDeviceOnlineInteractor> isDeviceOnlineInteractorProvider;

  public final Provider<DirectFlightsDataInteractor> directFlightsDataInteractorProvider;

  public final Provider<GetTicketInteractor> getTicketInteractorProvider;

  public final Provider<GetSelectedTicketInteractor> getSelectedTicketInteractorProvider;

  public final Provider<TicketInfoStatesInteractor> ticketInfoStatesInteractorProvider;

  /**
   * The field keeps the UseCase suffix out of its name, and so does the matching newInstance
   * parameter, getHotelCitySearchParameters; both refer to a GetHotelCitySearchParametersUseCase.
   */
  public final Provider<GetHotelCitySearchParametersUseCase>
  getHotelCitySearchParametersProvider;

  /**
   * Last of the forty providers, and it maps to the last ResultsPresenter constructor argument. A
   * dependency added after it must be appended at the end of the field list, the constructor,
   * create, get and newInstance alike, or the positions stop lining up.
   */
  public final Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignProvider;

  /**
   * Stores the providers without calling them and without null checks, so building the factory
   * creates no dependency at all. A null provider goes unnoticed here and only throws
   * NullPointerException when get calls it. Every parameter has a distinct Provider type, so the
   * compiler rejects a call that passes two of them in swapped positions.
   */
  public ResultsPresenter_Factory(Provider<ResultsRouter> routerProvider,
      Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider,
      Provider<IsSearchDataAvailableInteractor> isSearchDataAvailableInteractorProvider,
      Provider<ResultsInteractor> resultsInteractorProvider,
      Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<FiltersStatisticsInteractor> filtersStatsInteractorProvider,
      Provider<EmergencyInformerStatisticsInteractor>
      emergencyInformerStatisticsInteractorProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ResultsDirectTicketsStatistics> directTicketsStatisticsProvider,
      Provider<ResultsStatisticsInteractor> statsInteractorProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SubscriptionManageDelegate> subscriptionManageDelegateProvider,
      Provider<GateScriptsRepository> gateScriptsRepositoryProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<SearchingStringBuilder> searchingStringBuilderProvider,
      Provider<IsDirectFilterEnabledInteractor> isDirectFilterEnabledInteractorProvider,
      Provider<ResetFiltersInteractor> resetFiltersInteractorProvider,
      Provider<ResetSortTypeInteractor> resetSortTypeInteractorProvider,
      Provider<IsPriceCalendarAvailableInteractor> isPriceCalendarAvailableInteractorProvider,
      Provider<SwapAirportFiltersInteractor> swapAirportFiltersInteractorProvider,
      Provider<SearchStartInteractor> searchStartInteractorProvider,
      Provider<EnableDirectFlightsFilterInteractor> enableDirectFlightsFilterInteractorProvider,
      Provider<EnableSightseeingFilterInteractor> enableSightseeingFilterInteractorProvider,
      Provider<IsAnyFilterEnabledInteractor> isAnyFilterEnabledInteractorProvider,
      Provider<IsDeviceOnlineInteractor> isDeviceOnlineInteractorProvider,
      Provider<DirectFlightsDataInteractor> directFlightsDataInteractorProvider,
      Provider<GetTicketInteractor> getTicketInteractorProvider,
      Provider<GetSelectedTicketInteractor> getSelectedTicketInteractorProvider,
      Provider<TicketInfoStatesInteractor> ticketInfoStatesInteractorProvider,
      Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersProvider,
      Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignProvider) {
    // Plain field assignments in parameter order. The order of these assignments does not matter,
    // because no provider is invoked until get runs.
    this.routerProvider = routerProvider;
    this.hasSelectedTicketInteractorProvider = hasSelectedTicketInteractorProvider;
    this.isSearchDataAvailableInteractorProvider = isSearchDataAvailableInteractorProvider;
    this.resultsInteractorProvider = resultsInteractorProvider;
    this.brandTicketBuyInfoFactoryProvider = brandTicketBuyInfoFactoryProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.cheaperRoutesProvider = cheaperRoutesProvider;
    this.eventBusProvider = eventBusProvider;
    this.filtersStatsInteractorProvider = filtersStatsInteractorProvider;
    this.emergencyInformerStatisticsInteractorProvider = emergencyInformerStatisticsInteractorProvider;
    this.mediaBannerRepositoryProvider = mediaBannerRepositoryProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.directTicketsStatisticsProvider = directTicketsStatisticsProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.subscriptionManageDelegateProvider = subscriptionManageDelegateProvider;
    this.gateScriptsRepositoryProvider = gateScriptsRepositoryProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.searchingStringBuilderProvider = searchingStringBuilderProvider;
    this.isDirectFilterEnabledInteractorProvider = isDirectFilterEnabledInteractorProvider;
    this.resetFiltersInteractorProvider = resetFiltersInteractorProvider;
    this.resetSortTypeInteractorProvider = resetSortTypeInteractorProvider;
    this.isPriceCalendarAvailableInteractorProvider = isPriceCalendarAvailableInteractorProvider;
    this.swapAirportFiltersInteractorProvider = swapAirportFiltersInteractorProvider;
    this.searchStartInteractorProvider = searchStartInteractorProvider;
    this.enableDirectFlightsFilterInteractorProvider = enableDirectFlightsFilterInteractorProvider;
    this.enableSightseeingFilterInteractorProvider = enableSightseeingFilterInteractorProvider;
    this.isAnyFilterEnabledInteractorProvider = isAnyFilterEnabledInteractorProvider;
    this.isDeviceOnlineInteractorProvider = isDeviceOnlineInteractorProvider;
    this.directFlightsDataInteractorProvider = directFlightsDataInteractorProvider;
    this.getTicketInteractorProvider = getTicketInteractorProvider;
    this.getSelectedTicketInteractorProvider = getSelectedTicketInteractorProvider;
    this.ticketInfoStatesInteractorProvider = ticketInfoStatesInteractorProvider;
    this.getHotelCitySearchParametersProvider = getHotelCitySearchParametersProvider;
    // Once this last assignment runs the factory is fully set up. Because every field is final,
    // this constructor is the only place any of them is written.
    this.getLastStartedSearchSignProvider = getLastStartedSearchSignProvider;
  }

  /**
   * Each call builds a new ResultsPresenter and caches nothing. A caller that needs one presenter
   * for a whole screen has to keep the object returned rather than calling get again.
   */
  @Override
  public ResultsPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order,
    // routerProvider first and getLastStartedSearchSignProvider last. If one of them throws, the
    // ones after it are not called and no presenter is built. Every provider is called exactly
    // once per get. For example, two get calls make eighty provider calls and produce two
    // presenters. Those two presenters share a dependency only if that provider returned the same
    // object both times.
    return newInstance(routerProvider.get(), hasSelectedTicketInteractorProvider.get(), isSearchDataAvailableInteractorProvider.get(), resultsInteractorProvider.get(), brandTicketBuyInfoFactoryProvider.get(), brandTicketRepositoryProvider.get(), buildInfoProvider.get(), cheaperRoutesProvider.get(), eventBusProvider.get(), filtersStatsInteractorProvider.get(), emergencyInformerStatisticsInteractorProvider.get(), mediaBannerRepositoryProvider.get(), performanceTrackerProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), statisticsTrackerProvider.get(), directTicketsStatisticsProvider.get(), statsInteractorProvider.get(), buyRepositoryProvider.get(), subscriptionManageDelegateProvider.get(), gateScriptsRepositoryProvider.get(), devSettingsProvider.get(), featureFlagsRepositoryProvider.get(), searchingStringBuilderProvider.get(), isDirectFilterEnabledInteractorProvider.get(), resetFiltersInteractorProvider.get(), resetSortTypeInteractorProvider.get(), isPriceCalendarAvailableInteractorProvider.get(), swapAirportFiltersInteractorProvider.get(), searchStartInteractorProvider.get(), enableDirectFlightsFilterInteractorProvider.get(), enableSightseeingFilterInteractorProvider.get(), isAnyFilterEnabledInteractorProvider.get(), isDeviceOnlineInteractorProvider.get(), directFlightsDataInteractorProvider.get(), getTicketInteractorProvider.get(), getSelectedTicketInteractorProvider.get(), ticketInfoStatesInteractorProvider.get(), getHotelCitySearchParametersProvider.get(), getLastStartedSearchSignProvider.get());
  }

  /**
   * Static entry point equal to the constructor. It takes the same forty providers in the same
   * order, performs no checks, calls no provider and returns a new factory on every call.
   */
  public static ResultsPresenter_Factory create(Provider<ResultsRouter> routerProvider,
      Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider,
      Provider<IsSearchDataAvailableInteractor> isSearchDataAvailableInteractorProvider,
      Provider<ResultsInteractor> resultsInteractorProvider,
      Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<FiltersStatisticsInteractor> filtersStatsInteractorProvider,
      Provider<EmergencyInformerStatisticsInteractor>
      emergencyInformerStatisticsInteractorProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ResultsDirectTicketsStatistics> directTicketsStatisticsProvider,
      Provider<ResultsStatisticsInteractor> statsInteractorProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SubscriptionManageDelegate> subscriptionManageDelegateProvider,
      Provider<GateScriptsRepository> gateScriptsRepositoryProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<SearchingStringBuilder> searchingStringBuilderProvider,
      Provider<IsDirectFilterEnabledInteractor> isDirectFilterEnabledInteractorProvider,
      Provider<ResetFiltersInteractor> resetFiltersInteractorProvider,
      Provider<ResetSortTypeInteractor> resetSortTypeInteractorProvider,
      Provider<IsPriceCalendarAvailableInteractor> isPriceCalendarAvailableInteractorProvider,
      Provider<SwapAirportFiltersInteractor> swapAirportFiltersInteractorProvider,
      Provider<SearchStartInteractor> searchStartInteractorProvider,
      Provider<EnableDirectFlightsFilterInteractor> enableDirectFlightsFilterInteractorProvider,
      Provider<EnableSightseeingFilterInteractor> enableSightseeingFilterInteractorProvider,
      Provider<IsAnyFilterEnabledInteractor> isAnyFilterEnabledInteractorProvider,
      Provider<IsDeviceOnlineInteractor> isDeviceOnlineInteractorProvider,
      Provider<DirectFlightsDataInteractor> directFlightsDataInteractorProvider,
      Provider<GetTicketInteractor> getTicketInteractorProvider,
      Provider<GetSelectedTicketInteractor> getSelectedTicketInteractorProvider,
      Provider<TicketInfoStatesInteractor> ticketInfoStatesInteractorProvider,
      Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersProvider,
      Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignProvider) {
    // Forwards every argument unchanged, each in the same position, to the constructor.
    return new ResultsPresenter_Factory(routerProvider, hasSelectedTicketInteractorProvider, isSearchDataAvailableInteractorProvider, resultsInteractorProvider, brandTicketBuyInfoFactoryProvider, brandTicketRepositoryProvider, buildInfoProvider, cheaperRoutesProvider, eventBusProvider, filtersStatsInteractorProvider, emergencyInformerStatisticsInteractorProvider, mediaBannerRepositoryProvider, performanceTrackerProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, statisticsTrackerProvider, directTicketsStatisticsProvider, statsInteractorProvider, buyRepositoryProvider, subscriptionManageDelegateProvider, gateScriptsRepositoryProvider, devSettingsProvider, featureFlagsRepositoryProvider, searchingStringBuilderProvider, isDirectFilterEnabledInteractorProvider, resetFiltersInteractorProvider, resetSortTypeInteractorProvider, isPriceCalendarAvailableInteractorProvider, swapAirportFiltersInteractorProvider, searchStartInteractorProvider, enableDirectFlightsFilterInteractorProvider, enableSightseeingFilterInteractorProvider, isAnyFilterEnabledInteractorProvider, isDeviceOnlineInteractorProvider, directFlightsDataInteractorProvider, getTicketInteractorProvider, getSelectedTicketInteractorProvider, ticketInfoStatesInteractorProvider, getHotelCitySearchParametersProvider, getLastStartedSearchSignProvider);
  }

  /**
   * Builds a presenter from already resolved objects and bypasses the providers, so get and any
   * other caller go through one construction path. The parameter list mirrors the ResultsPresenter
   * constructor, so any change there must be repeated here, in get, in create and in the
   * constructor of this factory. Nothing is checked for null here, so the ResultsPresenter
   * constructor decides what a null argument does.
   */
  public static ResultsPresenter newInstance(ResultsRouter router,
      HasSelectedTicketInteractor hasSelectedTicketInteractor,
      IsSearchDataAvailableInteractor isSearchDataAvailableInteractor,
      ResultsInteractor resultsInteractor,
      BrandTicketBuyInfoFactory brandTicketBuyInfoFactory,
      BrandTicketRepository brandTicketRepository, AppBuildInfo buildInfo,
      CheaperRoutesSuggestionProvider cheaperRoutesProvider, BusProvider eventBus,
      FiltersStatisticsInteractor filtersStatsInteractor,
      EmergencyInformerStatisticsInteractor emergencyInformerStatisticsInteractor,
      MediaBannerRepository mediaBannerRepository, PerformanceTracker performanceTracker,
      SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository,
      StatisticsTracker statisticsTracker, ResultsDirectTicketsStatistics directTicketsStatistics,
      ResultsStatisticsInteractor statsInteractor, BuyRepository buyRepository,
      SubscriptionManageDelegate subscriptionManageDelegate,
      GateScriptsRepository gateScriptsRepository, DevSettings devSettings,
      FeatureFlagsRepository featureFlagsRepository,
      SearchingStringBuilder searchingStringBuilder,
      IsDirectFilterEnabledInteractor isDirectFilterEnabledInteractor,
      ResetFiltersInteractor resetFiltersInteractor,
      ResetSortTypeInteractor resetSortTypeInteractor,
      IsPriceCalendarAvailableInteractor isPriceCalendarAvailableInteractor,
      SwapAirportFiltersInteractor swapAirportFiltersInteractor,
      SearchStartInteractor searchStartInteractor,
      EnableDirectFlightsFilterInteractor enableDirectFlightsFilterInteractor,
      EnableSightseeingFilterInteractor enableSightseeingFilterInteractor,
      IsAnyFilterEnabledInteractor isAnyFilterEnabledInteractor,
      IsDeviceOnlineInteractor isDeviceOnlineInteractor,
      DirectFlightsDataInteractor directFlightsDataInteractor,
      GetTicketInteractor getTicketInteractor,
      GetSelectedTicketInteractor getSelectedTicketInteractor,
      TicketInfoStatesInteractor ticketInfoStatesInteractor,
      GetHotelCitySearchParametersUseCase getHotelCitySearchParameters,
      GetLastStartedSearchSignUseCase getLastStartedSearchSign) {
    // Passes the forty objects to the ResultsPresenter constructor in the order they arrived. The
    // parameters named cheaperRoutesProvider and eventBus carry the
    // CheaperRoutesSuggestionProvider and BusProvider objects, not javax.inject Providers.
    return new ResultsPresenter(router, hasSelectedTicketInteractor, isSearchDataAvailableInteractor, resultsInteractor, brandTicketBuyInfoFactory, brandTicketRepository, buildInfo, cheaperRoutesProvider, eventBus, filtersStatsInteractor, emergencyInformerStatisticsInteractor, mediaBannerRepository, performanceTracker, searchDataRepository, searchParamsRepository, statisticsTracker, directTicketsStatistics, statsInteractor, buyRepository, subscriptionManageDelegate, gateScriptsRepository, devSettings, featureFlagsRepository, searchingStringBuilder, isDirectFilterEnabledInteractor, resetFiltersInteractor, resetSortTypeInteractor, isPriceCalendarAvailableInteractor, swapAirportFiltersInteractor, searchStartInteractor, enableDirectFlightsFilterInteractor, enableSightseeingFilterInteractor, isAnyFilterEnabledInteractor, isDeviceOnlineInteractor, directFlightsDataInteractor, getTicketInteractor, getSelectedTicketInteractor, ticketInfoStatesInteractor, getHotelCitySearchParameters, getLastStartedSearchSign);
  }
}
