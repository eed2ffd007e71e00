/*
 * Builds RealtimeResultsPresenter objects for a Dagger dependency graph. It keeps one
 * javax.inject.Provider for each of the presenter's 42 constructor dependencies and resolves them
 * only when asked. The graph gets the factory through create, which just stores the providers, so
 * nothing is resolved at that point. Each get call asks every provider for a value in the
 * constructor's parameter order and passes the values to newInstance, which calls the constructor
 * directly. newInstance can also be called on its own when the values are already at hand. The
 * only state is the final provider references, so one factory can serve any number of get calls.
 */
package ru.cyvatix.screen.results.presenter;

import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory;
import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase;
import ru.cyvatix.network.NetworkErrorStringComposer;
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
import ru.cyvatix.screen.results.domain.ResetFiltersInteractor;
import ru.cyvatix.screen.results.domain.ResetSortTypeInteractor;
import ru.cyvatix.screen.results.domain.SearchStartInteractor;
import ru.cyvatix.screen.results.domain.SwapAirportFiltersInteractor;
import ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics;
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.screen.searching.SearchingStringBuilder;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesInteractor;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Implements dagger.internal.Factory, so the graph can use it as a Provider of
 * RealtimeResultsPresenter. get always reaches the constructor, so whether callers share one
 * presenter is decided outside this class, by whatever wraps or caches the factory.
 */
public final class RealtimeResultsPresenter_Factory implements Factory<RealtimeResultsPresenter> {
  /**
   * Supplies the 1st constructor argument. Every field here is public and final and is set once by
   * the constructor. Field order matches the argument order in get, create and newInstance, which
   * keeps the lists easy to compare when a dependency is added or removed.
   */
  public final Provider<SearchDashboard> searchDashboardProvider;

  /**
   * Holds a Provider of StringProvider under the plain name stringProvider, the same name the
   * presenter parameter uses. stringProvider.get() therefore returns the StringProvider itself,
   * the 2nd argument.
   */
  public final Provider<StringProvider> stringProvider;

  /**
   * Resolved into resultsInteractor, the 3rd argument.
   */
  public final Provider<ResultsInteractor> resultsInteractorProvider;

  /**
   * statsInteractorProvider yields the ResultsStatisticsInteractor passed as statsInteractor, 4th
   * in order.
   */
  public final Provider<ResultsStatisticsInteractor> statsInteractorProvider;

  /**
   * Yields the NetworkErrorStringComposer passed as errorStringComposer, the 5th argument.
   */
  public final Provider<NetworkErrorStringComposer> errorStringComposerProvider;

  public final Provider<ResultsRouter> routerProvider;

  /**
   * Yields hasSelectedTicketInteractor, the 7th argument.
   */
  public final Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider;

  public final Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  /**
   * Resolves the AppBuildInfo passed as buildInfo, the 10th argument.
   */
  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * Named cheaperRoutesProvider both here and in newInstance. There the parameter holds the
   * resolved CheaperRoutesSuggestionProvider, not a javax.inject.Provider, so the same name means
   * two different things in this file.
   */
  public final Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider;

  /**
   * The field name ends in Provider twice over: calling get() on it returns a BusProvider object,
   * which is passed on as eventBus, the 12th argument.
   */
  public final Provider<BusProvider> eventBusProvider;

  /**
   * Yields the FiltersStatisticsInteractor passed as filtersStatsInteractor, the 13th argument.
   */
  public final Provider<FiltersStatisticsInteractor> filtersStatsInteractorProvider;

  public final Provider<EmergencyInformerStatisticsInteractor> emergencyInformerStatisticsInteractorProvider;

  public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Yields searchDataRepository, the 17th argument; searchParamsRepositoryProvider just below
   * supplies the 18th.
   */
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Yields the ResultsDirectTicketsStatistics passed as directTicketsStatistics, the 20th
   * argument.
   */
  public final Provider<ResultsDirectTicketsStatistics> directTicketsStatisticsProvider;

  public final Provider<BuyRepository> buyRepositoryProvider;

  public final Provider<SubscriptionManageDelegate> subscriptionManageDelegateProvider;

  public final Provider<GateScriptsRepository> gateScriptsRepositoryProvider;

  /**
   * Yields devSettings, the 24th argument; featureFlagsRepositoryProvider below supplies the 25th.
   */
  public final Provider<DevSettings> devSettingsProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<SearchingStringBuilder> searchingStringBuilderProvider;

  /**
   * Yields isDirectFilterEnabledInteractor, the 27th argument and the first of a run of
   * filter-related interactors up to the 35th.
   */
  public final Provider<IsDirectFilterEnabledInteractor> isDirectFilterEnabledInteractorProvider;

  public final Provider<ResetFiltersInteractor> resetFiltersInteractorProvider;

  public final Provider<ResetSortTypeInteractor> resetSortTypeInteractorProvider;

  public final Provider<IsPriceCalendarAvailableInteractor> isPriceCalendarAvailableInteractorProvider;

  public final Provider<SwapAirportFiltersInteractor> swapAirportFiltersInteractorProvider;

  /**
   * Yields searchStartInteractor, the 32nd argument.
   */
  public final Provider<SearchStartInteractor> searchStartInteractorProvider;

  public final Provider<EnableDirectFlightsFilterInteractor> enableDirectFlightsFilterInteractorProvider;

  public final Provider<EnableSightseeingFilterInteractor> enableSightseeingFilterInteractorProvider;

  public final Provider<IsAnyFilterEnabledInteractor> isAnyFilterEnabledInteractorProvider;

  /**
   * Yields isDeviceOnlineInteractor, the 36th argument.
   */
  public final Provider<IsDeviceOnlineInteractor> isDeviceOnlineInteractorProvider;

  public final Provider<DirectFlightsDataInteractor> directFlightsDataInteractorProvider;

  /**
   * Yields getTicketInteractor, the 38th argument; getSelectedTicketInteractorProvider below
   * supplies the 39th.
   */
  public final Provider<GetTicketInteractor> getTicketInteractorProvider;

  public final Provider<GetSelectedTicketInteractor> getSelectedTicketInteractorProvider;

  public final Provider<TicketInfoStatesInteractor> ticketInfoStatesInteractorProvider;

  /**
   * This field and the next hold use cases rather than interactors. This one resolves the
   * GetHotelCitySearchParametersUseCase passed as getHotelCitySearchParameters, the 41st argument.
   */
  public final Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersProvider;

  /**
   * Last of the 42 providers. Its value becomes getLastStartedSearchSign, the final constructor
   * argument, so a dependency appended to the presenter goes after this one in every list.
   */
  public final Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignProvider;

  /**
   * Only copies the 42 references into fields and calls no provider, so building the factory
   * resolves no dependency. A null provider is stored as is and shows up only when get
   * dereferences it, as a NullPointerException.
   */
  public RealtimeResultsPresenter_Factory(Provider<SearchDashboard> searchDashboardProvider,
      Provider<StringProvider> stringProvider,
      Provider<ResultsInteractor> resultsInteractorProvider,
      Provider<ResultsStatisticsInteractor> statsInteractorProvider,
      Provider<NetworkErrorStringComposer> errorStringComposerProvider,
      Provider<ResultsRouter> routerProvider,
      Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider,
      Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<FiltersStatisticsInteractor> filtersStatsInteractorProvider,
      Provider<EmergencyInformerStatisticsInteractor> emergencyInformerStatisticsInteractorProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ResultsDirectTicketsStatistics> directTicketsStatisticsProvider,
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
    // Each line sets a separate final field, so their order has no effect. Java requires every
    // final field to be assigned exactly once before the constructor returns, so a dropped line
    // here fails to compile.
    this.searchDashboardProvider = searchDashboardProvider;
    this.stringProvider = stringProvider;
    this.resultsInteractorProvider = resultsInteractorProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.errorStringComposerProvider = errorStringComposerProvider;
    this.routerProvider = routerProvider;
    this.hasSelectedTicketInteractorProvider = hasSelectedTicketInteractorProvider;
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
    this.getLastStartedSearchSignProvider = getLastStartedSearchSignProvider;
  }

  /**
   * Resolves all 42 dependencies afresh on every call and builds one presenter. For example, two
   * get calls invoke searchDashboardProvider.get() twice and construct two
   * RealtimeResultsPresenter objects. Those two may still share a SearchDashboard if that provider
   * returns a cached instance.
   */
  @Override
  public RealtimeResultsPresenter get() {
    // Java evaluates these arguments left to right, so providers run in field order. If one
    // throws, for example the 20th, the remaining 22 are never asked, no presenter is created, and
    // the exception propagates to the caller of get.
    return newInstance(searchDashboardProvider.get(), stringProvider.get(), resultsInteractorProvider.get(), statsInteractorProvider.get(), errorStringComposerProvider.get(), routerProvider.get(), hasSelectedTicketInteractorProvider.get(), brandTicketBuyInfoFactoryProvider.get(), brandTicketRepositoryProvider.get(), buildInfoProvider.get(), cheaperRoutesProvider.get(), eventBusProvider.get(), filtersStatsInteractorProvider.get(), emergencyInformerStatisticsInteractorProvider.get(), mediaBannerRepositoryProvider.get(), performanceTrackerProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), statisticsTrackerProvider.get(), directTicketsStatisticsProvider.get(), buyRepositoryProvider.get(), subscriptionManageDelegateProvider.get(), gateScriptsRepositoryProvider.get(), devSettingsProvider.get(), featureFlagsRepositoryProvider.get(), searchingStringBuilderProvider.get(), isDirectFilterEnabledInteractorProvider.get(), resetFiltersInteractorProvider.get(), resetSortTypeInteractorProvider.get(), isPriceCalendarAvailableInteractorProvider.get(), swapAirportFiltersInteractorProvider.get(), searchStartInteractorProvider.get(), enableDirectFlightsFilterInteractorProvider.get(), enableSightseeingFilterInteractorProvider.get(), isAnyFilterEnabledInteractorProvider.get(), isDeviceOnlineInteractorProvider.get(), directFlightsDataInteractorProvider.get(), getTicketInteractorProvider.get(), getSelectedTicketInteractorProvider.get(), ticketInfoStatesInteractorProvider.get(), getHotelCitySearchParametersProvider.get(), getLastStartedSearchSignProvider.get());
  }

  /**
   * Static entry point that returns a new factory holding the given providers. It only forwards to
   * the constructor, so the same parameter order applies and nothing is resolved at this point.
   */
  public static RealtimeResultsPresenter_Factory create(
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<StringProvider> stringProvider,
      Provider<ResultsInteractor> resultsInteractorProvider,
      Provider<ResultsStatisticsInteractor> statsInteractorProvider,
      Provider<NetworkErrorStringComposer> errorStringComposerProvider,
      Provider<ResultsRouter> routerProvider,
      Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider,
      Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<FiltersStatisticsInteractor> filtersStatsInteractorProvider,
      Provider<EmergencyInformerStatisticsInteractor> emergencyInformerStatisticsInteractorProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ResultsDirectTicketsStatistics> directTicketsStatisticsProvider,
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
    // Arguments pass straight through in declaration order. Each Provider parameter has a distinct
    // type argument, so swapping two of them fails type checking at compile time instead of
    // quietly sending a dependency to the wrong slot.
    return new RealtimeResultsPresenter_Factory(searchDashboardProvider, stringProvider, resultsInteractorProvider, statsInteractorProvider, errorStringComposerProvider, routerProvider, hasSelectedTicketInteractorProvider, brandTicketBuyInfoFactoryProvider, brandTicketRepositoryProvider, buildInfoProvider, cheaperRoutesProvider, eventBusProvider, filtersStatsInteractorProvider, emergencyInformerStatisticsInteractorProvider, mediaBannerRepositoryProvider, performanceTrackerProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, statisticsTrackerProvider, directTicketsStatisticsProvider, buyRepositoryProvider, subscriptionManageDelegateProvider, gateScriptsRepositoryProvider, devSettingsProvider, featureFlagsRepositoryProvider, searchingStringBuilderProvider, isDirectFilterEnabledInteractorProvider, resetFiltersInteractorProvider, resetSortTypeInteractorProvider, isPriceCalendarAvailableInteractorProvider, swapAirportFiltersInteractorProvider, searchStartInteractorProvider, enableDirectFlightsFilterInteractorProvider, enableSightseeingFilterInteractorProvider, isAnyFilterEnabledInteractorProvider, isDeviceOnlineInteractorProvider, directFlightsDataInteractorProvider, getTicketInteractorProvider, getSelectedTicketInteractorProvider, ticketInfoStatesInteractorProvider, getHotelCitySearchParametersProvider, getLastStartedSearchSignProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, with no Provider involved. get
   * funnels through here, and code that has the values at hand, such as a test, can call it
   * directly with the same 42 arguments in the same order.
   */
  public static RealtimeResultsPresenter newInstance(SearchDashboard searchDashboard,
      StringProvider stringProvider, ResultsInteractor resultsInteractor,
      ResultsStatisticsInteractor statsInteractor, NetworkErrorStringComposer errorStringComposer,
      ResultsRouter router, HasSelectedTicketInteractor hasSelectedTicketInteractor,
      BrandTicketBuyInfoFactory brandTicketBuyInfoFactory, BrandTicketRepository brandTicketRepository,
      AppBuildInfo buildInfo, CheaperRoutesSuggestionProvider cheaperRoutesProvider,
      BusProvider eventBus, FiltersStatisticsInteractor filtersStatsInteractor,
      EmergencyInformerStatisticsInteractor emergencyInformerStatisticsInteractor,
      MediaBannerRepository mediaBannerRepository, PerformanceTracker performanceTracker,
      SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository,
      StatisticsTracker statisticsTracker, ResultsDirectTicketsStatistics directTicketsStatistics,
      BuyRepository buyRepository, SubscriptionManageDelegate subscriptionManageDelegate,
      GateScriptsRepository gateScriptsRepository, DevSettings devSettings,
      FeatureFlagsRepository featureFlagsRepository, SearchingStringBuilder searchingStringBuilder,
      IsDirectFilterEnabledInteractor isDirectFilterEnabledInteractor,
      ResetFiltersInteractor resetFiltersInteractor, ResetSortTypeInteractor resetSortTypeInteractor,
      IsPriceCalendarAvailableInteractor isPriceCalendarAvailableInteractor,
      SwapAirportFiltersInteractor swapAirportFiltersInteractor,
      SearchStartInteractor searchStartInteractor,
      EnableDirectFlightsFilterInteractor enableDirectFlightsFilterInteractor,
      EnableSightseeingFilterInteractor enableSightseeingFilterInteractor,
      IsAnyFilterEnabledInteractor isAnyFilterEnabledInteractor,
      IsDeviceOnlineInteractor isDeviceOnlineInteractor,
      DirectFlightsDataInteractor directFlightsDataInteractor, GetTicketInteractor getTicketInteractor,
      GetSelectedTicketInteractor getSelectedTicketInteractor,
      TicketInfoStatesInteractor ticketInfoStatesInteractor,
      GetHotelCitySearchParametersUseCase getHotelCitySearchParameters,
      GetLastStartedSearchSignUseCase getLastStartedSearchSign) {
    // Parameter names here drop the Provider suffix, except stringProvider and
    // cheaperRoutesProvider, which keep it even though they hold resolved objects. Any change to
    // the presenter's constructor must be mirrored in this call, the fields, the constructor, get
    // and create.
    return new RealtimeResultsPresenter(searchDashboard, stringProvider, resultsInteractor, statsInteractor, errorStringComposer, router, hasSelectedTicketInteractor, brandTicketBuyInfoFactory, brandTicketRepository, buildInfo, cheaperRoutesProvider, eventBus, filtersStatsInteractor, emergencyInformerStatisticsInteractor, mediaBannerRepository, performanceTracker, searchDataRepository, searchParamsRepository, statisticsTracker, directTicketsStatistics, buyRepository, subscriptionManageDelegate, gateScriptsRepository, devSettings, featureFlagsRepository, searchingStringBuilder, isDirectFilterEnabledInteractor, resetFiltersInteractor, resetSortTypeInteractor, isPriceCalendarAvailableInteractor, swapAirportFiltersInteractor, searchStartInteractor, enableDirectFlightsFilterInteractor, enableSightseeingFilterInteractor, isAnyFilterEnabledInteractor, isDeviceOnlineInteractor, directFlightsDataInteractor, getTicketInteractor, getSelectedTicketInteractor, ticketInfoStatesInteractor, getHotelCitySearchParameters, getLastStartedSearchSign);
  }
}
