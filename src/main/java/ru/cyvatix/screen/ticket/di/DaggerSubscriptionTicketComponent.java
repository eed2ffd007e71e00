/*
 * Builds the dependency graph for the subscription ticket screen and hands back a ready
 * SubscriptionTicketPresenter. Factory.create rejects null arguments and constructs the component.
 * The constructor stores the app-wide, fragment and screen dependencies plus the subscription id,
 * then calls initialize to set up two cached providers. getPresenter is the entry point: it calls
 * the per-type methods, which call each other down to AppComponent and TicketDependencies, and
 * each call builds a fresh object. Only CurrentTicketDataSource and CurrentTicketDataRepository
 * are kept once per component, so every use case that reads or changes the current ticket works on
 * the same repository instance.
 */
package ru.cyvatix.screen.ticket.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.ticket.adapter.v1.directsschedule.TicketScheduleInteractor;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.mapper.TransferHintMapper;
import ru.cyvatix.screen.ticket.data.datasource.CurrentTicketDataSource;
import ru.cyvatix.screen.ticket.data.datasource.CurrentTicketDataSource_Factory;
import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository;
import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository_Factory;
import ru.cyvatix.screen.ticket.data.repository.SearchInfoRepository;
import ru.cyvatix.screen.ticket.data.repository.TicketDataRepository;
import ru.cyvatix.screen.ticket.domain.SubscriptionTicketInteractor;
import ru.cyvatix.screen.ticket.domain.usecase.search.GetSearchInfoUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.ticket.ChangeCurrentTicketUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.ticket.HasCurrentTicketUseCase;
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageInteractor;
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageUpsellInteractor;
import ru.cyvatix.screen.ticket.features.baggage.presentation.TicketBaggageStringFormatter;
import ru.cyvatix.screen.ticket.features.downgrade.GetCheapestDowngradedOfferUseCase;
import ru.cyvatix.screen.ticket.features.downgrade.GetOverriddenDowngradedOfferUseCase;
import ru.cyvatix.screen.ticket.features.downgrade.IsSelectedOfferFromDowngradedGateUseCase;
import ru.cyvatix.screen.ticket.features.flightinfo.FlightInfoLauncher;
import ru.cyvatix.screen.ticket.features.itinerary.domain.usecase.ExtractTransferHintsUseCase;
import ru.cyvatix.screen.ticket.features.itinerary.presentation.mapper.TicketItineraryMapper;
import ru.cyvatix.screen.ticket.features.itinerary.presentation.mapper.TicketSegmentFlightMapper;
import ru.cyvatix.screen.ticket.features.itinerary.presentation.mapper.TicketSegmentLayoverMapper;
import ru.cyvatix.screen.ticket.features.itinerary.presentation.mapper.TicketSegmentTitleMapper;
import ru.cyvatix.screen.ticket.features.offer.usecase.SelectOfferTypeUseCase;
import ru.cyvatix.screen.ticket.features.purchase.TicketBookingLauncher;
import ru.cyvatix.screen.ticket.features.purchase.TicketBuyParamsComposer;
import ru.cyvatix.screen.ticket.features.schedule.ScheduleTimeFormatter;
import ru.cyvatix.screen.ticket.features.schedule.mapper.TicketScheduleMapper;
import ru.cyvatix.screen.ticket.features.sharing.TicketSharingInteractor;
import ru.cyvatix.screen.ticket.features.subscribe.SubscriptionTicketUpdateInteractor;
import ru.cyvatix.screen.ticket.features.subscribe.TicketSubscribeInteractor;
import ru.cyvatix.screen.ticket.params.TicketInitialParams;
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.provider.DowngradedGateItemProvider;
import ru.cyvatix.screen.ticket.presentation.mapper.TicketUpsaleItemMapper;
import ru.cyvatix.screen.ticket.presentation.presenter.SubscriptionTicketPresenter;
import ru.cyvatix.screen.ticket.presentation.presenter.TicketItemsBuilder;
import ru.cyvatix.screen.ticket.presentation.util.TicketPriceFormatter;
import ru.cyvatix.screen.ticket.router.TicketDetailsRouter;
import ru.cyvatix.screen.ticket.router.TicketMailRouter;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor;
import ru.cyvatix.utils.urlgenerator.TicketUrlGenerator;

import cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor;
import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;

public final class DaggerSubscriptionTicketComponent implements SubscriptionTicketComponent {
  /**
   * Screen-level source of the ticket data source, ticket data provider and search-info data
   * source; every read goes through checkNotNullFromComponent, so a null return fails while the
   * graph is being built rather than later inside a consumer.
   */
  public final TicketDependencies ticketDependencies;

  /**
   * App-wide dependencies such as repositories, statistics tracker, formatters, routers and the
   * application; each accessor result is null-checked at the point of use.
   */
  public final AppComponent appComponent;

  /**
   * Read only to obtain the main activity provider handed to TicketDetailsRouter and
   * TicketMailRouter.
   */
  public final FragmentModule fragmentModule;

  /**
   * Reaches the graph only through TicketBuyParamsComposer, so booking parameters carry the id of
   * the subscription this screen was opened for.
   */
  public final String subscriptionId;

  /**
   * Assigned in initialize and null before then; the DoubleCheck wrapper makes every get() on one
   * component return the same data source.
   */
  public Provider<CurrentTicketDataSource> currentTicketDataSourceProvider;

  /**
   * Shared current-ticket state for the whole component: every use case built here calls get() on
   * this provider and so receives the same repository object.
   */
  public Provider<CurrentTicketDataRepository> currentTicketDataRepositoryProvider;

  /**
   * Fields are assigned before initialize runs; initialize must finish before any builder method
   * is used, because those methods call currentTicketDataRepositoryProvider.get() and would throw
   * while the field is still null.
   */
  private DaggerSubscriptionTicketComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam, TicketDependencies ticketDependenciesParam,
      TicketInitialParams ticketInitialParamsParam, String subscriptionIdParam) {
    this.ticketDependencies = ticketDependenciesParam;
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
    this.subscriptionId = subscriptionIdParam;
    initialize(fragmentModuleParam, appComponentParam, ticketDependenciesParam,
        ticketInitialParamsParam, subscriptionIdParam);
  }

  /**
   * Factory holds no state, so a new instance per call behaves the same as a shared one.
   */
  public static SubscriptionTicketComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new use case per call, but always over the cached repository, so all copies see the same
   * current ticket.
   */
  public final GetCurrentTicketUseCase getCurrentTicketUseCase() {
    return new GetCurrentTicketUseCase(currentTicketDataRepositoryProvider.get());
  }

  /**
   * Not cached: SelectOfferTypeUseCase and ChangeCurrentTicketUseCase each get their own
   * TicketDataRepository, both wrapping whatever getTicketDataSource returns at that moment.
   */
  public final TicketDataRepository ticketDataRepository() {
    return new TicketDataRepository(Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataSource()));
  }

  /**
   * Receives the current-ticket repository twice, directly and inside GetCurrentTicketUseCase, so
   * offer selection and ticket reads act on one instance.
   */
  public final SelectOfferTypeUseCase selectOfferTypeUseCase() {
    return new SelectOfferTypeUseCase(getCurrentTicketUseCase(), currentTicketDataRepositoryProvider.get(), ticketDataRepository());
  }

  public final TicketBaggageUpsellInteractor ticketBaggageUpsellInteractor() {
    return new TicketBaggageUpsellInteractor(selectOfferTypeUseCase(), getCurrentTicketUseCase());
  }

  public final TicketBaggageInteractor ticketBaggageInteractor() {
    return new TicketBaggageInteractor(Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository()));
  }

  /**
   * Needs both the app and auth routers plus the activity provider from FragmentModule; the flight
   * info launcher, booking launcher and presenter each receive a separate router instance.
   */
  public final TicketDetailsRouter ticketDetailsRouter() {
    return new TicketDetailsRouter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.authRouter()));
  }

  public final SearchResultsExpirationInteractor searchResultsExpirationInteractor() {
    return new SearchResultsExpirationInteractor(Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.searchStatistics()), Preconditions.checkNotNullFromComponent(appComponent.statisticsMapper()), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * baggageInfoRepository and browserStatisticsPersistentData are passed both here and into the
   * nested BrowserStatistics, so both objects work on the same app-level data.
   */
  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    return new BrowserStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()), Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository()), browserStatistics(), Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  public final TicketStatistics ticketStatistics() {
    return new TicketStatistics(Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * A new TicketInfoStatesDataSource per call means each TicketStatisticsInteractor keeps its own
   * info-state store rather than sharing one.
   */
  public final TicketInfoStatesRepository ticketInfoStatesRepository() {
    return new TicketInfoStatesRepository(new TicketInfoStatesDataSource());
  }

  /**
   * Widest node in the graph, with fourteen arguments. One getPresenter call builds it three
   * times: directly, inside flightInfoLauncher and inside ticketBookingLauncher, each copy with
   * its own browser statistics and info-state subgraph.
   */
  public final TicketStatisticsInteractor ticketStatisticsInteractor() {
    return new TicketStatisticsInteractor(getCurrentTicketUseCase(), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()), ticketBaggageUpsellInteractor(), searchResultsExpirationInteractor(), Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter()), Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), browserStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.clientBadgesRepository()), ticketStatistics(), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), Preconditions.checkNotNullFromComponent(appComponent.currenciesRepository()), ticketInfoStatesRepository());
  }

  /**
   * Combines the baggage data, router, ticket provider and statistics so opening flight details
   * can report and navigate from one place.
   */
  public final FlightInfoLauncher flightInfoLauncher() {
    return new FlightInfoLauncher(ticketBaggageInteractor(), ticketBaggageUpsellInteractor(), ticketDetailsRouter(), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), ticketStatisticsInteractor());
  }

  public final HasCurrentTicketUseCase hasCurrentTicketUseCase() {
    return new HasCurrentTicketUseCase(currentTicketDataRepositoryProvider.get());
  }

  /**
   * Gets the cached repository directly and again through the get and has use cases, so a ticket
   * change it makes is visible to every other use case in this component.
   */
  public final ChangeCurrentTicketUseCase changeCurrentTicketUseCase() {
    return new ChangeCurrentTicketUseCase(currentTicketDataRepositoryProvider.get(), ticketDataRepository(), getCurrentTicketUseCase(), hasCurrentTicketUseCase(), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataSource()));
  }

  /**
   * Links the ticket data provider with the change use case, which is how updates for the
   * subscription reach the shared current ticket.
   */
  public final SubscriptionTicketInteractor subscriptionTicketInteractor() {
    return new SubscriptionTicketInteractor(Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), changeCurrentTicketUseCase());
  }

  public final TicketUrlGenerator ticketUrlGenerator() {
    return new TicketUrlGenerator(Preconditions.checkNotNullFromComponent(appComponent.localeRepository()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
  }

  /**
   * Sharing builds the ticket link with TicketUrlGenerator, which uses locale and user
   * identification, then passes it through the app URL shortener.
   */
  public final TicketSharingInteractor ticketSharingInteractor() {
    return new TicketSharingInteractor(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), ticketUrlGenerator(), Preconditions.checkNotNullFromComponent(appComponent.urlShortener()));
  }

  /**
   * The search-info source comes from TicketDependencies, not AppComponent, so search context is
   * specific to the screen.
   */
  public final SearchInfoRepository searchInfoRepository() {
    return new SearchInfoRepository(Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketSearchInfoDataSource()));
  }

  public final GetSearchInfoUseCase getSearchInfoUseCase() {
    return new GetSearchInfoUseCase(searchInfoRepository());
  }

  /**
   * The subscription id enters the graph here, alongside the buy repository and search info.
   */
  public final TicketBuyParamsComposer ticketBuyParamsComposer() {
    return new TicketBuyParamsComposer(Preconditions.checkNotNullFromComponent(appComponent.buyRepository()), getSearchInfoUseCase(), subscriptionId);
  }

  /**
   * Gets two GetSearchInfoUseCase instances, one directly and one inside the params composer, both
   * reading the same screen data source.
   */
  public final TicketBookingLauncher ticketBookingLauncher() {
    return new TicketBookingLauncher(ticketDetailsRouter(), ticketBuyParamsComposer(), ticketStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()), getSearchInfoUseCase());
  }

  public final TicketBaggageStringFormatter ticketBaggageStringFormatter() {
    return new TicketBaggageStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.stringProvider()));
  }

  /**
   * Flight and layover segment mappers and a title mapper are composed below into
   * TicketItineraryMapper, which the items builder uses to render the route.
   */
  public final TicketSegmentFlightMapper ticketSegmentFlightMapper() {
    return new TicketSegmentFlightMapper(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public final TicketSegmentLayoverMapper ticketSegmentLayoverMapper() {
    // TransferHintMapper has no dependencies and is created inline for each layover mapper.
    return new TicketSegmentLayoverMapper(new TransferHintMapper());
  }

  public final TicketItineraryMapper ticketItineraryMapper() {
    return new TicketItineraryMapper(ticketSegmentFlightMapper(), ticketSegmentLayoverMapper(), new TicketSegmentTitleMapper());
  }

  public final TicketUpsaleItemMapper ticketUpsaleItemMapper() {
    return new TicketUpsaleItemMapper(Preconditions.checkNotNullFromComponent(appComponent.stringProvider()));
  }

  public final DirectTicketsScheduleInteractor directTicketsScheduleInteractor() {
    return new DirectTicketsScheduleInteractor(Preconditions.checkNotNullFromComponent(appComponent.directTicketsRepository()));
  }

  /**
   * Wraps the shared flights-search direct-tickets interactor, whose data comes from the app
   * direct-tickets repository.
   */
  public final TicketScheduleInteractor ticketScheduleInteractor() {
    return new TicketScheduleInteractor(directTicketsScheduleInteractor());
  }

  public final SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor() {
    return new SubscriptionAvailabilityInteractor(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  /**
   * Combines the common, ticket and task subscription repositories with an availability check
   * derived from appBuildInfo.
   */
  public final TicketSubscribeInteractor ticketSubscribeInteractor() {
    return new TicketSubscribeInteractor(Preconditions.checkNotNullFromComponent(appComponent.commonSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.ticketSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), subscriptionAvailabilityInteractor(), Preconditions.checkNotNullFromComponent(appComponent.subscriptionTasksRepository()));
  }

  /**
   * Needs the application object, presumably for locale-aware time formatting.
   */
  public final ScheduleTimeFormatter scheduleTimeFormatter() {
    return new ScheduleTimeFormatter(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public final TicketScheduleMapper ticketScheduleMapper() {
    return new TicketScheduleMapper(Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter()), Preconditions.checkNotNullFromComponent(appComponent.priceFormatter()), scheduleTimeFormatter());
  }

  /**
   * Same converter and formatter pair as TicketScheduleMapper, so schedule and offer prices are
   * converted and formatted the same way.
   */
  public final TicketPriceFormatter ticketPriceFormatter() {
    return new TicketPriceFormatter(Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter()), Preconditions.checkNotNullFromComponent(appComponent.priceFormatter()));
  }

  /**
   * Not cached: each downgrade use case below gets its own instance over the app gates-downgrade
   * repository.
   */
  public final GetGatesDowngradeOptionsUseCase getGatesDowngradeOptionsUseCase() {
    return new GetGatesDowngradeOptionsUseCase(Preconditions.checkNotNullFromComponent(appComponent.gatesDowngradeRepository()));
  }

  public final GetCheapestDowngradedOfferUseCase getCheapestDowngradedOfferUseCase() {
    return new GetCheapestDowngradedOfferUseCase(getGatesDowngradeOptionsUseCase(), getCurrentTicketUseCase());
  }

  public final IsSelectedOfferFromDowngradedGateUseCase isSelectedOfferFromDowngradedGateUseCase() {
    return new IsSelectedOfferFromDowngradedGateUseCase(getCurrentTicketUseCase(), getGatesDowngradeOptionsUseCase());
  }

  /**
   * Chains the cheapest-downgrade lookup with the check whether the selected offer already comes
   * from a downgraded gate.
   */
  public final GetOverriddenDowngradedOfferUseCase getOverriddenDowngradedOfferUseCase() {
    return new GetOverriddenDowngradedOfferUseCase(getCheapestDowngradedOfferUseCase(), isSelectedOfferFromDowngradedGateUseCase());
  }

  /**
   * IsSelectedOfferFromDowngradedGateUseCase is built twice here, once directly and once inside
   * the overridden-offer use case; both read the shared current ticket.
   */
  public final DowngradedGateItemProvider downgradedGateItemProvider() {
    return new DowngradedGateItemProvider(getCurrentTicketUseCase(), getOverriddenDowngradedOfferUseCase(), isSelectedOfferFromDowngradedGateUseCase(), ticketPriceFormatter());
  }

  /**
   * Gathers every section source for the ticket screen list, including baggage, itinerary, upsale,
   * schedule, subscription, media banners, downgrade offers, dev settings and transfer hints, into
   * one builder for the presenter.
   */
  public final TicketItemsBuilder ticketItemsBuilder() {
    return new TicketItemsBuilder(ticketBaggageStringFormatter(), ticketBaggageInteractor(), ticketBaggageUpsellInteractor(), ticketItineraryMapper(), ticketUpsaleItemMapper(), ticketScheduleInteractor(), ticketSubscribeInteractor(), Preconditions.checkNotNullFromComponent(appComponent.mediaBannerRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), ticketScheduleMapper(), ticketPriceFormatter(), downgradedGateItemProvider(), Preconditions.checkNotNullFromComponent(appComponent.devSettings()), getCurrentTicketUseCase(), new ExtractTransferHintsUseCase());
  }

  /**
   * Uses the same FragmentModule activity provider as the details router, plus the application and
   * statistics tracker.
   */
  public final TicketMailRouter ticketMailRouter() {
    return new TicketMailRouter(Preconditions.checkNotNullFromComponent(appComponent.application()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final SubscriptionsStatistics subscriptionsStatistics() {
    return new SubscriptionsStatistics(Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * Joins subscription statistics, the app subscriptions-update repository and the ticket data
   * provider for refreshing a subscribed ticket.
   */
  public final SubscriptionTicketUpdateInteractor subscriptionTicketUpdateInteractor() {
    return new SubscriptionTicketUpdateInteractor(subscriptionsStatistics(), Preconditions.checkNotNullFromComponent(appComponent.subscriptionsUpdateRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()));
  }

  /**
   * DoubleCheck.provider makes the wrapped factory create its object on the first get() and return
   * that same object afterwards, with locking for concurrent first calls. The data source provider
   * is assigned first because the repository factory captures the field's current value; if the
   * order were swapped it would capture null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam,
      final TicketDependencies ticketDependenciesParam,
      final TicketInitialParams ticketInitialParamsParam, final String subscriptionIdParam) {
    this.currentTicketDataSourceProvider = DoubleCheck.provider(CurrentTicketDataSource_Factory.create());
    this.currentTicketDataRepositoryProvider = DoubleCheck.provider(CurrentTicketDataRepository_Factory.create(currentTicketDataSourceProvider));
  }

  /**
   * Each call builds a new presenter with a new graph, except the two cached current-ticket
   * objects, which are shared with every earlier presenter from this component.
   */
  @Override
  public SubscriptionTicketPresenter getPresenter() {
    return new SubscriptionTicketPresenter(ticketBaggageUpsellInteractor(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), flightInfoLauncher(), getCurrentTicketUseCase(), subscriptionTicketInteractor(), ticketSharingInteractor(), ticketBookingLauncher(), ticketItemsBuilder(), ticketDetailsRouter(), ticketMailRouter(), Preconditions.checkNotNullFromComponent(appComponent.performanceTracker()), ticketStatisticsInteractor(), subscriptionTicketUpdateInteractor());
  }

  /**
   * Private constructor: instances come only from DaggerSubscriptionTicketComponent.factory().
   */
  public static final class Factory implements SubscriptionTicketComponent.Factory {
    private Factory() {
    }

    /**
     * Every argument must be non-null or checkNotNull throws before construction. The constructor
     * takes fragmentModule first and appComponent second, unlike this method, so keep the order in
     * mind when editing the call.
     */
    @Override
    public SubscriptionTicketComponent create(AppComponent appComponent, FragmentModule fragmentModule,
        TicketDependencies ticketDependencies, TicketInitialParams ticketInitialParams,
        String subscriptionId) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragmentModule);
      Preconditions.checkNotNull(ticketDependencies);
      Preconditions.checkNotNull(ticketInitialParams);
      Preconditions.checkNotNull(subscriptionId);
      return new DaggerSubscriptionTicketComponent(fragmentModule, appComponent, ticketDependencies, ticketInitialParams, subscriptionId);
    }
  }
}
