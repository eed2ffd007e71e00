/*
 * Wires the object graph for the realtime results screen and hands out its presenter through
 * getPresenter. The Builder takes a required AppComponent and an optional CachedResultsInfo,
 * creates a fresh ResultsModule, and the constructor then runs initialize followed by initialize2.
 * Together those two methods assign the Provider fields in dependency order. Some fields adapt
 * AppComponent accessors through small nested Provider classes, some wrap locally built factories,
 * and a few are cached with DoubleCheck or SingleCheck. Apart from the provider objects
 * themselves, nothing is built until getPresenter first calls get on the presenter provider, which
 * pulls the rest of the graph on demand.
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
import dagger.internal.Factory;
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
import ru.cyvatix.network.NetworkErrorStringComposer;
import ru.cyvatix.network.NetworkErrorStringComposer_Factory;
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
import ru.cyvatix.screen.results.presenter.RealtimeResultsPresenter;
import ru.cyvatix.screen.results.presenter.RealtimeResultsPresenter_Factory;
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

/**
 * Component instance owning one screen's graph: scoped objects held behind its DoubleCheck and
 * SingleCheck providers live as long as this instance, while the AppComponent-backed providers
 * defer to the parent on every get.
 */
public final class DaggerRealtimeResultsComponent implements RealtimeResultsComponent {

  public Provider<AdvertTicketViewModelProvider> advertTicketViewModelProvider;

  public Provider<AdvertViewModelProvider> advertViewModelProvider;

  public Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider;

  /**
   * Unscoped, so every consumer gets its own AlternativeFlightInteractor:
   * CheaperDatesSuggestionProvider, CheaperRoutesSuggestionProvider and ResultsRouter each receive
   * a separate instance built from the same four providers.
   */
  public Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public Provider<AlternativeFlightRepository> alternativeFlightsRepositoryProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<AsAppStatistics> asAppStatisticsProvider;

  public Provider<AuthRouter> authRouterProvider;

  public Provider<BadgeViewStateProvider> badgeViewStateProvider;

  public Provider<BadgesInteractor> badgesInteractorProvider;

  public Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider;

  public Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;

  public Provider<BrowserStatistics> browserStatisticsProvider;

  /**
   * Holds BuyStatisticsPersistentData even though its name says browser; it comes from
   * AppComponent.browserStatisticsPersistentData() and feeds both BrowserStatistics and
   * BrowserStatisticsInteractor.
   */
  public Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider;

  public Provider<BuyRepository> buyRepositoryProvider;

  /**
   * Wraps whatever was passed to Builder.cachedResultsInfo, including null, and returns that same
   * reference on every get; ResultsInteractor is its only consumer here.
   */
  public Provider<CachedResultsInfo> cachedResultsInfoProvider;

  public Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProvider;

  /**
   * Used twice: once inside HackedTipCardsProvider and once directly by the presenter. Because the
   * provider is unscoped, those two users hold different CheaperRoutesSuggestionProvider
   * instances.
   */
  public Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProvider;

  public Provider<ClearFilterPresetsUseCase> clearFilterPresetsUseCaseProvider;

  public Provider<ClientBadgesRepository> clientBadgesRepositoryProvider;

  public Provider<ColorProvider> colorProvider;

  public Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  /**
   * Comes straight from AppComponent and is read only by MetropolisViewModelProvider; the field
   * name and the accessor name differ from the type name and are used as they stand.
   */
  public Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countDeltaBetweenOneAirportAndMetropolianUseCaseProvider;

  public Provider<CreateDisplayPriceStringInteractor> createDisplayPriceStringInteractorProvider;

  public Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public Provider<DevSettings> devSettingsProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<DirectDatesSuggestionProvider> directDatesSuggestionProvider;

  public Provider<DirectFlightsDataInteractor> directFlightsDataInteractorProvider;

  public Provider<ResultsDirectTicketsStatistics> directTicketsStatisticsProvider;

  /**
   * Unlike the other view model providers passed to ResultsViewModelBuilder, this one is not built
   * in this component but is fetched from AppComponent on each get.
   */
  public Provider<DirectTicketsViewModelProvider> directTicketsViewModelProvider;

  public Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public Provider<DocumentsRepository> documentsRepositoryProvider;

  public Provider<EmergencyInformerInteractor> emergencyInformerInteractorProvider;

  public Provider<EmergencyInformerModelBuilder> emergencyInformerModelBuilderProvider;

  public Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider;

  public Provider<EmergencyInformerStatisticsInteractor> emergencyInformerStatisticsInteractorProvider;

  public Provider<EmergencyInformerStatistics> emergencyInformerStatisticsProvider;

  public Provider<EnableDirectFlightsFilterInteractor> enableDirectFlightsFilterInteractorProvider;

  public Provider<EnableSightseeingFilterInteractor> enableSightseeingFilterInteractorProvider;

  public Provider<BusProvider> eventBusProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<FiltersStatisticsInteractor> filtersStatisticsInteractorProvider;

  public Provider<FiltersStatistics> filtersStatisticsProvider;

  public Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider;

  public Provider<AbTestRepository> firebaseAbTestsRepositoryProvider;

  /**
   * One of two AsRemoteConfigRepository providers. This one reads
   * AppComponent.firebaseRemoteConfigRepository() and feeds ResultsViewModelBuilder and
   * SubscriptionManageDelegate. Nothing in this class makes it the same object as
   * remoteConfigRepositoryProvider.
   */
  public Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;

  public Provider<GateScriptsRepository> gateScriptsRepositoryProvider;

  public Provider<GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider;

  public Provider<FilterPresetsRepository> getFilterPresetsRepositoryProvider;

  public Provider<GetFilterPresetsUseCase> getFilterPresetsUseCaseProvider;

  public Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersUseCaseProvider;

  public Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignUseCaseProvider;

  public Provider<GetSelectedTicketInteractor> getSelectedTicketInteractorProvider;

  /**
   * Fetched from AppComponent rather than built here; passed both to GetSelectedTicketInteractor
   * and directly to the presenter.
   */
  public Provider<GetTicketInteractor> getTicketInteractorProvider;

  public Provider<GlobalFiltersRouter> globalFiltersRouterProvider;

  /**
   * Aggregates the cheaper-dates, cheaper-routes, direct-dates and hotels suggestion providers;
   * ResultsViewModelBuilder is its only consumer in this component.
   */
  public Provider<HackedTipCardsProvider> hackedTipCardsProvider;

  public Provider<HasFilterPresetsUseCase> hasFilterPresetsUseCaseProvider;

  public Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProvider;

  public Provider<IsAnyFilterEnabledInteractor> isAnyFilterEnabledInteractorProvider;

  public Provider<IsDeviceOnlineInteractor> isDeviceOnlineInteractorProvider;

  public Provider<IsDirectFilterEnabledInteractor> isDirectFilterEnabledInteractorProvider;

  public Provider<IsPriceCalendarAvailableInteractor> isPriceCalendarAvailableInteractorProvider;

  public Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider;

  public Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public Provider<MetropolisViewModelProvider> metropolisViewModelProvider;

  public Provider<NetworkErrorStringComposer> networkErrorStringComposerProvider;

  public Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  /**
   * Unscoped factory over appPreferencesProvider. Each consumer gets its own
   * PassengerPriceCalculator: the alternative-flight interactor, both cheaper suggestion
   * providers, the suggestion mapper, the display-price interactor and ResultsRouter.
   */
  public Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public Provider<PassengerPriceHintFormatter> passengerPriceHintFormatterProvider;

  public Provider<PerformanceTracker> performanceTrackerProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<PlanesRepository> planesRepositoryProvider;

  public Provider<CurrencyPriceConverter> priceCurrencyConverterProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  /**
   * Backed by the ResultsModule instance created in Builder.build; every get calls the module's
   * passenger method again with a SearchParamsRepository from AppComponent, so no Passengers value
   * is cached here.
   */
  public Provider<Passengers> providePassengersProvider;

  /**
   * SingleCheck-cached, so every TicketInfoStatesRepository built by this component wraps the same
   * TicketInfoStatesDataSource for the component's lifetime.
   */
  public Provider<TicketInfoStatesDataSource> providesTicketStatesDataSourceProvider;

  /**
   * DoubleCheck-cached root of the graph: the first getPresenter call builds the presenter and,
   * through its providers, whatever it asks for; later calls return that same presenter.
   */
  public Provider<RealtimeResultsPresenter> realtimeResultsPresenterProvider;

  /**
   * Second AsRemoteConfigRepository provider. It reads AppComponent.remoteConfigRepository() and
   * is used only by ShouldUseBannerConfigUseCase, unlike the firebase-named field that the view
   * model builder and subscription delegate use.
   */
  public Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<ResetFiltersInteractor> resetFiltersInteractorProvider;

  public Provider<ResetSortTypeInteractor> resetSortTypeInteractorProvider;

  /**
   * DoubleCheck-cached, so the presenter and SubscriptionManageDelegate, which both receive this
   * same provider object, share one ResultsInteractor per component.
   */
  public Provider<ResultsInteractor> resultsInteractorProvider;

  /**
   * DoubleCheck-cached and passed both to the presenter and to SubscriptionManageDelegate, so both
   * talk to a single ResultsRouter.
   */
  public Provider<ResultsRouter> resultsRouterProvider;

  public Provider<ResultsStatisticsInteractor> resultsStatisticsInteractorProvider;

  public Provider<ResultsStatistics> resultsStatisticsProvider;

  public Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public Provider<ResultsSuggestionViewModelMapper> resultsSuggestionViewModelMapperProvider;

  public Provider<ResultsViewModelBuilder> resultsViewModelBuilderProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchDashboard> searchDashboardProvider;

  public Provider<SearchDataRepository> searchDataRepositoryProvider;

  public Provider<SearchInfo> searchInfoProvider;

  public Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<SearchResultsExpirationInteractor> searchResultsExpirationInteractorProvider;

  public Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  public Provider<SearchStartInteractor> searchStartInteractorProvider;

  public Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider;

  public Provider<SearchStatistics> searchStatisticsProvider;

  public Provider<SearchingStringBuilder> searchingStringBuilderProvider;

  public Provider<SegmentViewStateProvider> segmentViewStateProvider;

  public Provider<ShortLayoverChecker> shortLayoverCheckerProvider;

  public Provider<ShouldUseBannerConfigUseCase> shouldUseBannerConfigUseCaseProvider;

  public Provider<SightseeingTicketsTipViewModelProvider> sightseeingTicketsTipViewModelProvider;

  public Provider<SoftFiltersViewModelProvider> softFiltersViewModelProvider;

  public Provider<SortFactory> sortFactoryProvider;

  public Provider<SortingTypeRepository> sortTypeRepositoryProvider;

  public Provider<StatisticsMapper> statisticsMapperProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  /**
   * DoubleCheck-cached, giving the presenter one SubscriptionManageDelegate that itself holds the
   * shared ResultsInteractor and ResultsRouter.
   */
  public Provider<SubscriptionManageDelegate> subscriptionManageDelegateProvider;

  public Provider<SubscriptionManageInteractor> subscriptionManageInteractorProvider;

  public Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public Provider<SwapAirportFiltersInteractor> swapAirportFiltersInteractorProvider;

  public Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersUseCaseProvider;

  public Provider<TicketBaggageMapper> ticketBaggageMapperProvider;

  public Provider<TicketInfoStatesInteractor> ticketInfoStatesInteractorProvider;

  public Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider;

  public Provider<TicketStatistics> ticketStatisticsProvider;

  /**
   * Unscoped, so AdvertTicketViewModelProvider and ResultsViewModelBuilder each get a separately
   * built TicketViewStateProvider, each with its own badge, segment and price-string helpers.
   */
  public Provider<TicketViewStateProvider> ticketViewStateProvider;

  public Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider;

  /**
   * Private, so instances only come from Builder.build. initialize must run before initialize2,
   * because initialize2 reads fields such as resultsInteractorProvider, resultsRouterProvider and
   * searchParamsRepositoryProvider. Reversing the calls would hand null providers to the factories
   * created there.
   */
  private DaggerRealtimeResultsComponent(ResultsModule module, AppComponent appComponentParam, CachedResultsInfo cachedResultsInfoParam) {
    initialize(module, appComponentParam, cachedResultsInfoParam);

    initialize2(module, appComponentParam, cachedResultsInfoParam);
  }

  /**
   * Returns a new, empty Builder each time; callers must set appComponent before build or build
   * throws.
   */
  public static RealtimeResultsComponent.Builder builder() {
    return new DaggerRealtimeResultsComponent.Builder();
  }

  @Override
  public RealtimeResultsPresenter getPresenter() {
    // The first call runs the DoubleCheck creation path, which builds the presenter and the
    // dependencies it resolves; every later call on the same component returns the cached
    // presenter. Separate components built from the same AppComponent return separate presenters.
    return realtimeResultsPresenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ResultsModule module, final AppComponent appComponentParam, final CachedResultsInfo cachedResultsInfoParam) {

    // The only SingleCheck here: the data-source factory has no inputs, and caching it gives every
    // TicketInfoStatesRepository built below the same source.
    this.providesTicketStatesDataSourceProvider = SingleCheck.provider(ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory.create());
    // AppComponent-backed providers keep no state of their own; each get re-invokes the matching
    // AppComponent accessor, so any sharing of those objects is decided by AppComponent, not by
    // this component.
    this.searchDashboardProvider = new ru_cyvatix_di_AppComponent_searchDashboard(appComponentParam);
    this.stringProvider = new ru_cyvatix_di_AppComponent_stringProvider(appComponentParam);
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.getFilterPresetsRepositoryProvider = new ru_cyvatix_di_AppComponent_getFilterPresetsRepository(appComponentParam);
    // GetFilterPresetsUseCase needs getFilterPresetsRepositoryProvider from the line above;
    // HasFilterPresetsUseCase in turn wraps this provider, so each HasFilterPresetsUseCase gets
    // its own GetFilterPresetsUseCase.
    this.getFilterPresetsUseCaseProvider = GetFilterPresetsUseCase_Factory.create(getFilterPresetsRepositoryProvider);
    this.hasFilterPresetsUseCaseProvider = HasFilterPresetsUseCase_Factory.create(getFilterPresetsUseCaseProvider);
    this.searchInfoProvider = new ru_cyvatix_di_AppComponent_searchInfo(appComponentParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
    this.badgesInteractorProvider = new ru_cyvatix_di_AppComponent_badgesInteractor(appComponentParam);
    this.brandTicketRepositoryProvider = new ru_cyvatix_di_AppComponent_brandTicketRepository(appComponentParam);
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    this.planesRepositoryProvider = new ru_cyvatix_di_AppComponent_planesRepository(appComponentParam);
    this.resultsStatsPersistentDataProvider = new ru_cyvatix_di_AppComponent_resultsStatsPersistentData(appComponentParam);
    this.searchDataRepositoryProvider = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam);
    this.searchMetricsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchMetricsRepository(appComponentParam);
    this.searchStatisticsProvider = new ru_cyvatix_di_AppComponent_searchStatistics(appComponentParam);
    // SortFactory is built here rather than fetched from AppComponent, and must be assigned before
    // SearchStatisticsInteractor captures it on the next lines.
    this.sortFactoryProvider = SortFactory_Factory.create(badgesInteractorProvider);
    this.statsPrefsRepositoryProvider = new ru_cyvatix_di_AppComponent_statsPrefsRepository(appComponentParam);
    this.subscriptionsDBHandlerProvider = new ru_cyvatix_di_AppComponent_subscriptionsDBHandler(appComponentParam);
    // Positional wiring of eleven providers in the factory's parameter order: badges, brand
    // tickets, device data, planes, results stats data, search data, search metrics, search
    // statistics, sort factory, stats prefs and the subscriptions DB handler.
    this.searchStatisticsInteractorProvider = SearchStatisticsInteractor_Factory.create(badgesInteractorProvider, brandTicketRepositoryProvider, deviceDataProvider, planesRepositoryProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchStatisticsProvider, sortFactoryProvider, statsPrefsRepositoryProvider, subscriptionsDBHandlerProvider);
    this.appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);
    this.firebaseRemoteConfigRepositoryProvider = new ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository(appComponentParam);
    this.alternativeFlightsRepositoryProvider = new ru_cyvatix_di_AppComponent_alternativeFlightsRepository(appComponentParam);
    this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
    // Needs appPreferencesProvider from the line above; PassengerPriceCalculator is the shared
    // price dependency of the suggestion and router objects below.
    this.passengerPriceCalculatorProvider = PassengerPriceCalculator_Factory.create(appPreferencesProvider);
    // Assigned before the two cheaper-* suggestion providers and ResultsRouter because all three
    // capture this provider.
    this.alternativeFlightInteractorProvider = AlternativeFlightInteractor_Factory.create(alternativeFlightsRepositoryProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.cheaperDatesSuggestionProvider = CheaperDatesSuggestionProvider_Factory.create(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.cheaperRoutesSuggestionProvider = CheaperRoutesSuggestionProvider_Factory.create(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.alternativeDirectFlightsRepositoryProvider = new ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository(appComponentParam);
    // Direct-dates suggestions use the alternative direct flights repository rather than the
    // alternative flight interactor used by the two cheaper-* providers.
    this.directDatesSuggestionProvider = DirectDatesSuggestionProvider_Factory.create(alternativeDirectFlightsRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.blockingPlacesRepositoryProvider = new ru_cyvatix_di_AppComponent_blockingPlacesRepository(appComponentParam);
    this.hotelsSearchSuggestionProvider = HotelsSearchSuggestionProvider_Factory.create(searchParamsRepositoryProvider, blockingPlacesRepositoryProvider);
    // Collects the four suggestion providers built on the preceding lines, so it must come after
    // all of them.
    this.hackedTipCardsProvider = HackedTipCardsProvider_Factory.create(cheaperDatesSuggestionProvider, cheaperRoutesSuggestionProvider, directDatesSuggestionProvider, hotelsSearchSuggestionProvider);
    // The suggestion mapper shares blockingPlacesRepositoryProvider and
    // searchParamsRepositoryProvider with the hotels suggestion provider but gets its own
    // PassengerPriceCalculator through the unscoped factory.
    this.resultsSuggestionViewModelMapperProvider = ResultsSuggestionViewModelMapper_Factory.create(blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, searchParamsRepositoryProvider);
    this.badgeViewStateProvider = BadgeViewStateProvider_Factory.create(stringProvider);
    this.airportChangeLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(appComponentParam);
    this.overnightLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_overnightLayoverChecker(appComponentParam);
    this.shortLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_shortLayoverChecker(appComponentParam);
    // Combines the three layover checkers from AppComponent with the blocking places repository;
    // the checkers are assigned on the three lines above for this reason.
    this.segmentViewStateProvider = SegmentViewStateProvider_Factory.create(airportChangeLayoverCheckerProvider, overnightLayoverCheckerProvider, shortLayoverCheckerProvider, blockingPlacesRepositoryProvider);
    this.priceFormatterProvider = new ru_cyvatix_di_AppComponent_priceFormatter(appComponentParam);
    this.priceCurrencyConverterProvider = new ru_cyvatix_di_AppComponent_priceCurrencyConverter(appComponentParam);
    // Price strings depend on the formatter, the currency converter and the passenger calculator;
    // TicketViewStateProvider on the next line captures this provider.
    this.createDisplayPriceStringInteractorProvider = CreateDisplayPriceStringInteractor_Factory.create(priceFormatterProvider, priceCurrencyConverterProvider, passengerPriceCalculatorProvider);
    // Ticket view state pulls together build info, badge view state, segment view state, price
    // strings and app preferences, all assigned above.
    this.ticketViewStateProvider = TicketViewStateProvider_Factory.create(appBuildInfoProvider, badgeViewStateProvider, segmentViewStateProvider, createDisplayPriceStringInteractorProvider, appPreferencesProvider);
    // Advert tickets reuse the ticket view state pipeline plus brand ticket and badge data.
    this.advertTicketViewModelProvider = AdvertTicketViewModelProvider_Factory.create(searchParamsRepositoryProvider, ticketViewStateProvider, brandTicketRepositoryProvider, badgesInteractorProvider);
    this.mediaBannerRepositoryProvider = new ru_cyvatix_di_AppComponent_mediaBannerRepository(appComponentParam);
    this.featureFlagsRepositoryProvider = new ru_cyvatix_di_AppComponent_featureFlagsRepository(appComponentParam);
    this.remoteConfigRepositoryProvider = new ru_cyvatix_di_AppComponent_remoteConfigRepository(appComponentParam);
    // Uses remoteConfigRepositoryProvider, not firebaseRemoteConfigRepositoryProvider, so
    // banner-config decisions read a different AppComponent accessor than the view model builder
    // does.
    this.shouldUseBannerConfigUseCaseProvider = ShouldUseBannerConfigUseCase_Factory.create(featureFlagsRepositoryProvider, remoteConfigRepositoryProvider);
    this.firebaseAbTestsRepositoryProvider = new ru_cyvatix_di_AppComponent_firebaseAbTestsRepository(appComponentParam);
    this.getBannerConfigurationUseCaseProvider = new ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase(appComponentParam);
    // Advert view models depend on media banners, the banner-config decision above, the AB tests
    // repository, build info and the banner configuration use case.
    this.advertViewModelProvider = AdvertViewModelProvider_Factory.create(mediaBannerRepositoryProvider, shouldUseBannerConfigUseCaseProvider, firebaseAbTestsRepositoryProvider, appBuildInfoProvider, getBannerConfigurationUseCaseProvider);
    this.countDeltaBetweenOneAirportAndMetropolianUseCaseProvider = new ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase(appComponentParam);
    this.metropolisViewModelProvider = MetropolisViewModelProvider_Factory.create(filtersRepositoryProvider, searchDataRepositoryProvider, countDeltaBetweenOneAirportAndMetropolianUseCaseProvider);
    this.sightseeingTicketsTipViewModelProvider = SightseeingTicketsTipViewModelProvider_Factory.create(searchMetricsRepositoryProvider);
    this.softFiltersViewModelProvider = SoftFiltersViewModelProvider_Factory.create(searchDataRepositoryProvider);
    this.colorProvider = new ru_cyvatix_di_AppComponent_colorProvider(appComponentParam);
    // The badge and ticket placeholder factories take no inputs and are created inline instead of
    // being stored in fields; each builder gets fresh factories.
    this.ticketsPlaceholdersBuilderProvider = TicketsPlaceholdersBuilder_Factory.create(BadgePlaceholderViewModelProvider_Factory.create(), TicketPlaceholderViewModelProvider_Factory.create(), stringProvider, colorProvider, searchParamsRepositoryProvider);
    this.emergencyInformerRepositoryProvider = new ru_cyvatix_di_AppComponent_emergencyInformerRepository(appComponentParam);
    this.emergencyInformerInteractorProvider = EmergencyInformerInteractor_Factory.create(emergencyInformerRepositoryProvider);
    // EmergencyInformerModelProvider_Factory has no dependencies and is created inline; the
    // interactor passed here wraps the emergency informer repository from AppComponent.
    this.emergencyInformerModelBuilderProvider = EmergencyInformerModelBuilder_Factory.create(emergencyInformerInteractorProvider, EmergencyInformerModelProvider_Factory.create());
    this.directTicketsViewModelProvider = new ru_cyvatix_di_AppComponent_directTicketsViewModelProvider(appComponentParam);
    // Gathers eighteen providers in the factory's parameter order, including the tip cards,
    // suggestion mapper and every view model provider built above; it therefore has to follow all
    // of them.
    this.resultsViewModelBuilderProvider = ResultsViewModelBuilder_Factory.create(appBuildInfoProvider, badgesInteractorProvider, filtersRepositoryProvider, firebaseRemoteConfigRepositoryProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider, hackedTipCardsProvider, resultsSuggestionViewModelMapperProvider, ticketViewStateProvider, advertTicketViewModelProvider, advertViewModelProvider, metropolisViewModelProvider, sightseeingTicketsTipViewModelProvider, softFiltersViewModelProvider, ticketsPlaceholdersBuilderProvider, emergencyInformerModelBuilderProvider, directTicketsViewModelProvider);
    this.searchResultsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchResultsRepository(appComponentParam);
    this.sortTypeRepositoryProvider = new ru_cyvatix_di_AppComponent_sortTypeRepository(appComponentParam);
    // createNullable accepts a null CachedResultsInfo from the Builder; get then returns null to
    // ResultsInteractor instead of failing.
    this.cachedResultsInfoProvider = InstanceFactory.createNullable(cachedResultsInfoParam);
    // Scoped with DoubleCheck. Its ten inputs include the unscoped view model builder, so one
    // ResultsViewModelBuilder is created when the cached interactor is first built. The same
    // provider object is later passed to both SubscriptionManageDelegate and the presenter.
    this.resultsInteractorProvider = DoubleCheck.provider(ResultsInteractor_Factory.create(filtersRepositoryProvider, hasFilterPresetsUseCaseProvider, searchInfoProvider, searchDashboardProvider, searchParamsRepositoryProvider, searchStatisticsInteractorProvider, resultsViewModelBuilderProvider, searchResultsRepositoryProvider, sortTypeRepositoryProvider, cachedResultsInfoProvider));
    this.asAppStatisticsProvider = new ru_cyvatix_di_AppComponent_asAppStatistics(appComponentParam);
    this.baggageInfoRepositoryProvider = new ru_cyvatix_di_AppComponent_baggageInfoRepository(appComponentParam);
    this.browserStatisticsPersistentDataProvider = new ru_cyvatix_di_AppComponent_browserStatisticsPersistentData(appComponentParam);
    this.statisticsMapperProvider = new ru_cyvatix_di_AppComponent_statisticsMapper(appComponentParam);
    this.statisticsTrackerProvider = new ru_cyvatix_di_AppComponent_statisticsTracker(appComponentParam);
    // Browser statistics combine the buy-statistics data, search statistics, the statistics mapper
    // and the tracker, all fetched from AppComponent.
    this.browserStatisticsProvider = BrowserStatistics_Factory.create(browserStatisticsPersistentDataProvider, searchStatisticsProvider, statisticsMapperProvider, statisticsTrackerProvider);
    this.profileStorageProvider = new ru_cyvatix_di_AppComponent_profileStorage(appComponentParam);
    this.documentsRepositoryProvider = new ru_cyvatix_di_AppComponent_documentsRepository(appComponentParam);
    this.rxSchedulersProvider = new ru_cyvatix_di_AppComponent_rxSchedulers(appComponentParam);
    // The browser statistics interactor also reads baggage info, results stats data, the profile,
    // documents and Rx schedulers. ResultsStatisticsInteractor below is the only consumer of this
    // provider.
    this.browserStatisticsInteractorProvider = BrowserStatisticsInteractor_Factory.create(asAppStatisticsProvider, baggageInfoRepositoryProvider, browserStatisticsProvider, browserStatisticsPersistentDataProvider, resultsStatsPersistentDataProvider, profileStorageProvider, documentsRepositoryProvider, rxSchedulersProvider);
    this.resultsStatisticsProvider = ResultsStatistics_Factory.create(statisticsTrackerProvider);
    this.ticketStatisticsProvider = TicketStatistics_Factory.create(statisticsTrackerProvider);
    // Each repository built here wraps the SingleCheck data source, so TicketInfoStatesInteractor
    // in initialize2 and ResultsStatisticsInteractor see the same ticket-state source.
    this.ticketInfoStatesRepositoryProvider = TicketInfoStatesRepository_Factory.create(providesTicketStatesDataSourceProvider);
    this.currenciesRepositoryProvider = new ru_cyvatix_di_AppComponent_currenciesRepository(appComponentParam);
    this.searchResultsExpirationInteractorProvider = SearchResultsExpirationInteractor_Factory.create(searchParamsRepositoryProvider);
    this.clientBadgesRepositoryProvider = new ru_cyvatix_di_AppComponent_clientBadgesRepository(appComponentParam);
    // BaggageMapper has no inputs and is created inline for TicketBaggageMapper.
    this.ticketBaggageMapperProvider = TicketBaggageMapper_Factory.create(BaggageMapper_Factory.create());
    // Thirteen positional inputs, among them the browser statistics interactor, the expiration
    // interactor and the ticket info states repository built above; the presenter receives this
    // provider directly.
    this.resultsStatisticsInteractorProvider = ResultsStatisticsInteractor_Factory.create(brandTicketRepositoryProvider, browserStatisticsInteractorProvider, resultsStatisticsProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, priceCurrencyConverterProvider, ticketStatisticsProvider, ticketInfoStatesRepositoryProvider, currenciesRepositoryProvider, searchResultsExpirationInteractorProvider, clientBadgesRepositoryProvider, ticketBaggageMapperProvider);
    this.networkErrorStringComposerProvider = NetworkErrorStringComposer_Factory.create(deviceDataProvider);
    this.appRouterProvider = new ru_cyvatix_di_AppComponent_appRouter(appComponentParam);
    this.hotelsSearchInteractorProvider = new ru_cyvatix_di_AppComponent_hotelsSearchInteractor(appComponentParam);
    // Passes the ResultsModule instance itself so the factory can call the module's passenger
    // method. The hint formatter on the next line is the only consumer.
    this.providePassengersProvider = ResultsModule_ProvidePassengersFactory.create(module, searchParamsRepositoryProvider);
    this.passengerPriceHintFormatterProvider = PassengerPriceHintFormatter_Factory.create(appPreferencesProvider, providePassengersProvider, stringProvider);
    this.globalFiltersRouterProvider = new ru_cyvatix_di_AppComponent_globalFiltersRouter(appComponentParam);
    // Scoped with DoubleCheck; its ten inputs mix AppComponent routers with locally built objects
    // such as the alternative flight interactor and passenger hint formatter.
    this.resultsRouterProvider = DoubleCheck.provider(ResultsRouter_Factory.create(appRouterProvider, alternativeFlightInteractorProvider, hotelsSearchInteractorProvider, blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, passengerPriceHintFormatterProvider, searchParamsRepositoryProvider, deviceDataProvider, stringProvider, globalFiltersRouterProvider));
    this.hasSelectedTicketInteractorProvider = HasSelectedTicketInteractor_Factory.create(searchDashboardProvider);
    this.brandTicketBuyInfoFactoryProvider = new ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory(appComponentParam);
    this.eventBusProvider = new ru_cyvatix_di_AppComponent_eventBus(appComponentParam);
    this.filtersStatisticsProvider = FiltersStatistics_Factory.create(statisticsTrackerProvider);
    this.filtersStatsPersistentDataProvider = new ru_cyvatix_di_AppComponent_filtersStatsPersistentData(appComponentParam);
    // Filters statistics read the shared results stats data as well as filter-specific persistent
    // data, the filters repository and search params.
    this.filtersStatisticsInteractorProvider = FiltersStatisticsInteractor_Factory.create(resultsStatsPersistentDataProvider, filtersStatisticsProvider, filtersRepositoryProvider, searchParamsRepositoryProvider, filtersStatsPersistentDataProvider);
    this.emergencyInformerStatisticsProvider = EmergencyInformerStatistics_Factory.create(statisticsTrackerProvider);
    // Shares emergencyInformerRepositoryProvider with the emergency informer interactor; both get
    // whatever object AppComponent returns on each call.
    this.emergencyInformerStatisticsInteractorProvider = EmergencyInformerStatisticsInteractor_Factory.create(searchDataRepositoryProvider, emergencyInformerRepositoryProvider, emergencyInformerStatisticsProvider);
  }

  @SuppressWarnings("unchecked")
  public final void initialize2(final ResultsModule module, final AppComponent appComponentParam, final CachedResultsInfo cachedResultsInfoParam) {

    this.performanceTrackerProvider = new ru_cyvatix_di_AppComponent_performanceTracker(appComponentParam);
    this.directTicketsStatisticsProvider = new ru_cyvatix_di_AppComponent_directTicketsStatistics(appComponentParam);
    this.buyRepositoryProvider = new ru_cyvatix_di_AppComponent_buyRepository(appComponentParam);
    this.authRouterProvider = new ru_cyvatix_di_AppComponent_authRouter(appComponentParam);
    this.commonSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_commonSubscriptionsRepository(appComponentParam);
    this.directionSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(appComponentParam);
    // Subscription management combines the common and direction subscription repositories with
    // search params and device data.
    this.subscriptionManageInteractorProvider = SubscriptionManageInteractor_Factory.create(commonSubscriptionsRepositoryProvider, directionSubscriptionsRepositoryProvider, searchParamsRepositoryProvider, deviceDataProvider);
    this.subscriptionAvailabilityInteractorProvider = SubscriptionAvailabilityInteractor_Factory.create(appBuildInfoProvider);
    // Scoped with DoubleCheck and given the same cached resultsInteractorProvider and
    // resultsRouterProvider as the presenter, so the delegate acts on the presenter's interactor
    // and router.
    this.subscriptionManageDelegateProvider = DoubleCheck.provider(SubscriptionManageDelegate_Factory.create(resultsInteractorProvider, resultsRouterProvider, authRouterProvider, profileStorageProvider, searchParamsRepositoryProvider, firebaseRemoteConfigRepositoryProvider, subscriptionManageInteractorProvider, subscriptionAvailabilityInteractorProvider));
    this.gateScriptsRepositoryProvider = new ru_cyvatix_di_AppComponent_gateScriptsRepository(appComponentParam);
    this.devSettingsProvider = new ru_cyvatix_di_AppComponent_devSettings(appComponentParam);
    this.placesRepositoryProvider = new ru_cyvatix_di_AppComponent_placesRepository(appComponentParam);
    // Searching strings come from search params, places and string resources; the presenter is
    // this builder's only consumer.
    this.searchingStringBuilderProvider = SearchingStringBuilder_Factory.create(searchParamsRepositoryProvider, placesRepositoryProvider, stringProvider);
    // Reuses getFilterPresetsUseCaseProvider from initialize, so preset lookups here go through
    // the same repository accessor as HasFilterPresetsUseCase.
    this.isDirectFilterEnabledInteractorProvider = IsDirectFilterEnabledInteractor_Factory.create(filtersRepositoryProvider, getFilterPresetsUseCaseProvider);
    this.clearFilterPresetsUseCaseProvider = ClearFilterPresetsUseCase_Factory.create(getFilterPresetsRepositoryProvider);
    // Resetting filters touches search results, the filters repository and the preset-clearing use
    // case from the previous line, which wraps the same presets repository provider.
    this.resetFiltersInteractorProvider = ResetFiltersInteractor_Factory.create(searchResultsRepositoryProvider, filtersRepositoryProvider, clearFilterPresetsUseCaseProvider);
    // Sort reset works from search data and the sort type repository that ResultsInteractor also
    // reads.
    this.resetSortTypeInteractorProvider = ResetSortTypeInteractor_Factory.create(searchDataRepositoryProvider, sortTypeRepositoryProvider);
    this.isPriceCalendarAvailableInteractorProvider = IsPriceCalendarAvailableInteractor_Factory.create(searchParamsRepositoryProvider, appBuildInfoProvider);
    this.swapMetropolisFiltersUseCaseProvider = new ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase(appComponentParam);
    // Airport filter swapping needs the metropolis swap use case assigned on the previous line
    // plus filters, search params and search results.
    this.swapAirportFiltersInteractorProvider = SwapAirportFiltersInteractor_Factory.create(filtersRepositoryProvider, swapMetropolisFiltersUseCaseProvider, searchParamsRepositoryProvider, searchResultsRepositoryProvider);
    this.searchStartInteractorProvider = SearchStartInteractor_Factory.create(searchDashboardProvider, searchParamsRepositoryProvider, eventBusProvider);
    this.enableDirectFlightsFilterInteractorProvider = EnableDirectFlightsFilterInteractor_Factory.create(filtersRepositoryProvider, searchResultsRepositoryProvider);
    this.enableSightseeingFilterInteractorProvider = EnableSightseeingFilterInteractor_Factory.create(filtersRepositoryProvider, searchResultsRepositoryProvider);
    this.isAnyFilterEnabledInteractorProvider = IsAnyFilterEnabledInteractor_Factory.create(filtersRepositoryProvider);
    this.isDeviceOnlineInteractorProvider = IsDeviceOnlineInteractor_Factory.create(deviceDataProvider);
    this.directFlightsDataInteractorProvider = DirectFlightsDataInteractor_Factory.create(alternativeDirectFlightsRepositoryProvider);
    this.getTicketInteractorProvider = new ru_cyvatix_di_AppComponent_getTicketInteractor(appComponentParam);
    // Selected-ticket lookup combines the search dashboard with the ticket interactor assigned
    // just above; the presenter also receives that ticket interactor directly.
    this.getSelectedTicketInteractorProvider = GetSelectedTicketInteractor_Factory.create(searchDashboardProvider, getTicketInteractorProvider);
    // Through ticketInfoStatesRepositoryProvider this interactor reaches the single cached
    // TicketInfoStatesDataSource shared with ResultsStatisticsInteractor.
    this.ticketInfoStatesInteractorProvider = TicketInfoStatesInteractor_Factory.create(ticketInfoStatesRepositoryProvider);
    this.getHotelCitySearchParametersUseCaseProvider = GetHotelCitySearchParametersUseCase_Factory.create(searchParamsRepositoryProvider);
    this.lastStartedSearchSignRepositoryProvider = new ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository(appComponentParam);
    this.getLastStartedSearchSignUseCaseProvider = GetLastStartedSearchSignUseCase_Factory.create(lastStartedSearchSignRepositoryProvider);
    // Final assignment: the presenter takes forty-two positional providers and needs every field
    // they name, so it must stay last. DoubleCheck defers construction until getPresenter.
    this.realtimeResultsPresenterProvider = DoubleCheck.provider(RealtimeResultsPresenter_Factory.create(searchDashboardProvider, stringProvider, resultsInteractorProvider, resultsStatisticsInteractorProvider, networkErrorStringComposerProvider, resultsRouterProvider, hasSelectedTicketInteractorProvider, brandTicketBuyInfoFactoryProvider, brandTicketRepositoryProvider, appBuildInfoProvider, cheaperRoutesSuggestionProvider, eventBusProvider, filtersStatisticsInteractorProvider, emergencyInformerStatisticsInteractorProvider, mediaBannerRepositoryProvider, performanceTrackerProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, statisticsTrackerProvider, directTicketsStatisticsProvider, buyRepositoryProvider, subscriptionManageDelegateProvider, gateScriptsRepositoryProvider, devSettingsProvider, featureFlagsRepositoryProvider, searchingStringBuilderProvider, isDirectFilterEnabledInteractorProvider, resetFiltersInteractorProvider, resetSortTypeInteractorProvider, isPriceCalendarAvailableInteractorProvider, swapAirportFiltersInteractorProvider, searchStartInteractorProvider, enableDirectFlightsFilterInteractorProvider, enableSightseeingFilterInteractorProvider, isAnyFilterEnabledInteractorProvider, isDeviceOnlineInteractorProvider, directFlightsDataInteractorProvider, getTicketInteractorProvider, getSelectedTicketInteractorProvider, ticketInfoStatesInteractorProvider, getHotelCitySearchParametersUseCaseProvider, getLastStartedSearchSignUseCaseProvider));
  }

  /**
   * Collects the component's inputs. appComponent is mandatory and checked twice;
   * cachedResultsInfo is optional and may stay null. build can be called more than once, each time
   * yielding an independent component with its own module and cached objects.
   */
  public static final class Builder implements RealtimeResultsComponent.Builder {
    public AppComponent appComponent;

    public CachedResultsInfo cachedResultsInfo;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException, unlike cachedResultsInfo, which
      // accepts null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder cachedResultsInfo(CachedResultsInfo cachedResultsInfo) {
      // Stored as given, null included; build forwards it to createNullable, so a missing value
      // becomes a null provided to ResultsInteractor.
      this.cachedResultsInfo = cachedResultsInfo;
      return this;
    }

    @Override
    public RealtimeResultsComponent build() {
      // Throws IllegalStateException if appComponent was never set, since every
      // AppComponent-backed provider dereferences it on get.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Creates a new ResultsModule per build, so the passenger provider is always backed by a
      // module instance private to this component.
      return new DaggerRealtimeResultsComponent(new ResultsModule(), appComponent, cachedResultsInfo);
    }
  }

  /**
   * Bridges AppComponent.airportChangeLayoverChecker() into a Provider for
   * SegmentViewStateProvider.
   */
  public static class ru_cyvatix_di_AppComponent_airportChangeLayoverChecker implements Provider<AirportChangeLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AirportChangeLayoverChecker get() {
      // checkNotNullFromComponent throws NullPointerException when the parent accessor returns
      // null, so a missing binding surfaces on first get, not when the component is built.
      return Preconditions.checkNotNullFromComponent(appComponent.airportChangeLayoverChecker());
    }
  }

  /**
   * Supplies the repository used by DirectDatesSuggestionProvider and by
   * DirectFlightsDataInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository implements Provider<AlternativeDirectFlightsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlternativeDirectFlightsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.alternativeDirectFlightsRepository());
    }
  }

  /**
   * Supplies AlternativeFlightInteractor with its repository; every get calls the parent again.
   */
  public static class ru_cyvatix_di_AppComponent_alternativeFlightsRepository implements Provider<AlternativeFlightRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_alternativeFlightsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlternativeFlightRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.alternativeFlightsRepository());
    }
  }

  /**
   * Build info reaches ticket view state, advert view models, the view model builder, subscription
   * availability, the price calendar check and the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_appBuildInfo implements Provider<AppBuildInfo> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appBuildInfo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppBuildInfo get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo());
    }
  }

  /**
   * App preferences feed the passenger price calculator, ticket view state and the passenger price
   * hint formatter.
   */
  public static class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
    }
  }

  /**
   * Read only by ResultsRouter, which combines it with the global filters router and hotels search
   * interactor.
   */
  public static class ru_cyvatix_di_AppComponent_appRouter implements Provider<AppRouter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appRouter());
    }
  }

  /**
   * Only BrowserStatisticsInteractor consumes this statistics object.
   */
  public static class ru_cyvatix_di_AppComponent_asAppStatistics implements Provider<AsAppStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_asAppStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AsAppStatistics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics());
    }
  }

  /**
   * Passed to SubscriptionManageDelegate alone.
   */
  public static class ru_cyvatix_di_AppComponent_authRouter implements Provider<AuthRouter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_authRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthRouter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authRouter());
    }
  }

  /**
   * BadgesInteractor reaches SortFactory, SearchStatisticsInteractor,
   * AdvertTicketViewModelProvider and ResultsViewModelBuilder through this bridge.
   */
  public static class ru_cyvatix_di_AppComponent_badgesInteractor implements Provider<BadgesInteractor> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_badgesInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadgesInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.badgesInteractor());
    }
  }

  /**
   * Baggage info is read by BrowserStatisticsInteractor only.
   */
  public static class ru_cyvatix_di_AppComponent_baggageInfoRepository implements Provider<BaggageInfoRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_baggageInfoRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaggageInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository());
    }
  }

  /**
   * Blocking places data goes to the hotels suggestion provider, the suggestion mapper, segment
   * view state and ResultsRouter.
   */
  public static class ru_cyvatix_di_AppComponent_blockingPlacesRepository implements Provider<BlockingPlacesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_blockingPlacesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BlockingPlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository());
    }
  }

  /**
   * Passed directly to the presenter; nothing else built here uses it.
   */
  public static class ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory implements Provider<BrandTicketBuyInfoFactory> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandTicketBuyInfoFactory get() {
      return Preconditions.checkNotNullFromComponent(appComponent.brandTicketBuyInfoFactory());
    }
  }

  /**
   * Brand ticket data feeds search statistics, advert tickets, results statistics and the
   * presenter.
   */
  public static class ru_cyvatix_di_AppComponent_brandTicketRepository implements Provider<BrandTicketRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_brandTicketRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandTicketRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.brandTicketRepository());
    }
  }

  /**
   * Returns BuyStatisticsPersistentData from the browser-named accessor; BrowserStatistics and its
   * interactor both read it.
   */
  public static class ru_cyvatix_di_AppComponent_browserStatisticsPersistentData implements Provider<BuyStatisticsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_browserStatisticsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BuyStatisticsPersistentData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData());
    }
  }

  /**
   * Only the presenter takes this repository.
   */
  public static class ru_cyvatix_di_AppComponent_buyRepository implements Provider<BuyRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_buyRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BuyRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.buyRepository());
    }
  }

  /**
   * ResultsStatisticsInteractor is the single consumer of client badges.
   */
  public static class ru_cyvatix_di_AppComponent_clientBadgesRepository implements Provider<ClientBadgesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_clientBadgesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ClientBadgesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientBadgesRepository());
    }
  }

  /**
   * Colors are used only by TicketsPlaceholdersBuilder.
   */
  public static class ru_cyvatix_di_AppComponent_colorProvider implements Provider<ColorProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_colorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ColorProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.colorProvider());
    }
  }

  /**
   * One of the two subscription repositories combined by SubscriptionManageInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_commonSubscriptionsRepository implements Provider<CommonSubscriptionsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_commonSubscriptionsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonSubscriptionsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.commonSubscriptionsRepository());
    }
  }

  /**
   * Feeds MetropolisViewModelProvider; the accessor name differs from the returned type and is
   * used as it stands.
   */
  public static class ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase implements Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.countDeltaBetweenOneAirportAndMetropolianUseCase());
    }
  }

  /**
   * Currencies reach ResultsStatisticsInteractor only.
   */
  public static class ru_cyvatix_di_AppComponent_currenciesRepository implements Provider<CurrenciesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_currenciesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrenciesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.currenciesRepository());
    }
  }

  /**
   * Device data is shared by search statistics, the network error composer, ResultsRouter,
   * subscription management and the online check.
   */
  public static class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider());
    }
  }

  /**
   * Passed straight to the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_devSettings implements Provider<DevSettings> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_devSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DevSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.devSettings());
    }
  }

  /**
   * Second subscription repository for SubscriptionManageInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_directionSubscriptionsRepository implements Provider<DirectionSubscriptionsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectionSubscriptionsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.directionSubscriptionsRepository());
    }
  }

  /**
   * Direct ticket statistics go straight to the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_directTicketsStatistics implements Provider<ResultsDirectTicketsStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directTicketsStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResultsDirectTicketsStatistics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.directTicketsStatistics());
    }
  }

  /**
   * Lets ResultsViewModelBuilder use a view model provider that the parent owns.
   */
  public static class ru_cyvatix_di_AppComponent_directTicketsViewModelProvider implements Provider<DirectTicketsViewModelProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directTicketsViewModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectTicketsViewModelProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.directTicketsViewModelProvider());
    }
  }

  /**
   * Documents are read by BrowserStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_documentsRepository implements Provider<DocumentsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_documentsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DocumentsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.documentsRepository());
    }
  }

  /**
   * Both the emergency informer interactor and its statistics interactor read through this bridge.
   */
  public static class ru_cyvatix_di_AppComponent_emergencyInformerRepository implements Provider<EmergencyInformerRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_emergencyInformerRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EmergencyInformerRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.emergencyInformerRepository());
    }
  }

  /**
   * The event bus goes to SearchStartInteractor and to the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_eventBus implements Provider<BusProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_eventBus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BusProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.eventBus());
    }
  }

  /**
   * Feature flags drive ShouldUseBannerConfigUseCase and are also given to the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_featureFlagsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository());
    }
  }

  /**
   * The filters repository is handed to more consumers here than most bridges: view model
   * building, ResultsInteractor, filter statistics and every filter enable, reset, swap and check
   * interactor.
   */
  public static class ru_cyvatix_di_AppComponent_filtersRepository implements Provider<FiltersRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filtersRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.filtersRepository());
    }
  }

  /**
   * Filter-specific persistent data for FiltersStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_filtersStatsPersistentData implements Provider<FiltersStatsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filtersStatsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersStatsPersistentData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.filtersStatsPersistentData());
    }
  }

  /**
   * AB test data is consumed by AdvertViewModelProvider.
   */
  public static class ru_cyvatix_di_AppComponent_firebaseAbTestsRepository implements Provider<AbTestRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_firebaseAbTestsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbTestRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.firebaseAbTestsRepository());
    }
  }

  /**
   * Backs the firebase-named remote config provider used by ResultsViewModelBuilder and
   * SubscriptionManageDelegate.
   */
  public static class ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AsRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository());
    }
  }

  /**
   * Gate scripts go only to the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_gateScriptsRepository implements Provider<GateScriptsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_gateScriptsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GateScriptsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gateScriptsRepository());
    }
  }

  /**
   * Banner configuration use case for AdvertViewModelProvider.
   */
  public static class ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase implements Provider<GetBannerConfigurationUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetBannerConfigurationUseCase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBannerConfigurationUseCase());
    }
  }

  /**
   * Presets repository behind both GetFilterPresetsUseCase and ClearFilterPresetsUseCase.
   */
  public static class ru_cyvatix_di_AppComponent_getFilterPresetsRepository implements Provider<FilterPresetsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_getFilterPresetsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilterPresetsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFilterPresetsRepository());
    }
  }

  /**
   * Ticket lookup for GetSelectedTicketInteractor and the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_getTicketInteractor implements Provider<GetTicketInteractor> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_getTicketInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetTicketInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTicketInteractor());
    }
  }

  /**
   * ResultsRouter is the only holder of the global filters router.
   */
  public static class ru_cyvatix_di_AppComponent_globalFiltersRouter implements Provider<GlobalFiltersRouter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_globalFiltersRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GlobalFiltersRouter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.globalFiltersRouter());
    }
  }

  /**
   * Hotels search goes to ResultsRouter.
   */
  public static class ru_cyvatix_di_AppComponent_hotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_hotelsSearchInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HotelsSearchInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.hotelsSearchInteractor());
    }
  }

  /**
   * Backs GetLastStartedSearchSignUseCase.
   */
  public static class ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository implements Provider<LastStartedSearchSignRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LastStartedSearchSignRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.lastStartedSearchSignRepository());
    }
  }

  /**
   * Media banners feed AdvertViewModelProvider and the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_mediaBannerRepository implements Provider<MediaBannerRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_mediaBannerRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MediaBannerRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.mediaBannerRepository());
    }
  }

  /**
   * Second of the three layover checkers passed to SegmentViewStateProvider.
   */
  public static class ru_cyvatix_di_AppComponent_overnightLayoverChecker implements Provider<OvernightLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_overnightLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OvernightLayoverChecker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.overnightLayoverChecker());
    }
  }

  /**
   * Only the presenter takes the performance tracker.
   */
  public static class ru_cyvatix_di_AppComponent_performanceTracker implements Provider<PerformanceTracker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_performanceTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.performanceTracker());
    }
  }

  /**
   * Places lookups for SearchingStringBuilder.
   */
  public static class ru_cyvatix_di_AppComponent_placesRepository implements Provider<PlacesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_placesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.placesRepository());
    }
  }

  /**
   * Plane data for SearchStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_planesRepository implements Provider<PlanesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_planesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlanesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.planesRepository());
    }
  }

  /**
   * Currency conversion feeds the display price interactor and ResultsStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_priceCurrencyConverter implements Provider<CurrencyPriceConverter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceCurrencyConverter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrencyPriceConverter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter());
    }
  }

  /**
   * Price formatting for CreateDisplayPriceStringInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_priceFormatter implements Provider<PriceFormatter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceFormatter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.priceFormatter());
    }
  }

  /**
   * Profile data reaches BrowserStatisticsInteractor and SubscriptionManageDelegate.
   */
  public static class ru_cyvatix_di_AppComponent_profileStorage implements Provider<ProfileStorage> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_profileStorage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions.checkNotNullFromComponent(appComponent.profileStorage());
    }
  }

  /**
   * Backs the remote config provider used only by ShouldUseBannerConfigUseCase.
   */
  public static class ru_cyvatix_di_AppComponent_remoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_remoteConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AsRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepository());
    }
  }

  /**
   * Results stats data is shared by the search, browser, results and filters statistics
   * interactors.
   */
  public static class ru_cyvatix_di_AppComponent_resultsStatsPersistentData implements Provider<ResultsStatsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_resultsStatsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResultsStatsPersistentData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData());
    }
  }

  /**
   * Rx schedulers go to BrowserStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_rxSchedulers(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers());
    }
  }

  /**
   * The search dashboard feeds ResultsInteractor, the selected-ticket checks,
   * SearchStartInteractor and the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_searchDashboard implements Provider<SearchDashboard> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchDashboard(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchDashboard get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchDashboard());
    }
  }

  /**
   * Search data is read by statistics, view model building, sort reset, emergency statistics and
   * the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_searchDataRepository implements Provider<SearchDataRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchDataRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchDataRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository());
    }
  }

  /**
   * Search info is used only by ResultsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_searchInfo implements Provider<SearchInfo> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchInfo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchInfo get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchInfo());
    }
  }

  /**
   * Search metrics go to statistics, the alternative flight interactor, all three date and route
   * suggestion providers, the sightseeing tip provider and view model building.
   */
  public static class ru_cyvatix_di_AppComponent_searchMetricsRepository implements Provider<SearchMetricsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchMetricsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchMetricsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchMetricsRepository());
    }
  }

  /**
   * Search params are the input shared by the largest group of factories in initialize and
   * initialize2, from suggestion providers to the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository());
    }
  }

  /**
   * Search results feed ResultsInteractor and the reset, swap and enable filter interactors.
   */
  public static class ru_cyvatix_di_AppComponent_searchResultsRepository implements Provider<SearchResultsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchResultsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchResultsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchResultsRepository());
    }
  }

  /**
   * Search statistics reach SearchStatisticsInteractor and BrowserStatistics.
   */
  public static class ru_cyvatix_di_AppComponent_searchStatistics implements Provider<SearchStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchStatistics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchStatistics());
    }
  }

  /**
   * Third layover checker for SegmentViewStateProvider.
   */
  public static class ru_cyvatix_di_AppComponent_shortLayoverChecker implements Provider<ShortLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_shortLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ShortLayoverChecker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.shortLayoverChecker());
    }
  }

  /**
   * Sort type data is read by ResultsInteractor and ResetSortTypeInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_sortTypeRepository implements Provider<SortingTypeRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_sortTypeRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SortingTypeRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sortTypeRepository());
    }
  }

  /**
   * Statistics mapping for BrowserStatistics.
   */
  public static class ru_cyvatix_di_AppComponent_statisticsMapper implements Provider<StatisticsMapper> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsMapper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsMapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.statisticsMapper());
    }
  }

  /**
   * The tracker is shared by the browser, results, ticket, filters and emergency statistics
   * objects and by the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_statisticsTracker implements Provider<StatisticsTracker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker());
    }
  }

  /**
   * Stats preferences for SearchStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_statsPrefsRepository implements Provider<StatsPrefsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statsPrefsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatsPrefsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.statsPrefsRepository());
    }
  }

  /**
   * String resources feed badge view state, placeholders, the price hint formatter, ResultsRouter,
   * the searching string builder and the presenter.
   */
  public static class ru_cyvatix_di_AppComponent_stringProvider implements Provider<StringProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_stringProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.stringProvider());
    }
  }

  /**
   * Subscriptions DB access for SearchStatisticsInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_subscriptionsDBHandler implements Provider<SubscriptionsDBHandler> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_subscriptionsDBHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SubscriptionsDBHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.subscriptionsDBHandler());
    }
  }

  /**
   * Metropolis filter swapping for SwapAirportFiltersInteractor.
   */
  public static class ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase implements Provider<SwapMetropolisFiltersUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SwapMetropolisFiltersUseCase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.swapMetropolisFiltersUseCase());
    }
  }
}
