/*
 * Supplies SapsanTrainPresenter instances by building their whole dependency tree on demand. The
 * tree draws on the app-wide AppComponent, on TicketDependencies, on the fragment module and on a
 * subscription id. Only the current ticket data source and its repository are created once per
 * component instance and shared. Every other object, down to each use case and statistics helper,
 * is built anew on each call. The component can only be created through factory(), and the
 * constructor fills the stored fields before initialize() sets up the shared providers.
 */
package ru.cyvatix.screen.sapsanticket.di;

import cyvatix.common.currencies.CurrenciesRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.profile.auth.api.AuthRouter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.sapsanticket.SapsanTrainInteractor;
import ru.cyvatix.screen.sapsanticket.SapsanTrainPresenter;
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;
import ru.cyvatix.screen.ticket.data.datasource.CurrentTicketDataSource;
import ru.cyvatix.screen.ticket.data.datasource.CurrentTicketDataSource_Factory;
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource;
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource;
import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository;
import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository_Factory;
import ru.cyvatix.screen.ticket.data.repository.SearchInfoRepository;
import ru.cyvatix.screen.ticket.data.repository.TicketDataRepository;
import ru.cyvatix.screen.ticket.di.TicketDependencies;
import ru.cyvatix.screen.ticket.domain.usecase.search.GetSearchInfoUseCase;
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase;
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageUpsellInteractor;
import ru.cyvatix.screen.ticket.features.offer.usecase.SelectOfferTypeUseCase;
import ru.cyvatix.screen.ticket.features.purchase.TicketBuyParamsComposer;
import ru.cyvatix.screen.ticket.params.TicketInitialParams;
import ru.cyvatix.screen.ticket.router.TicketDetailsRouter;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

public final class DaggerSapsanTrainComponent implements SapsanTrainComponent {
  /**
   * These fields are set in initialize() instead of at declaration. Any method that reads them
   * before the constructor has finished would see null.
   */
  public Provider<CurrentTicketDataSource> currentTicketDataSourceProvider;

  public Provider<CurrentTicketDataRepository> currentTicketDataRepositoryProvider;

  public final AppComponent appComponent;

  public final TicketDependencies ticketDependencies;

  /**
   * Stored as passed and later forwarded into every TicketBuyParamsComposer. Factory.create does
   * not check it, so it may be null.
   */
  public final String subscriptionId;

  public final FragmentModule fragmentModule;

  private DaggerSapsanTrainComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam,
      TicketDependencies ticketDependenciesParam, TicketInitialParams ticketInitialParamsParam,
      String subscriptionIdParam) {
    appComponent = appComponentParam;
    ticketDependencies = ticketDependenciesParam;
    subscriptionId = subscriptionIdParam;
    fragmentModule = fragmentModuleParam;
    // Runs after the fields are assigned, so the shared providers exist before any accessor method
    // can be called.
    initialize(fragmentModuleParam, appComponentParam, ticketDependenciesParam, ticketInitialParamsParam, subscriptionIdParam);
  }

  /**
   * The constructor is private, so this is the only way to obtain an instance: via Factory.create.
   */
  public static SapsanTrainComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(FragmentModule fragmentModuleParam, AppComponent appComponentParam,
      TicketDependencies ticketDependenciesParam, TicketInitialParams ticketInitialParamsParam,
      String subscriptionIdParam) {
    // DoubleCheck memoizes the result, so one CurrentTicketDataSource is created lazily on the
    // first get() and then reused for the life of this component.
    this.currentTicketDataSourceProvider = DoubleCheck.provider(CurrentTicketDataSource_Factory.create());
    // Must come after the previous line, because the repository factory captures
    // currentTicketDataSourceProvider when it is built. In the other order it would capture null.
    // The repository is also memoized, so every use case here shares one repository and, through
    // it, one data source.
    this.currentTicketDataRepositoryProvider = DoubleCheck.provider(CurrentTicketDataRepository_Factory.create(currentTicketDataSourceProvider));
  }

  @Override
  public SapsanTrainPresenter getSapsanTrainPresenter() {
    // Each call returns a new presenter with a fresh interactor, composer, router and statistics
    // graph. checkNotNullFromComponent throws a NullPointerException if AppComponent returns null
    // for device data.
    return new SapsanTrainPresenter(Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), sapsanTrainInteractor(), ticketBuyParamsComposer(), ticketDetailsRouter(), ticketStatisticsInteractor());
  }

  public final SapsanTrainInteractor sapsanTrainInteractor() {
    // Takes the ticket data provider from TicketDependencies and the remote config and search
    // dashboard from AppComponent. Each of the three is null-checked at build time.
    return new SapsanTrainInteractor(Preconditions.checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()));
  }

  public final TicketBuyParamsComposer ticketBuyParamsComposer() {
    // Builds a new search info chain each call: GetSearchInfoUseCase, then SearchInfoRepository,
    // then the ticket search info data source from TicketDependencies. It also passes the stored
    // subscription id through unchanged.
    return new TicketBuyParamsComposer(Preconditions.checkNotNullFromComponent(appComponent.buyRepository()), getSearchInfoUseCase(), subscriptionId);
  }

  public final GetSearchInfoUseCase getSearchInfoUseCase() {
    return new GetSearchInfoUseCase(searchInfoRepository());
  }

  public final SearchInfoRepository searchInfoRepository() {
    return new SearchInfoRepository(Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketSearchInfoDataSource()));
  }

  public final TicketDetailsRouter ticketDetailsRouter() {
    // The main activity provider comes from the stored FragmentModule, so the router is tied to
    // the fragment this component was created for.
    return new TicketDetailsRouter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.authRouter()));
  }

  public final TicketStatisticsInteractor ticketStatisticsInteractor() {
    // Builds the largest subtree, with fourteen arguments. Building one presenter produces three
    // GetCurrentTicketUseCase objects: one here, one inside ticketBaggageUpsellInteractor and one
    // inside its selectOfferTypeUseCase. All three read the single shared
    // CurrentTicketDataRepository. The statistics tracker is also fetched separately for this call
    // and for the statistics helpers below.
    return new TicketStatisticsInteractor(getCurrentTicketUseCase(), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()), ticketBaggageUpsellInteractor(), searchResultsExpirationInteractor(), Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter()), Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataProvider()), browserStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.clientBadgesRepository()), ticketStatistics(), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), Preconditions.checkNotNullFromComponent(appComponent.currenciesRepository()), ticketInfoStatesRepository());
  }

  public final GetCurrentTicketUseCase getCurrentTicketUseCase() {
    // A new use case is made on each call, but the repository comes from the memoized provider, so
    // the use cases share ticket state.
    return new GetCurrentTicketUseCase(currentTicketDataRepositoryProvider.get());
  }

  public final TicketBaggageUpsellInteractor ticketBaggageUpsellInteractor() {
    return new TicketBaggageUpsellInteractor(selectOfferTypeUseCase(), getCurrentTicketUseCase());
  }

  public final SelectOfferTypeUseCase selectOfferTypeUseCase() {
    // Receives a current ticket use case and the memoized repository directly, both over the same
    // shared repository. It also gets a fresh TicketDataRepository built over the
    // TicketDependencies data source.
    return new SelectOfferTypeUseCase(getCurrentTicketUseCase(), currentTicketDataRepositoryProvider.get(), ticketDataRepository());
  }

  public final TicketDataRepository ticketDataRepository() {
    return new TicketDataRepository(Preconditions.checkNotNullFromComponent(ticketDependencies.getTicketDataSource()));
  }

  public final SearchResultsExpirationInteractor searchResultsExpirationInteractor() {
    return new SearchResultsExpirationInteractor(Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    // Also asks AppComponent for resultsStatsPersistentData, which TicketStatisticsInteractor
    // receives too. Both therefore see the same object whenever AppComponent returns one shared
    // instance.
    return new BrowserStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()), Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository()), browserStatistics(), Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  public final BrowserStatistics browserStatistics() {
    // browserStatisticsPersistentData is fetched again here and also inside
    // browserStatisticsInteractor, so both holders depend on how AppComponent scopes it.
    return new BrowserStatistics(Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.searchStatistics()), Preconditions.checkNotNullFromComponent(appComponent.statisticsMapper()), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final TicketStatistics ticketStatistics() {
    return new TicketStatistics(Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final TicketInfoStatesRepository ticketInfoStatesRepository() {
    // Creates a new TicketInfoStatesDataSource on every call, so the states it holds are not
    // shared across presenters or across calls.
    return new TicketInfoStatesRepository(new TicketInfoStatesDataSource());
  }

  /**
   * Reachable only through factory(), because its constructor is private.
   */
  public static final class Factory implements SapsanTrainComponent.Factory {
    private Factory() {
    }

    @Override
    public SapsanTrainComponent create(AppComponent appComponent, FragmentModule fragmentModule,
        TicketDependencies ticketDependencies, TicketInitialParams ticketInitialParams,
        String subscriptionId) {
      // These four arguments are rejected with an exception if null. subscriptionId is not checked
      // and passes through as given.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragmentModule);
      Preconditions.checkNotNull(ticketDependencies);
      Preconditions.checkNotNull(ticketInitialParams);
      return new DaggerSapsanTrainComponent(fragmentModule, appComponent, ticketDependencies, ticketInitialParams, subscriptionId);
    }
  }
}
