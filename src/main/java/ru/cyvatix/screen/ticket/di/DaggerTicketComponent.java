/*
 * Assembles the ticket-details screen's object graph with Dagger. A caller obtains a Factory
 * through factory() and passes in the app-wide component, the fragment module, the ticket
 * dependencies, the initial params and a subscription id. The constructor stores these and then
 * runs initialize, which sets up two memoized providers for the current-ticket data source and
 * repository. getPresenter then builds a TicketPresenter by calling the per-type builder methods,
 * and each of those creates a new instance on every call. Apart from the two memoized providers,
 * every object comes either from such a fresh build or from AppComponent or TicketDependencies,
 * fetched again on each call and null-checked.
 */
package ru.cyvatix.screen.ticket.di;

import android.app.Application;

import cyvatix.common.currencies.CurrenciesRepository;
import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PriceFormatter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor;
import cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository;
import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository;
import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;
import cyvatix.profile.auth.api.AuthRouter;

import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.results.SearchResultsRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.ticket.adapter.v1.directsschedule.TicketScheduleInteractor;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.mapper.TransferHintMapper;
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;
import ru.cyvatix.screen.ticket.data.datasource.CurrentTicketDataSource;
import ru.cyvatix.screen.ticket.data.datasource.CurrentTicketDataSource_Factory;
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource;
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource;
import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository;
import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository_Factory;
import ru.cyvatix.screen.ticket.data.repository.SearchInfoRepository;
import ru.cyvatix.screen.ticket.data.repository.TicketDataRepository;
import ru.cyvatix.screen.ticket.domain.TicketInteractor;
import ru.cyvatix.screen.ticket.domain.usecase.IsSearchFinishedUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.IsTicketHasOffersUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.IsTicketLoadedUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.search.GetSearchInfoUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.ticket.ChangeCurrentTicketUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.ticket.HasCurrentTicketUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.ticket.ObserveCurrentTicketUseCase;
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
import ru.cyvatix.screen.ticket.features.schedule.usecase.GetScheduleItemByTicketSignUseCase;
import ru.cyvatix.screen.ticket.features.sharing.TicketSharingInteractor;
import ru.cyvatix.screen.ticket.features.subscribe.TicketSubscribeInteractor;
import ru.cyvatix.screen.ticket.params.TicketInitialParams;
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.provider.DowngradedGateItemProvider;
import ru.cyvatix.screen.ticket.presentation.mapper.TicketUpsaleItemMapper;
import ru.cyvatix.screen.ticket.presentation.presenter.TicketItemsBuilder;
import ru.cyvatix.screen.ticket.presentation.presenter.TicketPresenter;
import ru.cyvatix.screen.ticket.presentation.util.TicketPriceFormatter;
import ru.cyvatix.screen.ticket.router.TicketDetailsRouter;
import ru.cyvatix.screen.ticket.router.TicketMailRouter;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketScheduleStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.urlgenerator.TicketUrlGenerator;

public final class DaggerTicketComponent implements TicketComponent {
  /**
   * App-wide source for most repositories, trackers, formatters and the Application. Each accessor
   * is called again on every use and wrapped in checkNotNullFromComponent, which throws
   * NullPointerException if the accessor returns null.
   */
  public final AppComponent appComponent;

  /**
   * Used only through FragmentModule_ProvideMainActivityProviderFactory, which yields the activity
   * provider for TicketDetailsRouter and TicketMailRouter.
   */
  public final FragmentModule fragmentModule;

  /**
   * This is the one constructor input that Factory.create does not null-check. It reaches
   * TicketBuyParamsComposer unchanged, so that class may receive null.
   */
  public final String subscriptionId;

  /**
   * Supplies the ticket data source, the ticket data provider and the search-info data source for
   * this screen. Each getter is called again on every use, never cached here.
   */
  public final TicketDependencies ticketDependencies;

  /**
   * Assigned in initialize rather than by the constructor. The DoubleCheck wrapper creates the
   * data source on the first get() and returns that same instance afterwards.
   */
  public Provider<CurrentTicketDataSource> currentTicketDataSourceProvider;

  /**
   * Also memoized with DoubleCheck, over a repository built from currentTicketDataSourceProvider.
   * Every use case that calls get() on it in this component therefore shares one repository, and
   * so one current ticket.
   */
  public Provider<CurrentTicketDataRepository> currentTicketDataRepositoryProvider;

  /**
   * Passed unchanged to both TicketInteractor and TicketPresenter.
   */
  public final TicketInitialParams initialParams;

  /**
   * The fields are assigned before initialize runs. Every builder method that reads
   * currentTicketDataRepositoryProvider would throw NullPointerException if it were called before
   * initialize had set the provider.
   */
  private DaggerTicketComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam,
      TicketDependencies ticketDependenciesParam, TicketInitialParams initialParamsParam,
      String subscriptionIdParam) {
    this.initialParams = initialParamsParam;
    this.ticketDependencies = ticketDependenciesParam;
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
    this.subscriptionId = subscriptionIdParam;
    initialize(fragmentModuleParam, appComponentParam, ticketDependenciesParam, initialParamsParam, subscriptionIdParam);

  }

  /**
   * Factory's constructor is private, so this is how callers get one. Each call returns a new
   * Factory that holds no state.
   */
  public static TicketComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Wraps the ticket data source taken from ticketDependencies. A new repository is made on each
   * call, so ChangeCurrentTicketUseCase, ObserveCurrentTicketUseCase and SelectOfferTypeUseCase
   * each get their own instance.
   */
  public final TicketDataRepository ticketDataRepository() {
    return new TicketDataRepository(Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataSource()));
  }

  /**
   * Many builders below call this again, so they get separate use-case objects. All of them still
   * read from the one memoized current-ticket repository.
   */
  public final GetCurrentTicketUseCase getCurrentTicketUseCase() {
    return new GetCurrentTicketUseCase(currentTicketDataRepositoryProvider.get());
  }

  public final HasCurrentTicketUseCase hasCurrentTicketUseCase() {
    return new HasCurrentTicketUseCase(currentTicketDataRepositoryProvider.get());
  }

  /**
   * Combines the shared current-ticket repository, a fresh TicketDataRepository, the get and has
   * use cases, and the raw ticket data source. getTicketDataSource() is therefore called twice per
   * build: once here and once inside ticketDataRepository().
   */
  public final ChangeCurrentTicketUseCase changeCurrentTicketUseCase() {
    return new ChangeCurrentTicketUseCase(currentTicketDataRepositoryProvider.get(), ticketDataRepository(), getCurrentTicketUseCase(), hasCurrentTicketUseCase(), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataSource()));
  }

  /**
   * Pairs the shared current-ticket repository with a new TicketDataRepository.
   */
  public final ObserveCurrentTicketUseCase observeCurrentTicketUseCase() {
    return new ObserveCurrentTicketUseCase(currentTicketDataRepositoryProvider.get(), ticketDataRepository());
  }

  /**
   * Uses the same three-part shape as the observe use case, plus a fresh GetCurrentTicketUseCase.
   */
  public final SelectOfferTypeUseCase selectOfferTypeUseCase() {
    return new SelectOfferTypeUseCase(getCurrentTicketUseCase(), currentTicketDataRepositoryProvider.get(), ticketDataRepository());
  }

  /**
   * Each call builds a new SelectOfferTypeUseCase and GetCurrentTicketUseCase. The presenter graph
   * reaches this method directly and also through flightInfoLauncher, ticketStatisticsInteractor
   * and ticketItemsBuilder, so it ends up holding several separate upsell interactors over the
   * same repository.
   */
  public final TicketBaggageUpsellInteractor ticketBaggageUpsellInteractor() {
    return new TicketBaggageUpsellInteractor(selectOfferTypeUseCase(), getCurrentTicketUseCase());
  }

  /**
   * Depends only on the app-wide baggage info repository. It does not touch the current-ticket
   * state.
   */
  public final TicketBaggageInteractor ticketBaggageInteractor() {
    return new TicketBaggageInteractor(Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository()));
  }

  /**
   * The activity provider comes from a static call on the fragment module, made on each build. The
   * app and auth routers come from AppComponent.
   */
  public final TicketDetailsRouter ticketDetailsRouter() {
    return new TicketDetailsRouter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.authRouter()));
  }

  /**
   * Reads only the search params repository from AppComponent.
   */
  public final SearchResultsExpirationInteractor searchResultsExpirationInteractor() {
    return new SearchResultsExpirationInteractor(Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  /**
   * Used only by browserStatisticsInteractor. It receives the same persistent browser data that
   * the interactor also receives directly.
   */
  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.searchStatistics()), Preconditions.checkNotNullFromComponent(appComponent.statisticsMapper()), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * appComponent.browserStatisticsPersistentData() is called twice per build here: once inside
   * browserStatistics() and once for this constructor's own argument.
   */
  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    return new BrowserStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()), Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository()), browserStatistics(), Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  /**
   * Wraps only the app-wide statistics tracker.
   */
  public final TicketStatistics ticketStatistics() {
    return new TicketStatistics(Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * Each repository gets its own newly constructed TicketInfoStatesDataSource. Nothing in this
   * component shares one data source between two of these repositories.
   */
  public final TicketInfoStatesRepository ticketInfoStatesRepository() {
    return new TicketInfoStatesRepository(new TicketInfoStatesDataSource());
  }

  /**
   * Takes fourteen arguments. It is built from flightInfoLauncher, ticketBookingLauncher and
   * getPresenter, so each of those calls rebuilds this whole subtree, including
   * browserStatisticsInteractor and a new TicketInfoStatesRepository.
   */
  public final TicketStatisticsInteractor ticketStatisticsInteractor() {
    return new TicketStatisticsInteractor(getCurrentTicketUseCase(), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()), ticketBaggageUpsellInteractor(), searchResultsExpirationInteractor(), Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter()), Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), browserStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.clientBadgesRepository()), ticketStatistics(), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), Preconditions.checkNotNullFromComponent(appComponent.currenciesRepository()), ticketInfoStatesRepository());
  }

  /**
   * Combines the baggage interactors, the details router, the ticket data provider and a freshly
   * built statistics interactor.
   */
  public final FlightInfoLauncher flightInfoLauncher() {
    return new FlightInfoLauncher(ticketBaggageInteractor(), ticketBaggageUpsellInteractor(), ticketDetailsRouter(), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), ticketStatisticsInteractor());
  }

  /**
   * Decides the direct-tickets schedule state from the A/B test repository and the search data
   * repository.
   */
  public final GetDirectTicketsScheduleStateUseCase getDirectTicketsScheduleStateUseCase() {
    return new GetDirectTicketsScheduleStateUseCase(Preconditions.checkNotNullFromComponent(appComponent.abTestsRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()));
  }

  /**
   * Receives the stored initialParams together with a fresh GetCurrentTicketUseCase and the
   * schedule-state use case built just above.
   */
  public final TicketInteractor ticketInteractor() {
    return new TicketInteractor(initialParams, getCurrentTicketUseCase(), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), Preconditions.checkNotNullFromComponent(appComponent.statsPrefsRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), getDirectTicketsScheduleStateUseCase());
  }

  /**
   * Builds ticket URLs from locale and user-identification data held in AppComponent.
   */
  public final TicketUrlGenerator ticketUrlGenerator() {
    return new TicketUrlGenerator(Preconditions.checkNotNullFromComponent(appComponent.localeRepository()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
  }

  /**
   * Combines the URL generator with the app build info and the URL shortener.
   */
  public final TicketSharingInteractor ticketSharingInteractor() {
    return new TicketSharingInteractor(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), ticketUrlGenerator(), Preconditions.checkNotNullFromComponent(appComponent.urlShortener()));
  }

  /**
   * Wraps the search-info data source from ticketDependencies. A new repository is made on each
   * call.
   */
  public final SearchInfoRepository searchInfoRepository() {
    return new SearchInfoRepository(Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketSearchInfoDataSource()));
  }

  public final GetSearchInfoUseCase getSearchInfoUseCase() {
    return new GetSearchInfoUseCase(searchInfoRepository());
  }

  /**
   * subscriptionId is passed through without a null check. getPresenter calls this directly and
   * also through ticketBookingLauncher, so one presenter holds two composers.
   */
  public final TicketBuyParamsComposer ticketBuyParamsComposer() {
    return new TicketBuyParamsComposer(Preconditions.checkNotNullFromComponent(appComponent.buyRepository()), getSearchInfoUseCase(), subscriptionId);
  }

  /**
   * Builds its own router, buy-params composer, statistics interactor and GetSearchInfoUseCase,
   * separate from the ones getPresenter creates directly.
   */
  public final TicketBookingLauncher ticketBookingLauncher() {
    return new TicketBookingLauncher(ticketDetailsRouter(), ticketBuyParamsComposer(), ticketStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()), getSearchInfoUseCase());
  }

  /**
   * Formats baggage text through the app-wide string provider.
   */
  public final TicketBaggageStringFormatter ticketBaggageStringFormatter() {
    return new TicketBaggageStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.stringProvider()));
  }

  /**
   * Needs only the app build info.
   */
  public final TicketSegmentFlightMapper ticketSegmentFlightMapper() {
    return new TicketSegmentFlightMapper(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  /**
   * TransferHintMapper is created here with no arguments, not taken from AppComponent.
   */
  public final TicketSegmentLayoverMapper ticketSegmentLayoverMapper() {
    return new TicketSegmentLayoverMapper(new TransferHintMapper());
  }

  /**
   * The title mapper is created inline, and the flight and layover mappers come from the two
   * builders above.
   */
  public final TicketItineraryMapper ticketItineraryMapper() {
    return new TicketItineraryMapper(ticketSegmentFlightMapper(), ticketSegmentLayoverMapper(), new TicketSegmentTitleMapper());
  }

  /**
   * Like the baggage formatter, this depends only on the string provider.
   */
  public final TicketUpsaleItemMapper ticketUpsaleItemMapper() {
    return new TicketUpsaleItemMapper(Preconditions.checkNotNullFromComponent(appComponent.stringProvider()));
  }

  /**
   * The app-wide direct-tickets repository is the only input.
   */
  public final DirectTicketsScheduleInteractor directTicketsScheduleInteractor() {
    return new DirectTicketsScheduleInteractor(Preconditions.checkNotNullFromComponent(appComponent.directTicketsRepository()));
  }

  /**
   * Adds a ticket-screen wrapper over the shared direct-tickets schedule interactor.
   */
  public final TicketScheduleInteractor ticketScheduleInteractor() {
    return new TicketScheduleInteractor(directTicketsScheduleInteractor());
  }

  /**
   * Decides subscription availability from the app build info alone.
   */
  public final SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor() {
    return new SubscriptionAvailabilityInteractor(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  /**
   * Gets the ticket data provider from ticketDependencies and the subscription repositories, the
   * search data and the task repository from AppComponent.
   */
  public final TicketSubscribeInteractor ticketSubscribeInteractor() {
    return new TicketSubscribeInteractor(Preconditions.checkNotNullFromComponent(appComponent.commonSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.ticketSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), subscriptionAvailabilityInteractor(), Preconditions.checkNotNullFromComponent(appComponent.subscriptionTasksRepository()));
  }

  /**
   * Uses the Application from AppComponent as its context.
   */
  public final ScheduleTimeFormatter scheduleTimeFormatter() {
    return new ScheduleTimeFormatter(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Takes the same converter and formatter pair as ticketPriceFormatter, plus the schedule time
   * formatter.
   */
  public final TicketScheduleMapper ticketScheduleMapper() {
    return new TicketScheduleMapper(Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter()), Preconditions.checkNotNullFromComponent(appComponent.priceFormatter()), scheduleTimeFormatter());
  }

  /**
   * Converts prices with the currency converter and formats them with the price formatter, both
   * fetched fresh from AppComponent.
   */
  public final TicketPriceFormatter ticketPriceFormatter() {
    return new TicketPriceFormatter(Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter()), Preconditions.checkNotNullFromComponent(appComponent.priceFormatter()));
  }

  /**
   * Reads downgrade options from the app-wide gates downgrade repository.
   */
  public final GetGatesDowngradeOptionsUseCase getGatesDowngradeOptionsUseCase() {
    return new GetGatesDowngradeOptionsUseCase(Preconditions.checkNotNullFromComponent(appComponent.gatesDowngradeRepository()));
  }

  /**
   * Each build pairs a new downgrade-options use case with a new current-ticket use case.
   */
  public final GetCheapestDowngradedOfferUseCase getCheapestDowngradedOfferUseCase() {
    return new GetCheapestDowngradedOfferUseCase(getGatesDowngradeOptionsUseCase(), getCurrentTicketUseCase());
  }

  /**
   * Takes the same two inputs as the cheapest-offer use case, in reverse constructor order.
   */
  public final IsSelectedOfferFromDowngradedGateUseCase isSelectedOfferFromDowngradedGateUseCase() {
    return new IsSelectedOfferFromDowngradedGateUseCase(getCurrentTicketUseCase(), getGatesDowngradeOptionsUseCase());
  }

  /**
   * Builds its own cheapest-offer and downgraded-gate use cases. A single
   * downgradedGateItemProvider call therefore creates two IsSelectedOfferFromDowngradedGateUseCase
   * instances, one inside this use case and one passed directly.
   */
  public final GetOverriddenDowngradedOfferUseCase getOverriddenDowngradedOfferUseCase() {
    return new GetOverriddenDowngradedOfferUseCase(getCheapestDowngradedOfferUseCase(), isSelectedOfferFromDowngradedGateUseCase());
  }

  /**
   * Combines current-ticket access, the overridden downgraded offer, the gate check and price
   * formatting into one provider.
   */
  public final DowngradedGateItemProvider downgradedGateItemProvider() {
    return new DowngradedGateItemProvider(getCurrentTicketUseCase(), getOverriddenDowngradedOfferUseCase(), isSelectedOfferFromDowngradedGateUseCase(), ticketPriceFormatter());
  }

  /**
   * Takes fifteen arguments. ExtractTransferHintsUseCase is created inline, and the media banner
   * repository, the dev settings and the ticket data provider are fetched fresh.
   */
  public final TicketItemsBuilder ticketItemsBuilder() {
    return new TicketItemsBuilder(ticketBaggageStringFormatter(), ticketBaggageInteractor(), ticketBaggageUpsellInteractor(), ticketItineraryMapper(), ticketUpsaleItemMapper(), ticketScheduleInteractor(), ticketSubscribeInteractor(), Preconditions.checkNotNullFromComponent(appComponent.mediaBannerRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), ticketScheduleMapper(), ticketPriceFormatter(), downgradedGateItemProvider(), Preconditions.checkNotNullFromComponent(appComponent.devSettings()), getCurrentTicketUseCase(), new ExtractTransferHintsUseCase());
  }

  /**
   * Combines current-ticket access, the app-wide search results repository and the statistics
   * tracker.
   */
  public final TicketScheduleStatistics ticketScheduleStatistics() {
    return new TicketScheduleStatistics(getCurrentTicketUseCase(), Preconditions.checkNotNullFromComponent(appComponent.searchResultsRepository()), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * Like TicketDetailsRouter, it obtains the activity provider through a static call on the
   * fragment module.
   */
  public final TicketMailRouter ticketMailRouter() {
    return new TicketMailRouter(Preconditions.checkNotNullFromComponent(appComponent.application()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * Checks whether the ticket is loaded by asking the ticket data provider from
   * ticketDependencies.
   */
  public final IsTicketLoadedUseCase isTicketLoadedUseCase() {
    return new IsTicketLoadedUseCase(Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()));
  }

  /**
   * Uses the same data-provider source as isTicketLoadedUseCase, built separately.
   */
  public final IsTicketHasOffersUseCase isTicketHasOffersUseCase() {
    return new IsTicketHasOffersUseCase(Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()));
  }

  /**
   * Depends only on the search dashboard.
   */
  public final IsSearchFinishedUseCase isSearchFinishedUseCase() {
    return new IsSearchFinishedUseCase(Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()));
  }

  /**
   * Only the two memoized providers are set here, and the order matters.
   * CurrentTicketDataRepository_Factory.create captures currentTicketDataSourceProvider as it is
   * at that moment, so reversing the two assignments would hand the repository factory a null
   * provider. The parameters go unused because the constructor has already stored them in fields.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam, final TicketDependencies ticketDependenciesParam,
      final TicketInitialParams initialParamsParam, final String subscriptionIdParam) {
    // The data source provider must exist before the repository factory on the next line reads it.
    this.currentTicketDataSourceProvider = DoubleCheck.provider(CurrentTicketDataSource_Factory.create());
    this.currentTicketDataRepositoryProvider = DoubleCheck.provider(CurrentTicketDataRepository_Factory.create(currentTicketDataSourceProvider));
  }

  /**
   * Each call builds a full new presenter and all of its fresh dependencies. Two calls on the same
   * component give two presenters, several dozen new helper objects, and still just one
   * current-ticket repository between them.
   */
  @Override
  public TicketPresenter getPresenter() {
    return new TicketPresenter(initialParams, changeCurrentTicketUseCase(), observeCurrentTicketUseCase(), getCurrentTicketUseCase(), hasCurrentTicketUseCase(), ticketBaggageUpsellInteractor(), flightInfoLauncher(), ticketInteractor(), ticketSharingInteractor(), ticketBookingLauncher(), ticketBuyParamsComposer(), ticketStatisticsInteractor(), ticketItemsBuilder(), ticketScheduleStatistics(), ticketDetailsRouter(), ticketMailRouter(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.mediaBannerRepository()), Preconditions.checkNotNullFromComponent(appComponent.performanceTracker()), ticketSubscribeInteractor(), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), isTicketLoadedUseCase(), isTicketHasOffersUseCase(), isSearchFinishedUseCase(), new GetScheduleItemByTicketSignUseCase());
  }

  /**
   * The only way to create the component. It holds no fields, and each create call returns a new
   * component with its own memoized providers.
   */
  public static final class Factory implements TicketComponent.Factory {
    private Factory() {
    }

    /**
     * appComponent, fragmentModule, ticketDependencies and initialParams are checked in that
     * order, and the first null throws NullPointerException. subscriptionId is not checked and may
     * be null.
     */
    @Override
    public TicketComponent create(AppComponent appComponent, FragmentModule fragmentModule,
        TicketDependencies ticketDependencies, TicketInitialParams initialParams,
        String subscriptionId) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragmentModule);
      Preconditions.checkNotNull(ticketDependencies);
      Preconditions.checkNotNull(initialParams);
      // The constructor takes fragmentModule before appComponent, which is the reverse of create's
      // parameter order. The values are mapped by name, not by position.
      return new DaggerTicketComponent(fragmentModule, appComponent, ticketDependencies, initialParams, subscriptionId);
    }
  }
}
