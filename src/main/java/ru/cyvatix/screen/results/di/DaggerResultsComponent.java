/*
 * Builds the object graph for the flight-results screen and hands out its ResultsPresenter.
 * Builder.build requires an AppComponent, takes an optional CachedResultsInfo, and calls the
 * private constructor. The constructor runs initialize and then initialize2 to assign the Provider
 * fields. Leaf dependencies come from small nested classes that forward each get() to an
 * AppComponent method. Every other binding is a factory built from providers assigned earlier, so
 * the order of assignments is a dependency order. Four bindings are wrapped in DoubleCheck and
 * keep one instance per component: ResultsRouter, ResultsInteractor, SubscriptionManageDelegate
 * and ResultsPresenter.
 */
package ru.cyvatix.screen.results.di;

import cyvatix.common.currencies.CurrenciesRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PassengerPriceCalculator;
import cyvatix.common.priceutils.PassengerPriceCalculator_Factory;
import cyvatix.common.priceutils.PriceFormatter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase;
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository;
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase;
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase_Factory;
import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase;
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase;
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase;
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase_Factory;
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase;
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase_Factory;
import cyvatix.flights.search.filters.domain.presets.HasFilterPresetsUseCase;
import cyvatix.flights.search.filters.domain.presets.HasFilterPresetsUseCase_Factory;
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter;
import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository;
import cyvatix.flights.search.informer.domain.EmergencyInformerStatistics;
import cyvatix.flights.search.informer.domain.EmergencyInformerStatistics_Factory;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor_Factory;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor_Factory;
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelBuilder;
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelBuilder_Factory;
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelProvider_Factory;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateProvider;
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateProvider_Factory;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;
import cyvatix.profile.auth.api.AuthRouter;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory;
import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase;
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase_Factory;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.results.SearchResultsRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor_Factory;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.filters.statistics.FiltersStatistics;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor_Factory;
import ru.cyvatix.screen.filters.statistics.FiltersStatistics_Factory;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor_Factory;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics_Factory;
import ru.cyvatix.screen.results.ResultsInteractor;
import ru.cyvatix.screen.results.ResultsInteractor_Factory;
import ru.cyvatix.screen.results.ResultsRouter;
import ru.cyvatix.screen.results.ResultsRouter_Factory;
import ru.cyvatix.screen.results.SubscriptionManageDelegate;
import ru.cyvatix.screen.results.SubscriptionManageDelegate_Factory;
import ru.cyvatix.screen.results.SubscriptionManageInteractor;
import ru.cyvatix.screen.results.SubscriptionManageInteractor_Factory;
import ru.cyvatix.screen.results.domain.CreateDisplayPriceStringInteractor;
import ru.cyvatix.screen.results.domain.CreateDisplayPriceStringInteractor_Factory;
import ru.cyvatix.screen.results.domain.DirectFlightsDataInteractor;
import ru.cyvatix.screen.results.domain.DirectFlightsDataInteractor_Factory;
import ru.cyvatix.screen.results.domain.EnableDirectFlightsFilterInteractor;
import ru.cyvatix.screen.results.domain.EnableDirectFlightsFilterInteractor_Factory;
import ru.cyvatix.screen.results.domain.EnableSightseeingFilterInteractor;
import ru.cyvatix.screen.results.domain.EnableSightseeingFilterInteractor_Factory;
import ru.cyvatix.screen.results.domain.GetSelectedTicketInteractor;
import ru.cyvatix.screen.results.domain.GetSelectedTicketInteractor_Factory;
import ru.cyvatix.screen.results.domain.GetTicketInteractor;
import ru.cyvatix.screen.results.domain.HasSelectedTicketInteractor;
import ru.cyvatix.screen.results.domain.HasSelectedTicketInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsAnyFilterEnabledInteractor;
import ru.cyvatix.screen.results.domain.IsAnyFilterEnabledInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsDeviceOnlineInteractor;
import ru.cyvatix.screen.results.domain.IsDeviceOnlineInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsDirectFilterEnabledInteractor;
import ru.cyvatix.screen.results.domain.IsDirectFilterEnabledInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsPriceCalendarAvailableInteractor;
import ru.cyvatix.screen.results.domain.IsPriceCalendarAvailableInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsSearchDataAvailableInteractor;
import ru.cyvatix.screen.results.domain.IsSearchDataAvailableInteractor_Factory;
import ru.cyvatix.screen.results.domain.ResetFiltersInteractor;
import ru.cyvatix.screen.results.domain.ResetFiltersInteractor_Factory;
import ru.cyvatix.screen.results.domain.ResetSortTypeInteractor;
import ru.cyvatix.screen.results.domain.ResetSortTypeInteractor_Factory;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor_Factory;
import ru.cyvatix.screen.results.domain.SearchStartInteractor;
import ru.cyvatix.screen.results.domain.SearchStartInteractor_Factory;
import ru.cyvatix.screen.results.domain.SwapAirportFiltersInteractor;
import ru.cyvatix.screen.results.domain.SwapAirportFiltersInteractor_Factory;
import ru.cyvatix.screen.results.factory.CachedResultsInfo;
import ru.cyvatix.screen.results.presenter.ResultsPresenter;
import ru.cyvatix.screen.results.presenter.ResultsPresenter_Factory;
import ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics;
import ru.cyvatix.screen.results.stats.ResultsStatistics;
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor;
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor_Factory;
import ru.cyvatix.screen.results.stats.ResultsStatistics_Factory;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor_Factory;
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider;
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider_Factory;
import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider_Factory;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider_Factory;
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider_Factory;
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.ResultsSuggestionViewModelMapper;
import ru.cyvatix.screen.results.viewmodel.ResultsSuggestionViewModelMapper_Factory;
import ru.cyvatix.screen.results.viewmodel.builders.ResultsViewModelBuilder;
import ru.cyvatix.screen.results.viewmodel.builders.ResultsViewModelBuilder_Factory;
import ru.cyvatix.screen.results.viewmodel.builders.TicketsPlaceholdersBuilder;
import ru.cyvatix.screen.results.viewmodel.builders.TicketsPlaceholdersBuilder_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertTicketViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertTicketViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.BadgePlaceholderViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.MetropolisViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.MetropolisViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.SegmentViewStateProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SegmentViewStateProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.SightseeingTicketsTipViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SightseeingTicketsTipViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.SoftFiltersViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SoftFiltersViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.TicketPlaceholderViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.TicketViewStateProvider;
import ru.cyvatix.screen.results.viewmodel.providers.TicketViewStateProvider_Factory;
import ru.cyvatix.screen.searching.SearchingStringBuilder;
import ru.cyvatix.screen.searching.SearchingStringBuilder_Factory;
import ru.cyvatix.screen.searching.ShouldUseBannerConfigUseCase;
import ru.cyvatix.screen.searching.ShouldUseBannerConfigUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.baggage.BaggageMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.baggage.TicketBaggageMapper;
import ru.cyvatix.screen.ticket.adapter.v1.baggage.TicketBaggageMapper_Factory;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesInteractor;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesInteractor_Factory;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository_Factory;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics_Factory;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;
import ru.cyvatix.search.stats.SearchStatisticsInteractor_Factory;
import ru.cyvatix.sort.domain.SortFactory;
import ru.cyvatix.sort.domain.SortFactory_Factory;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.PassengerPriceHintFormatter;
import ru.cyvatix.utils.PassengerPriceHintFormatter_Factory;

public final class DaggerResultsComponent implements ResultsComponent {
  /**
   * Source of the hotel-search tip, built in initialize from the search-params and blocking-places
   * providers. Within this class, only hackedTipCardsProvider reads it. It has no DoubleCheck or
   * SingleCheck wrap, so this component keeps no instance of its own.
   */
  public Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProvider;

  /**
   * Combines the cheaper-dates, cheaper-routes, direct-dates and hotels-search suggestion
   * providers and is passed on to ResultsViewModelBuilder. It can only be assigned after all four
   * of those fields exist, and initialize keeps that order.
   */
  public Provider<HackedTipCardsProvider> hackedTipCardsProvider;

  /**
   * Built from search params, ticketViewStateProvider, the brand-ticket repository and the badges
   * interactor. ResultsViewModelBuilder is its only consumer here, so ticketViewStateProvider must
   * be assigned before it.
   */
  public Provider<AdvertTicketViewModelProvider> advertTicketViewModelProvider;

  /**
   * Draws on media banners, the banner-config use cases, the A/B test repository and build info.
   * Its only consumer in this class is ResultsViewModelBuilder.
   */
  public Provider<AdvertViewModelProvider> advertViewModelProvider;

  public Provider<SightseeingTicketsTipViewModelProvider> sightseeingTicketsTipViewModelProvider;

  /**
   * Built from the same emergencyInformerRepositoryProvider field that
   * EmergencyInformerStatisticsInteractor later receives. EmergencyInformerModelBuilder wraps it
   * for the view side.
   */
  public Provider<EmergencyInformerInteractor> emergencyInformerInteractorProvider;

  public Provider<EmergencyInformerModelBuilder> emergencyInformerModelBuilderProvider;

  /**
   * Comes straight from AppComponent instead of a local factory, so how long an instance lives is
   * decided there. ResultsViewModelBuilder is its only consumer here.
   */
  public Provider<DirectTicketsViewModelProvider> directTicketsViewModelProvider;

  /**
   * The widest view-side binding, with eighteen inputs covering tickets, adverts, tips, filters,
   * placeholders and the emergency informer. ResultsInteractor is its only consumer in this class.
   */
  public Provider<ResultsViewModelBuilder> resultsViewModelBuilderProvider;

  /**
   * DoubleCheck-wrapped, so one ResultsInteractor exists per component. SubscriptionManageDelegate
   * and ResultsPresenter both receive this same provider and therefore share that instance.
   */
  public Provider<ResultsInteractor> resultsInteractorProvider;

  public Provider<EmergencyInformerStatisticsInteractor> emergencyInformerStatisticsInteractorProvider;

  public Provider<FiltersStatisticsInteractor> filtersStatisticsInteractorProvider;

  public Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<AlternativeFlightRepository> alternativeFlightsRepositoryProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  /**
   * Built from appPreferencesProvider and left unwrapped. Six bindings take it:
   * AlternativeFlightInteractor, ResultsRouter, both cheaper-suggestion providers,
   * ResultsSuggestionViewModelMapper and CreateDisplayPriceStringInteractor. Because it is
   * unwrapped, this component does not force them to share one calculator.
   */
  public Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  /**
   * The most widely shared input in the graph. It is a delegating provider, so every get() asks
   * AppComponent again, and any sharing depends on how AppComponent scopes the repository.
   */
  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  /**
   * Produced by a ResultsModule method through the module instance handed to the constructor, with
   * searchParamsRepositoryProvider as its input. Within this class only
   * PassengerPriceHintFormatter reads it.
   */
  public Provider<Passengers> providePassengersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<PassengerPriceHintFormatter> passengerPriceHintFormatterProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<GlobalFiltersRouter> globalFiltersRouterProvider;

  /**
   * DoubleCheck-wrapped. SubscriptionManageDelegate and ResultsPresenter both take this provider,
   * so they navigate through the same ResultsRouter instance.
   */
  public Provider<ResultsRouter> resultsRouterProvider;

  public Provider<SearchDashboard> searchDashboardProvider;

  public Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider;

  public Provider<SearchDataRepository> searchDataRepositoryProvider;

  public Provider<IsSearchDataAvailableInteractor> isSearchDataAvailableInteractorProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Despite the leading get in its name, this field holds a FilterPresetsRepository provider.
   * GetFilterPresetsUseCase and ClearFilterPresetsUseCase are built from it.
   */
  public Provider<FilterPresetsRepository> getFilterPresetsRepositoryProvider;

  public Provider<GetFilterPresetsUseCase> getFilterPresetsUseCaseProvider;

  public Provider<HasFilterPresetsUseCase> hasFilterPresetsUseCaseProvider;

  public Provider<SearchInfo> searchInfoProvider;

  public Provider<BadgesInteractor> badgesInteractorProvider;

  public Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public Provider<PlanesRepository> planesRepositoryProvider;

  public Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public Provider<SearchStatistics> searchStatisticsProvider;

  public Provider<SortFactory> sortFactoryProvider;

  public Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  /**
   * Has eleven inputs: badges, brand tickets, device data, planes, persisted results stats, search
   * data, metrics, search statistics, the sort factory, stats prefs and the subscriptions DB
   * handler. ResultsInteractor is its only consumer here.
   */
  public Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;

  public Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider;

  public Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProvider;

  /**
   * Read twice: once by hackedTipCardsProvider and once directly by ResultsPresenter. Nothing here
   * makes those two consumers share one instance.
   */
  public Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProvider;

  public Provider<DirectDatesSuggestionProvider> directDatesSuggestionProvider;

  public Provider<ResultsSuggestionViewModelMapper> resultsSuggestionViewModelMapperProvider;

  public Provider<BadgeViewStateProvider> badgeViewStateProvider;

  public Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  public Provider<ShortLayoverChecker> shortLayoverCheckerProvider;

  public Provider<SegmentViewStateProvider> segmentViewStateProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<CurrencyPriceConverter> priceCurrencyConverterProvider;

  public Provider<CreateDisplayPriceStringInteractor> createDisplayPriceStringInteractorProvider;

  public Provider<TicketViewStateProvider> ticketViewStateProvider;

  public Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<ShouldUseBannerConfigUseCase> shouldUseBannerConfigUseCaseProvider;

  public Provider<AbTestRepository> firebaseAbTestsRepositoryProvider;

  public Provider<GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider;

  public Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countDeltaBetweenOneAirportAndMetropolianUseCaseProvider;

  public Provider<MetropolisViewModelProvider> metropolisViewModelProvider;

  public Provider<SoftFiltersViewModelProvider> softFiltersViewModelProvider;

  public Provider<ColorProvider> colorProvider;

  public Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider;

  public Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider;

  /**
   * Wraps the value given to Builder.cachedResultsInfo, which may be null. ResultsInteractor is
   * its only consumer.
   */
  public Provider<CachedResultsInfo> cachedResultsInfoProvider;

  public Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  public Provider<SortingTypeRepository> sortTypeRepositoryProvider;

  public Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider;

  public Provider<BusProvider> eventBusProvider;

  public Provider<FiltersStatistics> filtersStatisticsProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider;

  public Provider<EmergencyInformerStatistics> emergencyInformerStatisticsProvider;

  public Provider<PerformanceTracker> performanceTrackerProvider;

  public Provider<BrowserStatistics> browserStatisticsProvider;

  public Provider<ResultsDirectTicketsStatistics> directTicketsStatisticsProvider;

  public Provider<AsAppStatistics> asAppStatisticsProvider;

  public Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider;

  public Provider<StatisticsMapper> statisticsMapperProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  public Provider<DocumentsRepository> documentsRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<ResultsStatistics> resultsStatisticsProvider;

  public Provider<TicketStatistics> ticketStatisticsProvider;

  /**
   * Wrapped in SingleCheck, so the first get() computes the data source and later calls return it.
   * The first call is not locked, which means two threads racing on it could each compute one.
   * TicketInfoStatesRepository instances built from this field read the memoized value.
   */
  public Provider<TicketInfoStatesDataSource> providesTicketStatesDataSourceProvider;

  /**
   * Unwrapped. ResultsStatisticsInteractor and TicketInfoStatesInteractor each build from it, and
   * whatever repositories they get read the single memoized data source.
   */
  public Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider;

  public Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public Provider<SearchResultsExpirationInteractor> searchResultsExpirationInteractorProvider;

  public Provider<ClientBadgesRepository> clientBadgesRepositoryProvider;

  public Provider<TicketBaggageMapper> ticketBaggageMapperProvider;

  /**
   * Thirteen inputs, several of them assigned in initialize, which is why this binding is only
   * built in initialize2. It feeds ResultsPresenter.
   */
  public Provider<ResultsStatisticsInteractor> resultsStatisticsInteractorProvider;

  public Provider<BuyRepository> buyRepositoryProvider;

  public Provider<AuthRouter> authRouterProvider;

  public Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public Provider<SubscriptionManageInteractor> subscriptionManageInteractorProvider;

  public Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  /**
   * DoubleCheck-wrapped and built from the DoubleCheck router and interactor providers. The
   * delegate therefore acts on the same ResultsRouter and ResultsInteractor that ResultsPresenter
   * holds.
   */
  public Provider<SubscriptionManageDelegate> subscriptionManageDelegateProvider;

  public Provider<GateScriptsRepository> gateScriptsRepositoryProvider;

  public Provider<DevSettings> devSettingsProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<SearchingStringBuilder> searchingStringBuilderProvider;

  public Provider<IsDirectFilterEnabledInteractor> isDirectFilterEnabledInteractorProvider;

  public Provider<ClearFilterPresetsUseCase> clearFilterPresetsUseCaseProvider;

  public Provider<ResetFiltersInteractor> resetFiltersInteractorProvider;

  public Provider<ResetSortTypeInteractor> resetSortTypeInteractorProvider;

  public Provider<IsPriceCalendarAvailableInteractor> isPriceCalendarAvailableInteractorProvider;

  public Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersUseCaseProvider;

  public Provider<SwapAirportFiltersInteractor> swapAirportFiltersInteractorProvider;

  public Provider<SearchStartInteractor> searchStartInteractorProvider;

  public Provider<EnableDirectFlightsFilterInteractor> enableDirectFlightsFilterInteractorProvider;

  public Provider<EnableSightseeingFilterInteractor> enableSightseeingFilterInteractorProvider;

  public Provider<IsAnyFilterEnabledInteractor> isAnyFilterEnabledInteractorProvider;

  public Provider<IsDeviceOnlineInteractor> isDeviceOnlineInteractorProvider;

  public Provider<DirectFlightsDataInteractor> directFlightsDataInteractorProvider;

  public Provider<GetTicketInteractor> getTicketInteractorProvider;

  public Provider<GetSelectedTicketInteractor> getSelectedTicketInteractorProvider;

  public Provider<TicketInfoStatesInteractor> ticketInfoStatesInteractorProvider;

  public Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersUseCaseProvider;

  public Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider;

  public Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignUseCaseProvider;

  /**
   * DoubleCheck-wrapped provider that getPresenter reads. It takes forty inputs, so it is assigned
   * last, after every provider it captures.
   */
  public Provider<ResultsPresenter> resultsPresenterProvider;

  /**
   * Private constructor; only Builder.build calls it. The parameter named builder is the
   * ResultsModule instance, used only for the passengers binding. Its call order matters:
   * initialize2 passes fields that initialize assigns, such as resultsInteractorProvider and
   * resultsRouterProvider, into its factories. Running initialize2 first would pass null in their
   * place.
   */
  private DaggerResultsComponent(ResultsModule builder, AppComponent appComponentParam,
      CachedResultsInfo cachedResultsInfo) {
    initialize(builder, appComponentParam, cachedResultsInfo);
    initialize2(builder, appComponentParam, cachedResultsInfo);

  }

  /**
   * The only way to obtain a component. The caller must supply an AppComponent before build(), or
   * build() throws.
   */
  public static ResultsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the first part of the graph in dependency order. Each create call captures the values
   * its argument fields hold at that moment, so a line must never move above the lines that assign
   * its inputs. Only the passengers binding uses the module, and only cachedResultsInfoProvider
   * uses cachedResultsInfo.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ResultsModule builder, final AppComponent appComponentParam,
      final CachedResultsInfo cachedResultsInfo) {

    // Takes no inputs, so it can go first. It must stay above the TicketInfoStatesRepository line
    // that reads it near the end of this method.
    this.providesTicketStatesDataSourceProvider = SingleCheck.provider(ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory.create());
    this.appRouterProvider = new ru_cyvatix_di_AppComponent_appRouter(appComponentParam);
    this.alternativeFlightsRepositoryProvider = new ru_cyvatix_di_AppComponent_alternativeFlightsRepository(appComponentParam);
    this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
    // Reads appPreferencesProvider, which is assigned just above. Many later bindings capture this
    // calculator provider, so it has to exist early.
    this.passengerPriceCalculatorProvider = PassengerPriceCalculator_Factory.create(appPreferencesProvider);
    this.searchMetricsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchMetricsRepository(appComponentParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
    // Needs the alternative-flights repository, the price calculator, the metrics provider and the
    // search-params provider, and all four are assigned in the preceding lines. ResultsRouter and
    // both cheaper-suggestion providers capture this provider next.
    this.alternativeFlightInteractorProvider = AlternativeFlightInteractor_Factory.create(alternativeFlightsRepositoryProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.hotelsSearchInteractorProvider = new ru_cyvatix_di_AppComponent_hotelsSearchInteractor(appComponentParam);
    this.blockingPlacesRepositoryProvider = new ru_cyvatix_di_AppComponent_blockingPlacesRepository(appComponentParam);
    // Passes the ResultsModule instance itself, so the binding can call the module's method on
    // each get(). build() creates a fresh module for every component.
    this.providePassengersProvider = ResultsModule_ProvidePassengersFactory.create(builder, searchParamsRepositoryProvider);
    this.stringProvider = new ru_cyvatix_di_AppComponent_stringProvider(appComponentParam);
    // Combines app preferences, the passengers binding and strings. ResultsRouter is its only
    // consumer.
    this.passengerPriceHintFormatterProvider = PassengerPriceHintFormatter_Factory.create(appPreferencesProvider, providePassengersProvider, stringProvider);
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    this.globalFiltersRouterProvider = new ru_cyvatix_di_AppComponent_globalFiltersRouter(appComponentParam);
    // DoubleCheck memoizes ResultsRouter after the first get(), so its ten inputs are resolved
    // once for this component. Their instances are then fixed for the router's lifetime even if
    // AppComponent would return new ones later.
    this.resultsRouterProvider = DoubleCheck.provider(ResultsRouter_Factory.create(appRouterProvider, alternativeFlightInteractorProvider, hotelsSearchInteractorProvider, blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, passengerPriceHintFormatterProvider, searchParamsRepositoryProvider, deviceDataProvider, stringProvider, globalFiltersRouterProvider));
    this.searchDashboardProvider = new ru_cyvatix_di_AppComponent_searchDashboard(appComponentParam);
    this.hasSelectedTicketInteractorProvider = HasSelectedTicketInteractor_Factory.create(searchDashboardProvider);
    this.searchDataRepositoryProvider = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam);
    this.isSearchDataAvailableInteractorProvider = IsSearchDataAvailableInteractor_Factory.create(searchDataRepositoryProvider);
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.getFilterPresetsRepositoryProvider = new ru_cyvatix_di_AppComponent_getFilterPresetsRepository(appComponentParam);
    this.getFilterPresetsUseCaseProvider = GetFilterPresetsUseCase_Factory.create(getFilterPresetsRepositoryProvider);
    // Wraps the GetFilterPresetsUseCase provider from the line above, which must be assigned
    // first. ResultsInteractor later receives this binding.
    this.hasFilterPresetsUseCaseProvider = HasFilterPresetsUseCase_Factory.create(getFilterPresetsUseCaseProvider);
    this.searchInfoProvider = new ru_cyvatix_di_AppComponent_searchInfo(appComponentParam);
    this.badgesInteractorProvider = new ru_cyvatix_di_AppComponent_badgesInteractor(appComponentParam);
    this.brandTicketRepositoryProvider = new ru_cyvatix_di_AppComponent_brandTicketRepository(appComponentParam);
    this.planesRepositoryProvider = new ru_cyvatix_di_AppComponent_planesRepository(appComponentParam);
    this.resultsStatsPersistentDataProvider = new ru_cyvatix_di_AppComponent_resultsStatsPersistentData(appComponentParam);
    this.searchStatisticsProvider = new ru_cyvatix_di_AppComponent_searchStatistics(appComponentParam);
    // SortFactory depends only on the badges interactor. SearchStatisticsInteractor is its only
    // consumer.
    this.sortFactoryProvider = SortFactory_Factory.create(badgesInteractorProvider);
    this.statsPrefsRepositoryProvider = new ru_cyvatix_di_AppComponent_statsPrefsRepository(appComponentParam);
    this.subscriptionsDBHandlerProvider = new ru_cyvatix_di_AppComponent_subscriptionsDBHandler(appComponentParam);
    // Must come after all eleven of its inputs, including sortFactoryProvider assigned just above.
    this.searchStatisticsInteractorProvider = SearchStatisticsInteractor_Factory.create(badgesInteractorProvider, brandTicketRepositoryProvider, deviceDataProvider, planesRepositoryProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchStatisticsProvider, sortFactoryProvider, statsPrefsRepositoryProvider, subscriptionsDBHandlerProvider);
    this.appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);
    this.firebaseRemoteConfigRepositoryProvider = new ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository(appComponentParam);
    this.alternativeDirectFlightsRepositoryProvider = new ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository(appComponentParam);
    this.cheaperDatesSuggestionProvider = CheaperDatesSuggestionProvider_Factory.create(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.cheaperRoutesSuggestionProvider = CheaperRoutesSuggestionProvider_Factory.create(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.directDatesSuggestionProvider = DirectDatesSuggestionProvider_Factory.create(alternativeDirectFlightsRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.hotelsSearchSuggestionProvider = HotelsSearchSuggestionProvider_Factory.create(searchParamsRepositoryProvider, blockingPlacesRepositoryProvider);
    // Reads the four suggestion providers assigned in the preceding four lines. Moving it above
    // any of them would capture null.
    this.hackedTipCardsProvider = HackedTipCardsProvider_Factory.create(cheaperDatesSuggestionProvider, cheaperRoutesSuggestionProvider, directDatesSuggestionProvider, hotelsSearchSuggestionProvider);
    this.resultsSuggestionViewModelMapperProvider = ResultsSuggestionViewModelMapper_Factory.create(blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, searchParamsRepositoryProvider);
    this.badgeViewStateProvider = BadgeViewStateProvider_Factory.create(stringProvider);
    this.airportChangeLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(appComponentParam);
    this.overnightLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_overnightLayoverChecker(appComponentParam);
    this.shortLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_shortLayoverChecker(appComponentParam);
    // Combines the airport-change, overnight and short layover checkers from AppComponent with
    // blocking places. TicketViewStateProvider is its only consumer.
    this.segmentViewStateProvider = SegmentViewStateProvider_Factory.create(airportChangeLayoverCheckerProvider, overnightLayoverCheckerProvider, shortLayoverCheckerProvider, blockingPlacesRepositoryProvider);
    this.priceFormatterProvider = new ru_cyvatix_di_AppComponent_priceFormatter(appComponentParam);
    this.priceCurrencyConverterProvider = new ru_cyvatix_di_AppComponent_priceCurrencyConverter(appComponentParam);
    // Combines price formatting, currency conversion and passenger-based price calculation.
    // TicketViewStateProvider is its only consumer.
    this.createDisplayPriceStringInteractorProvider = CreateDisplayPriceStringInteractor_Factory.create(priceFormatterProvider, priceCurrencyConverterProvider, passengerPriceCalculatorProvider);
    // Gathers build info, the badge and segment view states, the price-string interactor and app
    // preferences. Both AdvertTicketViewModelProvider and ResultsViewModelBuilder capture it.
    this.ticketViewStateProvider = TicketViewStateProvider_Factory.create(appBuildInfoProvider, badgeViewStateProvider, segmentViewStateProvider, createDisplayPriceStringInteractorProvider, appPreferencesProvider);
    this.advertTicketViewModelProvider = AdvertTicketViewModelProvider_Factory.create(searchParamsRepositoryProvider, ticketViewStateProvider, brandTicketRepositoryProvider, badgesInteractorProvider);
    this.mediaBannerRepositoryProvider = new ru_cyvatix_di_AppComponent_mediaBannerRepository(appComponentParam);
    this.featureFlagsRepositoryProvider = new ru_cyvatix_di_AppComponent_featureFlagsRepository(appComponentParam);
    this.remoteConfigRepositoryProvider = new ru_cyvatix_di_AppComponent_remoteConfigRepository(appComponentParam);
    // Uses the remoteConfigRepositoryProvider, not the firebase-named one that the view-model
    // builder and the subscription delegate receive.
    this.shouldUseBannerConfigUseCaseProvider = ShouldUseBannerConfigUseCase_Factory.create(featureFlagsRepositoryProvider, remoteConfigRepositoryProvider);
    this.firebaseAbTestsRepositoryProvider = new ru_cyvatix_di_AppComponent_firebaseAbTestsRepository(appComponentParam);
    this.getBannerConfigurationUseCaseProvider = new ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase(appComponentParam);
    this.advertViewModelProvider = AdvertViewModelProvider_Factory.create(mediaBannerRepositoryProvider, shouldUseBannerConfigUseCaseProvider, firebaseAbTestsRepositoryProvider, appBuildInfoProvider, getBannerConfigurationUseCaseProvider);
    this.sightseeingTicketsTipViewModelProvider = SightseeingTicketsTipViewModelProvider_Factory.create(searchMetricsRepositoryProvider);
    // The assignment inside the argument also sets emergencyInformerRepositoryProvider as a side
    // effect. EmergencyInformerStatisticsInteractor reads that field further down, so if this
    // assignment is split out, it must still happen before that line.
    this.emergencyInformerInteractorProvider = EmergencyInformerInteractor_Factory.create(emergencyInformerRepositoryProvider = new ru_cyvatix_di_AppComponent_emergencyInformerRepository(appComponentParam));
    this.countDeltaBetweenOneAirportAndMetropolianUseCaseProvider = new ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase(appComponentParam);
    this.metropolisViewModelProvider = MetropolisViewModelProvider_Factory.create(filtersRepositoryProvider, searchDataRepositoryProvider, countDeltaBetweenOneAirportAndMetropolianUseCaseProvider);
    this.softFiltersViewModelProvider = SoftFiltersViewModelProvider_Factory.create(searchDataRepositoryProvider);
    this.colorProvider = new ru_cyvatix_di_AppComponent_colorProvider(appComponentParam);
    // The badge and ticket placeholder factories are created inline and never stored, so nothing
    // else in this class can reach them.
    this.ticketsPlaceholdersBuilderProvider = TicketsPlaceholdersBuilder_Factory.create(BadgePlaceholderViewModelProvider_Factory.create(), TicketPlaceholderViewModelProvider_Factory.create(), stringProvider, colorProvider, searchParamsRepositoryProvider);
    // EmergencyInformerModelProvider is likewise created inline and never stored. Its only
    // consumer is this builder.
    this.emergencyInformerModelBuilderProvider = EmergencyInformerModelBuilder_Factory.create(emergencyInformerInteractorProvider, EmergencyInformerModelProvider_Factory.create());
    this.directTicketsViewModelProvider = new ru_cyvatix_di_AppComponent_directTicketsViewModelProvider(appComponentParam);
    // Needs every view-side provider assigned above it, eighteen in all. ResultsInteractor is
    // built from it a few lines down.
    this.resultsViewModelBuilderProvider = ResultsViewModelBuilder_Factory.create(appBuildInfoProvider, badgesInteractorProvider, filtersRepositoryProvider, firebaseRemoteConfigRepositoryProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider, hackedTipCardsProvider, resultsSuggestionViewModelMapperProvider, ticketViewStateProvider, advertTicketViewModelProvider, advertViewModelProvider, metropolisViewModelProvider, sightseeingTicketsTipViewModelProvider, softFiltersViewModelProvider, ticketsPlaceholdersBuilderProvider, emergencyInformerModelBuilderProvider, directTicketsViewModelProvider);
    this.searchResultsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchResultsRepository(appComponentParam);
    this.sortTypeRepositoryProvider = new ru_cyvatix_di_AppComponent_sortTypeRepository(appComponentParam);
    // createNullable accepts a null instance. This matters because Builder.cachedResultsInfo does
    // no null check and its field stays null if the setter is never called. In that case
    // ResultsInteractor receives null from this provider.
    this.cachedResultsInfoProvider = InstanceFactory.createNullable(cachedResultsInfo);
    // DoubleCheck over ten inputs, including the nullable cached-results provider just above.
    // initialize2 reads this field for the subscription delegate and the presenter, which is why
    // it must be set here.
    this.resultsInteractorProvider = DoubleCheck.provider(ResultsInteractor_Factory.create(filtersRepositoryProvider, hasFilterPresetsUseCaseProvider, searchInfoProvider, searchDashboardProvider, searchParamsRepositoryProvider, searchStatisticsInteractorProvider, resultsViewModelBuilderProvider, searchResultsRepositoryProvider, sortTypeRepositoryProvider, cachedResultsInfoProvider));
    this.brandTicketBuyInfoFactoryProvider = new ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory(appComponentParam);
    this.eventBusProvider = new ru_cyvatix_di_AppComponent_eventBus(appComponentParam);
    this.statisticsTrackerProvider = new ru_cyvatix_di_AppComponent_statisticsTracker(appComponentParam);
    this.filtersStatisticsProvider = FiltersStatistics_Factory.create(statisticsTrackerProvider);
    this.filtersStatsPersistentDataProvider = new ru_cyvatix_di_AppComponent_filtersStatsPersistentData(appComponentParam);
    // Reuses resultsStatsPersistentDataProvider from much earlier, together with filters, search
    // params and the filters-stats data. ResultsPresenter is its only consumer.
    this.filtersStatisticsInteractorProvider = FiltersStatisticsInteractor_Factory.create(resultsStatsPersistentDataProvider, filtersStatisticsProvider, filtersRepositoryProvider, searchParamsRepositoryProvider, filtersStatsPersistentDataProvider);
    this.emergencyInformerStatisticsProvider = EmergencyInformerStatistics_Factory.create(statisticsTrackerProvider);
    // Reads emergencyInformerRepositoryProvider, which was set only as a side effect of the
    // emergency informer interactor line above.
    this.emergencyInformerStatisticsInteractorProvider = EmergencyInformerStatisticsInteractor_Factory.create(searchDataRepositoryProvider, emergencyInformerRepositoryProvider, emergencyInformerStatisticsProvider);
    this.performanceTrackerProvider = new ru_cyvatix_di_AppComponent_performanceTracker(appComponentParam);
    this.directTicketsStatisticsProvider = new ru_cyvatix_di_AppComponent_directTicketsStatistics(appComponentParam);
    this.asAppStatisticsProvider = new ru_cyvatix_di_AppComponent_asAppStatistics(appComponentParam);
    this.baggageInfoRepositoryProvider = new ru_cyvatix_di_AppComponent_baggageInfoRepository(appComponentParam);
    this.browserStatisticsPersistentDataProvider = new ru_cyvatix_di_AppComponent_browserStatisticsPersistentData(appComponentParam);
    this.statisticsMapperProvider = new ru_cyvatix_di_AppComponent_statisticsMapper(appComponentParam);
    // Combines buy-stats persistence, search statistics, the statistics mapper and the tracker.
    // BrowserStatisticsInteractor is its only consumer.
    this.browserStatisticsProvider = BrowserStatistics_Factory.create(browserStatisticsPersistentDataProvider, searchStatisticsProvider, statisticsMapperProvider, statisticsTrackerProvider);
    this.profileStorageProvider = new ru_cyvatix_di_AppComponent_profileStorage(appComponentParam);
    this.documentsRepositoryProvider = new ru_cyvatix_di_AppComponent_documentsRepository(appComponentParam);
    this.rxSchedulersProvider = new ru_cyvatix_di_AppComponent_rxSchedulers(appComponentParam);
    // Has eight inputs. ResultsStatisticsInteractor captures it in initialize2, so it must be
    // assigned in this method.
    this.browserStatisticsInteractorProvider = BrowserStatisticsInteractor_Factory.create(asAppStatisticsProvider, baggageInfoRepositoryProvider, browserStatisticsProvider, browserStatisticsPersistentDataProvider, resultsStatsPersistentDataProvider, profileStorageProvider, documentsRepositoryProvider, rxSchedulersProvider);
    this.resultsStatisticsProvider = ResultsStatistics_Factory.create(statisticsTrackerProvider);
    this.ticketStatisticsProvider = TicketStatistics_Factory.create(statisticsTrackerProvider);
    // Reads the SingleCheck data source created first in this method. The repository provider
    // itself stays unwrapped.
    this.ticketInfoStatesRepositoryProvider = TicketInfoStatesRepository_Factory.create(providesTicketStatesDataSourceProvider);
    this.currenciesRepositoryProvider = new ru_cyvatix_di_AppComponent_currenciesRepository(appComponentParam);
    // Depends only on search params. ResultsStatisticsInteractor is its only consumer.
    this.searchResultsExpirationInteractorProvider = SearchResultsExpirationInteractor_Factory.create(searchParamsRepositoryProvider);
    this.clientBadgesRepositoryProvider = new ru_cyvatix_di_AppComponent_clientBadgesRepository(appComponentParam);
  }

  /**
   * Assigns the rest of the graph. It relies on fields from initialize, above all
   * resultsInteractorProvider and resultsRouterProvider, already being set.
   */
  @SuppressWarnings("unchecked")
  public final void initialize2(final ResultsModule builder, final AppComponent appComponentParam,
      final CachedResultsInfo cachedResultsInfo) {

    // Wraps an inline BaggageMapper factory that is never stored. ResultsStatisticsInteractor is
    // its only consumer.
    this.ticketBaggageMapperProvider = TicketBaggageMapper_Factory.create(BaggageMapper_Factory.create());
    // Captures providers from both methods, including the browser-statistics interactor and the
    // TicketInfoStatesRepository provider from initialize.
    this.resultsStatisticsInteractorProvider = ResultsStatisticsInteractor_Factory.create(brandTicketRepositoryProvider, browserStatisticsInteractorProvider, resultsStatisticsProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, priceCurrencyConverterProvider, ticketStatisticsProvider, ticketInfoStatesRepositoryProvider, currenciesRepositoryProvider, searchResultsExpirationInteractorProvider, clientBadgesRepositoryProvider, ticketBaggageMapperProvider);
    this.buyRepositoryProvider = new ru_cyvatix_di_AppComponent_buyRepository(appComponentParam);
    this.authRouterProvider = new ru_cyvatix_di_AppComponent_authRouter(appComponentParam);
    this.commonSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_commonSubscriptionsRepository(appComponentParam);
    this.directionSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(appComponentParam);
    // Combines the common and direction subscription repositories with search params and device
    // data. SubscriptionManageDelegate is its only consumer.
    this.subscriptionManageInteractorProvider = SubscriptionManageInteractor_Factory.create(commonSubscriptionsRepositoryProvider, directionSubscriptionsRepositoryProvider, searchParamsRepositoryProvider, deviceDataProvider);
    this.subscriptionAvailabilityInteractorProvider = SubscriptionAvailabilityInteractor_Factory.create(appBuildInfoProvider);
    // Captures the DoubleCheck router and interactor from initialize. Because it is
    // DoubleCheck-wrapped itself, the presenter keeps one delegate for the component's life.
    this.subscriptionManageDelegateProvider = DoubleCheck.provider(SubscriptionManageDelegate_Factory.create(resultsInteractorProvider, resultsRouterProvider, authRouterProvider, profileStorageProvider, searchParamsRepositoryProvider, firebaseRemoteConfigRepositoryProvider, subscriptionManageInteractorProvider, subscriptionAvailabilityInteractorProvider));
    this.gateScriptsRepositoryProvider = new ru_cyvatix_di_AppComponent_gateScriptsRepository(appComponentParam);
    this.devSettingsProvider = new ru_cyvatix_di_AppComponent_devSettings(appComponentParam);
    this.placesRepositoryProvider = new ru_cyvatix_di_AppComponent_placesRepository(appComponentParam);
    // Places repository and strings are combined with search params here. ResultsPresenter is its
    // only consumer.
    this.searchingStringBuilderProvider = SearchingStringBuilder_Factory.create(searchParamsRepositoryProvider, placesRepositoryProvider, stringProvider);
    // Reuses getFilterPresetsUseCaseProvider, the same provider HasFilterPresetsUseCase was built
    // from in initialize.
    this.isDirectFilterEnabledInteractorProvider = IsDirectFilterEnabledInteractor_Factory.create(filtersRepositoryProvider, getFilterPresetsUseCaseProvider);
    this.clearFilterPresetsUseCaseProvider = ClearFilterPresetsUseCase_Factory.create(getFilterPresetsRepositoryProvider);
    // Needs clearFilterPresetsUseCaseProvider from the line above, plus the search-results and
    // filters repositories.
    this.resetFiltersInteractorProvider = ResetFiltersInteractor_Factory.create(searchResultsRepositoryProvider, filtersRepositoryProvider, clearFilterPresetsUseCaseProvider);
    this.resetSortTypeInteractorProvider = ResetSortTypeInteractor_Factory.create(searchDataRepositoryProvider, sortTypeRepositoryProvider);
    this.isPriceCalendarAvailableInteractorProvider = IsPriceCalendarAvailableInteractor_Factory.create(searchParamsRepositoryProvider, appBuildInfoProvider);
    this.swapMetropolisFiltersUseCaseProvider = new ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase(appComponentParam);
    // Combines filters, the metropolis swap use case from AppComponent, search params and search
    // results.
    this.swapAirportFiltersInteractorProvider = SwapAirportFiltersInteractor_Factory.create(filtersRepositoryProvider, swapMetropolisFiltersUseCaseProvider, searchParamsRepositoryProvider, searchResultsRepositoryProvider);
    // One of two consumers of eventBusProvider; ResultsPresenter is the other.
    this.searchStartInteractorProvider = SearchStartInteractor_Factory.create(searchDashboardProvider, searchParamsRepositoryProvider, eventBusProvider);
    this.enableDirectFlightsFilterInteractorProvider = EnableDirectFlightsFilterInteractor_Factory.create(filtersRepositoryProvider, searchResultsRepositoryProvider);
    this.enableSightseeingFilterInteractorProvider = EnableSightseeingFilterInteractor_Factory.create(filtersRepositoryProvider, searchResultsRepositoryProvider);
    this.isAnyFilterEnabledInteractorProvider = IsAnyFilterEnabledInteractor_Factory.create(filtersRepositoryProvider);
    this.isDeviceOnlineInteractorProvider = IsDeviceOnlineInteractor_Factory.create(deviceDataProvider);
    this.directFlightsDataInteractorProvider = DirectFlightsDataInteractor_Factory.create(alternativeDirectFlightsRepositoryProvider);
    this.getTicketInteractorProvider = new ru_cyvatix_di_AppComponent_getTicketInteractor(appComponentParam);
    // Combines the search dashboard with the AppComponent ticket interactor. The presenter
    // receives this binding and the raw ticket interactor provider as separate inputs.
    this.getSelectedTicketInteractorProvider = GetSelectedTicketInteractor_Factory.create(searchDashboardProvider, getTicketInteractorProvider);
    this.ticketInfoStatesInteractorProvider = TicketInfoStatesInteractor_Factory.create(ticketInfoStatesRepositoryProvider);
    this.getHotelCitySearchParametersUseCaseProvider = GetHotelCitySearchParametersUseCase_Factory.create(searchParamsRepositoryProvider);
    this.lastStartedSearchSignRepositoryProvider = new ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository(appComponentParam);
    this.getLastStartedSearchSignUseCaseProvider = GetLastStartedSearchSignUseCase_Factory.create(lastStartedSearchSignRepositoryProvider);
    // Must be last, because it captures forty providers from both methods. DoubleCheck builds the
    // presenter on the first getPresenter call and returns that instance afterwards.
    this.resultsPresenterProvider = DoubleCheck.provider(ResultsPresenter_Factory.create(resultsRouterProvider, hasSelectedTicketInteractorProvider, isSearchDataAvailableInteractorProvider, resultsInteractorProvider, brandTicketBuyInfoFactoryProvider, brandTicketRepositoryProvider, appBuildInfoProvider, cheaperRoutesSuggestionProvider, eventBusProvider, filtersStatisticsInteractorProvider, emergencyInformerStatisticsInteractorProvider, mediaBannerRepositoryProvider, performanceTrackerProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, statisticsTrackerProvider, directTicketsStatisticsProvider, resultsStatisticsInteractorProvider, buyRepositoryProvider, subscriptionManageDelegateProvider, gateScriptsRepositoryProvider, devSettingsProvider, featureFlagsRepositoryProvider, searchingStringBuilderProvider, isDirectFilterEnabledInteractorProvider, resetFiltersInteractorProvider, resetSortTypeInteractorProvider, isPriceCalendarAvailableInteractorProvider, swapAirportFiltersInteractorProvider, searchStartInteractorProvider, enableDirectFlightsFilterInteractorProvider, enableSightseeingFilterInteractorProvider, isAnyFilterEnabledInteractorProvider, isDeviceOnlineInteractorProvider, directFlightsDataInteractorProvider, getTicketInteractorProvider, getSelectedTicketInteractorProvider, ticketInfoStatesInteractorProvider, getHotelCitySearchParametersUseCaseProvider, getLastStartedSearchSignUseCaseProvider));
  }

  /**
   * Returns the same presenter for the lifetime of this component. A new build() creates a new
   * component with its own DoubleCheck, so that component gives a different presenter.
   */
  @Override
  public ResultsPresenter getPresenter() {
    return resultsPresenterProvider.get();
  }

  /**
   * Collects the two external inputs. Each setter returns this so calls can be chained before
   * build().
   */
  public static final class Builder implements ResultsComponent.Builder {
    /**
     * Required. build() throws while this field is still null.
     */
    public AppComponent appComponent;

    /**
     * Optional. It stays null unless the setter is called, and null is passed on unchanged.
     */
    public CachedResultsInfo cachedResultsInfo;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws at the moment the setter is called with null, before build() is ever
      // reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder cachedResultsInfo(CachedResultsInfo cachedResultsInfo) {
      // Stores the value without any null check, because the cached-results binding is created
      // with createNullable.
      this.cachedResultsInfo = cachedResultsInfo;
      return this;
    }

    @Override
    public ResultsComponent build() {
      // Throws IllegalStateException naming AppComponent if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new ResultsModule is created for every build, so two components never share a module
      // instance.
      return new DaggerResultsComponent(new ResultsModule(), appComponent, cachedResultsInfo);
    }
  }

  /**
   * Delegates to AppComponent on every get() and caches nothing. Whether callers share one
   * instance depends entirely on how AppComponent scopes appRouter(). The same pattern holds for
   * every ru_cyvatix_di_AppComponent_* class below.
   */
  public static class ru_cyvatix_di_AppComponent_appRouter implements Provider<AppRouter> {
    public final AppComponent appComponent;

    /**
     * Stores the component for the life of this provider. No AppComponent method runs until get()
     * is called.
     */
    public ru_cyvatix_di_AppComponent_appRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRouter get() {
      AppRouter provided = appComponent.appRouter();
      // checkNotNullFromComponent throws if AppComponent returns null. A null binding therefore
      // fails on the first get(), not at build().
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, only AlternativeFlightInteractor reads this provider.
   */
  public static class ru_cyvatix_di_AppComponent_alternativeFlightsRepository implements Provider<AlternativeFlightRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_alternativeFlightsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlternativeFlightRepository get() {
      AlternativeFlightRepository provided = appComponent.alternativeFlightsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by PassengerPriceCalculator, PassengerPriceHintFormatter and TicketViewStateProvider.
   */
  public static class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      AppPreferences provided = appComponent.appPreferences();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Read by seven bindings here: AlternativeFlightInteractor, SearchStatisticsInteractor, the
   * cheaper-dates, cheaper-routes and direct-dates suggestion providers,
   * SightseeingTicketsTipViewModelProvider and ResultsViewModelBuilder.
   */
  public static class ru_cyvatix_di_AppComponent_searchMetricsRepository implements Provider<SearchMetricsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchMetricsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchMetricsRepository get() {
      SearchMetricsRepository provided = appComponent.searchMetricsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsRepository get() {
      SearchParamsRepository provided = appComponent.searchParamsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, ResultsRouter is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_hotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_hotelsSearchInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HotelsSearchInteractor get() {
      HotelsSearchInteractor provided = appComponent.hotelsSearchInteractor();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by ResultsRouter, HotelsSearchSuggestionProvider, ResultsSuggestionViewModelMapper
   * and SegmentViewStateProvider.
   */
  public static class ru_cyvatix_di_AppComponent_blockingPlacesRepository implements Provider<BlockingPlacesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_blockingPlacesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BlockingPlacesRepository get() {
      BlockingPlacesRepository provided = appComponent.blockingPlacesRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by PassengerPriceHintFormatter, ResultsRouter, BadgeViewStateProvider,
   * TicketsPlaceholdersBuilder and SearchingStringBuilder.
   */
  public static class ru_cyvatix_di_AppComponent_stringProvider implements Provider<StringProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_stringProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = appComponent.stringProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by ResultsRouter, SearchStatisticsInteractor, SubscriptionManageInteractor and
   * IsDeviceOnlineInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceDataProvider get() {
      DeviceDataProvider provided = appComponent.deviceDataProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, ResultsRouter is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_globalFiltersRouter implements Provider<GlobalFiltersRouter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_globalFiltersRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GlobalFiltersRouter get() {
      GlobalFiltersRouter provided = appComponent.globalFiltersRouter();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by HasSelectedTicketInteractor, ResultsInteractor, SearchStartInteractor and
   * GetSelectedTicketInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_searchDashboard implements Provider<SearchDashboard> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchDashboard(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchDashboard get() {
      SearchDashboard provided = appComponent.searchDashboard();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Nine bindings read this provider, ResultsPresenter among them. Every get() asks AppComponent
   * again.
   */
  public static class ru_cyvatix_di_AppComponent_searchDataRepository implements Provider<SearchDataRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchDataRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchDataRepository get() {
      SearchDataRepository provided = appComponent.searchDataRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Ten bindings read this provider, including the filter reset, swap, enable and check
   * interactors and ResultsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_filtersRepository implements Provider<FiltersRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filtersRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersRepository get() {
      FiltersRepository provided = appComponent.filtersRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Backs both GetFilterPresetsUseCase and ClearFilterPresetsUseCase, and calls the AppComponent
   * method of the same get-prefixed name.
   */
  public static class ru_cyvatix_di_AppComponent_getFilterPresetsRepository implements Provider<FilterPresetsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_getFilterPresetsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilterPresetsRepository get() {
      FilterPresetsRepository provided = appComponent.getFilterPresetsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, ResultsInteractor is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_searchInfo implements Provider<SearchInfo> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchInfo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchInfo get() {
      SearchInfo provided = appComponent.searchInfo();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by SortFactory, SearchStatisticsInteractor, AdvertTicketViewModelProvider and
   * ResultsViewModelBuilder.
   */
  public static class ru_cyvatix_di_AppComponent_badgesInteractor implements Provider<BadgesInteractor> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_badgesInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadgesInteractor get() {
      BadgesInteractor provided = appComponent.badgesInteractor();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by SearchStatisticsInteractor, AdvertTicketViewModelProvider,
   * ResultsStatisticsInteractor and ResultsPresenter.
   */
  public static class ru_cyvatix_di_AppComponent_brandTicketRepository implements Provider<BrandTicketRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_brandTicketRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandTicketRepository get() {
      BrandTicketRepository provided = appComponent.brandTicketRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, SearchStatisticsInteractor is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_planesRepository implements Provider<PlanesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_planesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlanesRepository get() {
      PlanesRepository provided = appComponent.planesRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by the search, filters, browser and results statistics interactors.
   */
  public static class ru_cyvatix_di_AppComponent_resultsStatsPersistentData implements Provider<ResultsStatsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_resultsStatsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResultsStatsPersistentData get() {
      ResultsStatsPersistentData provided = appComponent.resultsStatsPersistentData();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by SearchStatisticsInteractor and BrowserStatistics.
   */
  public static class ru_cyvatix_di_AppComponent_searchStatistics implements Provider<SearchStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchStatistics get() {
      SearchStatistics provided = appComponent.searchStatistics();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, SearchStatisticsInteractor is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_statsPrefsRepository implements Provider<StatsPrefsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statsPrefsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatsPrefsRepository get() {
      StatsPrefsRepository provided = appComponent.statsPrefsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, SearchStatisticsInteractor is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_subscriptionsDBHandler implements Provider<SubscriptionsDBHandler> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_subscriptionsDBHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SubscriptionsDBHandler get() {
      SubscriptionsDBHandler provided = appComponent.subscriptionsDBHandler();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by six bindings, including SubscriptionAvailabilityInteractor,
   * IsPriceCalendarAvailableInteractor and ResultsPresenter.
   */
  public static class ru_cyvatix_di_AppComponent_appBuildInfo implements Provider<AppBuildInfo> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appBuildInfo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppBuildInfo get() {
      AppBuildInfo provided = appComponent.appBuildInfo();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * This provider and ru_cyvatix_di_AppComponent_remoteConfigRepository both return
   * AsRemoteConfigRepository but call different AppComponent methods. ResultsViewModelBuilder and
   * SubscriptionManageDelegate use this one, while ShouldUseBannerConfigUseCase uses the other.
   * Swapping them changes which instance each consumer sees.
   */
  public static class ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AsRemoteConfigRepository get() {
      AsRemoteConfigRepository provided = appComponent.firebaseRemoteConfigRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by DirectDatesSuggestionProvider and DirectFlightsDataInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository implements Provider<AlternativeDirectFlightsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlternativeDirectFlightsRepository get() {
      AlternativeDirectFlightsRepository provided = appComponent.alternativeDirectFlightsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * This checker and the overnight and short layover checkers below are read only by
   * SegmentViewStateProvider.
   */
  public static class ru_cyvatix_di_AppComponent_airportChangeLayoverChecker implements Provider<AirportChangeLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AirportChangeLayoverChecker get() {
      AirportChangeLayoverChecker provided = appComponent.airportChangeLayoverChecker();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_overnightLayoverChecker implements Provider<OvernightLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_overnightLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OvernightLayoverChecker get() {
      OvernightLayoverChecker provided = appComponent.overnightLayoverChecker();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_shortLayoverChecker implements Provider<ShortLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_shortLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ShortLayoverChecker get() {
      ShortLayoverChecker provided = appComponent.shortLayoverChecker();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, CreateDisplayPriceStringInteractor is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_priceFormatter implements Provider<PriceFormatter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceFormatter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PriceFormatter get() {
      PriceFormatter provided = appComponent.priceFormatter();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by CreateDisplayPriceStringInteractor and ResultsStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_priceCurrencyConverter implements Provider<CurrencyPriceConverter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceCurrencyConverter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrencyPriceConverter get() {
      CurrencyPriceConverter provided = appComponent.priceCurrencyConverter();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by AdvertViewModelProvider and ResultsPresenter.
   */
  public static class ru_cyvatix_di_AppComponent_mediaBannerRepository implements Provider<MediaBannerRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_mediaBannerRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MediaBannerRepository get() {
      MediaBannerRepository provided = appComponent.mediaBannerRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by ShouldUseBannerConfigUseCase and ResultsPresenter.
   */
  public static class ru_cyvatix_di_AppComponent_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_featureFlagsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagsRepository get() {
      FeatureFlagsRepository provided = appComponent.featureFlagsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_remoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_remoteConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AsRemoteConfigRepository get() {
      AsRemoteConfigRepository provided = appComponent.remoteConfigRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, AdvertViewModelProvider is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_firebaseAbTestsRepository implements Provider<AbTestRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_firebaseAbTestsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbTestRepository get() {
      AbTestRepository provided = appComponent.firebaseAbTestsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, AdvertViewModelProvider is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase implements Provider<GetBannerConfigurationUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetBannerConfigurationUseCase get() {
      GetBannerConfigurationUseCase provided = appComponent.getBannerConfigurationUseCase();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * The class name keeps the AppComponent method name, while the provided type is
   * CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase. MetropolisViewModelProvider is its
   * only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase implements Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase get() {
      CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase provided = appComponent.countDeltaBetweenOneAirportAndMetropolianUseCase();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, TicketsPlaceholdersBuilder is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_colorProvider implements Provider<ColorProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_colorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ColorProvider get() {
      ColorProvider provided = appComponent.colorProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_directTicketsViewModelProvider implements Provider<DirectTicketsViewModelProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directTicketsViewModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectTicketsViewModelProvider get() {
      DirectTicketsViewModelProvider provided = appComponent.directTicketsViewModelProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by EmergencyInformerInteractor and EmergencyInformerStatisticsInteractor. Both
   * receive this one provider object through the field assigned inline in initialize.
   */
  public static class ru_cyvatix_di_AppComponent_emergencyInformerRepository implements Provider<EmergencyInformerRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_emergencyInformerRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EmergencyInformerRepository get() {
      EmergencyInformerRepository provided = appComponent.emergencyInformerRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by ResultsInteractor and by the reset-filters, swap-airport, enable-direct and
   * enable-sightseeing interactors.
   */
  public static class ru_cyvatix_di_AppComponent_searchResultsRepository implements Provider<SearchResultsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchResultsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchResultsRepository get() {
      SearchResultsRepository provided = appComponent.searchResultsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by ResultsInteractor and ResetSortTypeInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_sortTypeRepository implements Provider<SortingTypeRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_sortTypeRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SortingTypeRepository get() {
      SortingTypeRepository provided = appComponent.sortTypeRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, ResultsPresenter is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory implements Provider<BrandTicketBuyInfoFactory> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandTicketBuyInfoFactory get() {
      BrandTicketBuyInfoFactory provided = appComponent.brandTicketBuyInfoFactory();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by SearchStartInteractor and ResultsPresenter.
   */
  public static class ru_cyvatix_di_AppComponent_eventBus implements Provider<BusProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_eventBus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BusProvider get() {
      BusProvider provided = appComponent.eventBus();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by the filters, emergency informer, browser, results and ticket statistics bindings,
   * and directly by ResultsPresenter.
   */
  public static class ru_cyvatix_di_AppComponent_statisticsTracker implements Provider<StatisticsTracker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsTracker get() {
      StatisticsTracker provided = appComponent.statisticsTracker();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, FiltersStatisticsInteractor is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_filtersStatsPersistentData implements Provider<FiltersStatsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filtersStatsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersStatsPersistentData get() {
      FiltersStatsPersistentData provided = appComponent.filtersStatsPersistentData();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * This provider and the direct-tickets statistics provider below are read only by
   * ResultsPresenter.
   */
  public static class ru_cyvatix_di_AppComponent_performanceTracker implements Provider<PerformanceTracker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_performanceTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PerformanceTracker get() {
      PerformanceTracker provided = appComponent.performanceTracker();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_directTicketsStatistics implements Provider<ResultsDirectTicketsStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directTicketsStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResultsDirectTicketsStatistics get() {
      ResultsDirectTicketsStatistics provided = appComponent.directTicketsStatistics();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * This provider and the baggage-info provider below are read only by
   * BrowserStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_asAppStatistics implements Provider<AsAppStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_asAppStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AsAppStatistics get() {
      AsAppStatistics provided = appComponent.asAppStatistics();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_baggageInfoRepository implements Provider<BaggageInfoRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_baggageInfoRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaggageInfoRepository get() {
      BaggageInfoRepository provided = appComponent.baggageInfoRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Provides BuyStatisticsPersistentData under a browser-named AppComponent method. Consumed by
   * BrowserStatistics and BrowserStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_browserStatisticsPersistentData implements Provider<BuyStatisticsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_browserStatisticsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BuyStatisticsPersistentData get() {
      BuyStatisticsPersistentData provided = appComponent.browserStatisticsPersistentData();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, BrowserStatistics is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_statisticsMapper implements Provider<StatisticsMapper> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsMapper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsMapper get() {
      StatisticsMapper provided = appComponent.statisticsMapper();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by BrowserStatisticsInteractor and SubscriptionManageDelegate.
   */
  public static class ru_cyvatix_di_AppComponent_profileStorage implements Provider<ProfileStorage> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_profileStorage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileStorage get() {
      ProfileStorage provided = appComponent.profileStorage();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * This provider and the schedulers provider below are read only by BrowserStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_documentsRepository implements Provider<DocumentsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_documentsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DocumentsRepository get() {
      DocumentsRepository provided = appComponent.documentsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_rxSchedulers(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers provided = appComponent.rxSchedulers();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * This provider and the client-badges provider below are read only by
   * ResultsStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_currenciesRepository implements Provider<CurrenciesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_currenciesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrenciesRepository get() {
      CurrenciesRepository provided = appComponent.currenciesRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_clientBadgesRepository implements Provider<ClientBadgesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_clientBadgesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ClientBadgesRepository get() {
      ClientBadgesRepository provided = appComponent.clientBadgesRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, ResultsPresenter is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_buyRepository implements Provider<BuyRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_buyRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BuyRepository get() {
      BuyRepository provided = appComponent.buyRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, SubscriptionManageDelegate is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_authRouter implements Provider<AuthRouter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_authRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthRouter get() {
      AuthRouter provided = appComponent.authRouter();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * This provider and the direction-subscriptions provider below are read only by
   * SubscriptionManageInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_commonSubscriptionsRepository implements Provider<CommonSubscriptionsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_commonSubscriptionsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonSubscriptionsRepository get() {
      CommonSubscriptionsRepository provided = appComponent.commonSubscriptionsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_directionSubscriptionsRepository implements Provider<DirectionSubscriptionsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectionSubscriptionsRepository get() {
      DirectionSubscriptionsRepository provided = appComponent.directionSubscriptionsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * This provider and the dev-settings provider below are read only by ResultsPresenter.
   */
  public static class ru_cyvatix_di_AppComponent_gateScriptsRepository implements Provider<GateScriptsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_gateScriptsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GateScriptsRepository get() {
      GateScriptsRepository provided = appComponent.gateScriptsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class ru_cyvatix_di_AppComponent_devSettings implements Provider<DevSettings> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_devSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DevSettings get() {
      DevSettings provided = appComponent.devSettings();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, SearchingStringBuilder is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_placesRepository implements Provider<PlacesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_placesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlacesRepository get() {
      PlacesRepository provided = appComponent.placesRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, SwapAirportFiltersInteractor is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase implements Provider<SwapMetropolisFiltersUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SwapMetropolisFiltersUseCase get() {
      SwapMetropolisFiltersUseCase provided = appComponent.swapMetropolisFiltersUseCase();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Consumed by GetSelectedTicketInteractor and, as a separate input, by ResultsPresenter.
   */
  public static class ru_cyvatix_di_AppComponent_getTicketInteractor implements Provider<GetTicketInteractor> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_getTicketInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetTicketInteractor get() {
      GetTicketInteractor provided = appComponent.getTicketInteractor();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within this class, GetLastStartedSearchSignUseCase is its only consumer.
   */
  public static class ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository implements Provider<LastStartedSearchSignRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LastStartedSearchSignRepository get() {
      LastStartedSearchSignRepository provided = appComponent.lastStartedSearchSignRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }
}
