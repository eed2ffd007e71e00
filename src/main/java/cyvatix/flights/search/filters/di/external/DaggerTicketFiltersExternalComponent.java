/*
 * Builds the ticket-filtering object graph from a caller-supplied Dependencies object and hands
 * out repositories and use cases through the TicketFiltersExternalComponent interface. A component
 * is made through factory().create(...), whose constructor runs initialize once to wire the
 * provider fields. Providers wrapped in DoubleCheck yield one shared instance per component. One
 * example is the filters repository, which the history, previous-state, swap, price-delta and
 * create-and-save paths all reuse. The remaining accessor methods build fresh objects on every
 * call and pull outside collaborators from Dependencies with a null check at that moment. For head
 * filters, airport checks and ticket counting, both a v1 and a v2 implementation are built and
 * passed to a Module provide method, whose result is returned.
 */
package cyvatix.flights.search.filters.di.external;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase;
import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import cyvatix.flights.search.filters.data.FilterPresetsRepositoryImpl;
import cyvatix.flights.search.filters.data.FilterPresetsRepositoryImpl_Factory;
import cyvatix.flights.search.filters.data.FiltersHistoryRepository;
import cyvatix.flights.search.filters.data.FiltersHistoryRepositoryImpl;
import cyvatix.flights.search.filters.data.FiltersHistoryRepositoryImpl_Factory;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.data.FiltersRepositoryImpl;
import cyvatix.flights.search.filters.data.FiltersRepositoryImpl_Factory;
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository;
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository_Factory;
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase;
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl;
import cyvatix.flights.search.filters.domain.CountTicketsUseCase;
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase;
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCaseImpl;
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase;
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCaseImpl;
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase;
import cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase;
import cyvatix.flights.search.filters.domain.v1.FilterTicketsByAirportUseCase;
import cyvatix.flights.search.filters.domain.v1.HasFilteredTicketsByAirportIataUseCase;
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter;
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouterImpl;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker;
import cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.LongLayoverChecker;
import cyvatix.flights.search.layovers.checkers.LongLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker;
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker;
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker_Factory;
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.db.model.FiltersDatabaseModel;
import ru.cyvatix.db.model.FiltersDatabaseModel_Factory;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository_Factory;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository_Factory;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl;
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl_Factory;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository_Factory;
import ru.cyvatix.search.SearchInfo;

/**
 * Unchecked and raw-type warnings are silenced for the raw Provider casts made in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTicketFiltersExternalComponent implements TicketFiltersExternalComponent {
  // Passed to the Module provide methods that turn each v1 and v2 pair into the returned interface
  // type; the Factory makes a new Module for each component.
  public final Module module;

  // Source of every outside collaborator. The accessors call it at request time, so a null it
  // returns surfaces as a NullPointerException only when the affected object is built.
  public final Dependencies dependencies;

  // These provider fields stay null until initialize runs from the constructor. The
  // DoubleCheck-wrapped ones create their instance on first get and return it for the component's
  // lifetime.
  public Provider<FilterPresetsRepositoryImpl> filterPresetsRepositoryImplProvider;

  public Provider<FiltersRepositoryImpl> filtersRepositoryImplProvider;

  public Provider<OrmLiteSqliteOpenHelper> ormLiteSqliteOpenHelperProvider;

  public Provider<FiltersDatabaseModel> filtersDatabaseModelProvider;

  public Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<FiltersHistoryRepositoryImpl> filtersHistoryRepositoryImplProvider;

  public Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider;

  public Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  public Provider<SearchInfo> searchInfoProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public Provider<SearchParamsRepositoryV1Impl> searchParamsRepositoryV1ImplProvider;

  public Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  private DaggerTicketFiltersExternalComponent(Module moduleParam,
      Dependencies dependenciesParam) {
    // Both fields are assigned before initialize runs. Initialize works from its parameters, while
    // the accessor methods later read these fields.
    this.dependencies = dependenciesParam;
    this.module = moduleParam;
    initialize(moduleParam, dependenciesParam);
  }

  // Entry point for building a component; the constructor is private, so the returned Factory is
  // the way in.
  public static TicketFiltersExternalComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Returns a new {@link GlobalFiltersRouterImpl}.
   */
  public final GlobalFiltersRouterImpl globalFiltersRouterImpl() {
    // A new router is built per call, so getGlobalFiltersRouter never returns the same instance
    // twice. A null AppRouter from dependencies throws here.
    AppRouter appRouter = Preconditions.checkNotNullFromComponent(dependencies.appRouter());
    return new GlobalFiltersRouterImpl(appRouter);
  }

  /**
   * Returns a new {@link InconvenientLayoverChecker}.
   */
  public final InconvenientLayoverChecker inconvenientLayoverChecker() {
    // Builds the checker and all five of its sub-checkers afresh on each call instead of going
    // through inconvenientLayoverCheckerProvider.
    return new InconvenientLayoverChecker(
        new AirportChangeLayoverChecker(), 
        new LongLayoverChecker(), 
        new OvernightLayoverChecker(), 
        new ShortLayoverChecker(), 
        new VisaRequiredLayoverChecker());
  }

  /**
   * Returns a new {@link SightseeingLayoverChecker}.
   */
  public final SightseeingLayoverChecker sightseeingLayoverChecker() {
    // Nests a fresh InconvenientLayoverChecker, so one call creates ten objects: this checker, its
    // three direct sub-checkers, and the inconvenient checker with its five.
    return new SightseeingLayoverChecker(
        new AirportChangeLayoverChecker(), 
        inconvenientLayoverChecker(), 
        new OvernightLayoverChecker(), 
        new VisaRequiredLayoverChecker());
  }

  /**
   * Returns a new {@link GetFilterPresetsUseCase}.
   */
  public final GetFilterPresetsUseCase getFilterPresetsUseCase() {
    // The use case is new per call but wraps the component-wide preset repository, the same
    // instance that getFilterPresetsRepository returns.
    return new GetFilterPresetsUseCase(filterPresetsRepositoryImplProvider.get());
  }

  /**
   * Returns a new {@link FilterTicketsByAirportUseCase}.
   */
  public final FilterTicketsByAirportUseCase filterTicketsByAirportUseCase() {
    // The v1 variant reads straight from the search data and search params repositories of
    // dependencies.
    return new FilterTicketsByAirportUseCase(Preconditions.checkNotNullFromComponent(dependencies
        .searchDataRepository()), Preconditions.checkNotNullFromComponent(dependencies
        .searchParamsRepository()));
  }

  /**
   * Returns a new {@link CreateHeadFilterUseCase}.
   */
  public final CreateHeadFilterUseCase createHeadFilterUseCase() {
    // Mixes dependency repositories with component-scoped ones. The baggage repository and
    // SearchParamsRepositoryV1Impl are shared across calls, while the visa checker, sightseeing
    // checker, preset use case and airport filter are built anew. This visa checker is a separate
    // instance from the one inside the sightseeing checker.
    return new CreateHeadFilterUseCase(Preconditions.checkNotNullFromComponent(dependencies
        .searchParamsRepository()), Preconditions.checkNotNullFromComponent(dependencies
        .mobileIntelligenceRepository()), Preconditions.checkNotNullFromComponent(dependencies.planesRepository
        ()), new VisaRequiredLayoverChecker(), sightseeingLayoverChecker(), getFilterPresetsUseCase(), baggageInfoRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(dependencies
        .localeRepository()), searchParamsRepositoryV1ImplProvider.get(), Preconditions.checkNotNullFromComponent(dependencies
        .searchDataRepository()), filterTicketsByAirportUseCase());
  }

  /**
   * Returns a new {@link GetSearchResultUseCase}.
   */
  public final GetSearchResultUseCase getSearchResultUseCase() {
    // Wraps dependencies.searchResultRepository(). Every v2 use case below calls this method, so
    // each gets its own wrapper.
    return new GetSearchResultUseCase(Preconditions.checkNotNullFromComponent(dependencies
        .searchResultRepository()));
  }

  public final GetSearchStartParamsUseCase getSearchStartParamsUseCase() {
    // Start parameters come from dependencies.searchRepository(). This method feeds
    // GetSearchParamsUseCase.
    return new GetSearchStartParamsUseCase(Preconditions.checkNotNullFromComponent(dependencies
        .searchRepository()));
  }

  /**
   * Returns a new {@link GetSearchParamsUseCase}.
   */
  public final GetSearchParamsUseCase getSearchParamsUseCase() {
    // Builds a new start-params use case each time rather than sharing one.
    return new GetSearchParamsUseCase(getSearchStartParamsUseCase());
  }

  /**
   * Returns a new {@link cyvatix.flights.search.filters.domain.v2.FilterTicketsByAirportUseCase}.
   */
  public final cyvatix.flights.search.filters.domain.v2.FilterTicketsByAirportUseCase filterTicketsByAirportUseCase2(
      ) {
    // The v2 counterpart reads through the last-started-search sign repository plus the result and
    // params use cases, instead of the v1 search data repository.
    return new cyvatix.flights.search.filters.domain.v2.FilterTicketsByAirportUseCase(Preconditions.checkNotNullFromComponent(dependencies
        .lastStartedSearchSignRepository()), getSearchResultUseCase(), getSearchParamsUseCase());
  }

  /**
   * Returns a new {@link cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase}.
   */
  public final cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase createHeadFilterUseCase2(
      ) {
    // Replaces the v1 layover checkers with the three transfer-hint detectors and adds the ticket
    // and search-result copy use cases. The nested filterTicketsByAirportUseCase2 call creates a
    // second result and params use-case pair alongside the pair passed directly.
    return new cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase(getFilterPresetsUseCase(), Preconditions.checkNotNullFromComponent(dependencies
        .copyTicketUseCase()), getSearchResultUseCase(), getSearchParamsUseCase(), Preconditions.checkNotNullFromComponent(dependencies
        .lastStartedSearchSignRepository()), new VisaRequiredHintDetector(), new SightseeingTransferHintDetector(), new OvernightTransferHintDetector(), Preconditions.checkNotNullFromComponent(dependencies
        .localeRepository()), filterTicketsByAirportUseCase2(), Preconditions.checkNotNullFromComponent(dependencies.copySearchResultUseCase()));
  }

  /**
   * Returns a new {@link HasFilteredTicketsByAirportIataUseCase}.
   */
  public final HasFilteredTicketsByAirportIataUseCase hasFilteredTicketsByAirportIataUseCase() {
    // Uses the same dependency pair as the v1 airport filter, queried again at call time.
    return new HasFilteredTicketsByAirportIataUseCase(Preconditions.checkNotNullFromComponent(dependencies
        .searchDataRepository()), Preconditions.checkNotNullFromComponent(dependencies
        .searchParamsRepository()));
  }

  /**
   * Returns a new {@link cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase}.
   */
  public final cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase hasFilteredTicketsByAirportIataUseCase2(
      ) {
    // The v2 check draws on the same three sources as the v2 airport filter, each built afresh.
    return new cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase(Preconditions.checkNotNullFromComponent(dependencies
        .lastStartedSearchSignRepository()), getSearchResultUseCase(), getSearchParamsUseCase());
  }

  /**
   * Returns a new {@link CreateAndSaveFiltersUseCaseImpl}.
   */
  public final CreateAndSaveFiltersUseCaseImpl createAndSaveFiltersUseCaseImpl() {
    // Each call assembles both head-filter versions, both airport-check versions and both counting
    // versions before the Module methods pick. The filters repository passed here is the scoped
    // instance that the swap, price-delta, history and previous-state paths also receive.
    return new CreateAndSaveFiltersUseCaseImpl(getCreateHeadFilterUseCase(), getHasFilteredTicketsByAirportIataUseCase(), Preconditions.checkNotNullFromComponent(dependencies.searchParamsRepository()), filtersRepositoryImplProvider.get(), getCountTicketsUseCase());
  }

  /**
   * Returns a new {@link cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase}.
   */
  public final cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase countTicketsUseCase() {
    // v1 counting combines the search data repository with a new v1 airport filter.
    return new cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase(Preconditions.checkNotNullFromComponent(dependencies
        .searchDataRepository()), filterTicketsByAirportUseCase());
  }

  /**
   * Returns a new {@link cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase}.
   */
  public final cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase countTicketsUseCase2() {
    // v2 counting pairs a result use case with its own v2 airport filter, and that filter builds a
    // further result use case of its own.
    return new cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase(Preconditions.checkNotNullFromComponent(dependencies
        .lastStartedSearchSignRepository()), getSearchResultUseCase(), filterTicketsByAirportUseCase2());
  }

  /**
   * Returns a new {@link SwapMetropolisFiltersUseCaseImpl}.
   */
  public final SwapMetropolisFiltersUseCaseImpl swapMetropolisFiltersUseCaseImpl() {
    // Works on the same FiltersRepositoryImpl instance that getFiltersRepository returns and that
    // the history and previous-state repositories receive.
    return new SwapMetropolisFiltersUseCaseImpl(filtersRepositoryImplProvider.get());
  }

  /**
   * Returns a new {@link CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl}.
   */
  public final CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl(
      ) {
    // Uses the same shared filters repository as the swap use case, with a new use-case object per
    // call.
    return new CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl(filtersRepositoryImplProvider.get());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Module moduleParam, final Dependencies dependenciesParam) {
    // Order matters below: each factory captures provider fields assigned earlier, so moving a
    // line above one it reads would capture null. Both repositories on these two lines are scoped
    // to this component.
    this.filterPresetsRepositoryImplProvider = DoubleCheck.provider(FilterPresetsRepositoryImpl_Factory.create());
    this.filtersRepositoryImplProvider = DoubleCheck.provider(FiltersRepositoryImpl_Factory.create());
    // This adapter asks dependencies for the helper on every get.
    this.ormLiteSqliteOpenHelperProvider = new cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_ormLiteSqliteOpenHelper(dependenciesParam);
    // Unscoped, so each get on this provider makes a new database model from the helper adapter.
    this.filtersDatabaseModelProvider = FiltersDatabaseModel_Factory.create(ormLiteSqliteOpenHelperProvider);
    // The raw cast lets the typed provider be passed whatever provider type the factory declares.
    // It still delivers the same scoped filters repository instance.
    this.previousFiltersStateRepositoryProvider = DoubleCheck.provider(PreviousFiltersStateRepository_Factory.create((Provider) filtersRepositoryImplProvider));
    this.searchParamsRepositoryProvider = new cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_searchParamsRepository(dependenciesParam);
    // Needs the database model, the shared filters repository, the previous-state repository and
    // the search params repository, which is why all four are assigned above it.
    this.filtersHistoryRepositoryImplProvider = DoubleCheck.provider(FiltersHistoryRepositoryImpl_Factory.create(filtersDatabaseModelProvider, (Provider) filtersRepositoryImplProvider, previousFiltersStateRepositoryProvider, searchParamsRepositoryProvider));
    this.inconvenientLayoverCheckerProvider = InconvenientLayoverChecker_Factory.create(AirportChangeLayoverChecker_Factory.create(), LongLayoverChecker_Factory.create(), OvernightLayoverChecker_Factory.create(), ShortLayoverChecker_Factory.create(), VisaRequiredLayoverChecker_Factory.create());
    // Takes the inconvenient-checker provider from the line above as one input, so these two lines
    // must keep this order.
    this.sightseeingLayoverCheckerProvider = SightseeingLayoverChecker_Factory.create(AirportChangeLayoverChecker_Factory.create(), inconvenientLayoverCheckerProvider, OvernightLayoverChecker_Factory.create(), VisaRequiredLayoverChecker_Factory.create());
    this.searchInfoProvider = new cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_searchInfo(dependenciesParam);
    this.placesRepositoryProvider = new cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_placesRepository(dependenciesParam);
    // Wraps the places repository adapter assigned just above.
    this.blockingPlacesRepositoryProvider = BlockingPlacesRepository_Factory.create(placesRepositoryProvider);
    // Scoped, so createHeadFilterUseCase gets the same v1 params repository on every call. It
    // needs searchInfoProvider and blockingPlacesRepositoryProvider set first.
    this.searchParamsRepositoryV1ImplProvider = DoubleCheck.provider(SearchParamsRepositoryV1Impl_Factory.create(searchInfoProvider, blockingPlacesRepositoryProvider));
    // Scoped, so the baggage info repository and this component share one metrics repository.
    this.searchMetricsRepositoryProvider = DoubleCheck.provider(SearchMetricsRepository_Factory.create());
    // Scoped, so there is one baggage repository per component, and createHeadFilterUseCase reuses
    // it.
    this.baggageInfoRepositoryProvider = DoubleCheck.provider(BaggageInfoRepository_Factory.create(searchMetricsRepositoryProvider));
  }

  @Override
  public GlobalFiltersRouter getGlobalFiltersRouter() {
    // Delegates to globalFiltersRouterImpl, so each call returns a new router.
    return globalFiltersRouterImpl();
  }

  @Override
  public FilterPresetsRepository getFilterPresetsRepository() {
    // Returns the same instance on every call within one component, created on first request.
    return filterPresetsRepositoryImplProvider.get();
  }

  @Override
  public FiltersRepository getFiltersRepository() {
    return filtersRepositoryImplProvider.get();
  }

  @Override
  public FiltersHistoryRepository getFiltersHistoryRepository() {
    // The first call builds the history repository, pulling the shared filters repository and
    // previous-state repository through their providers.
    return filtersHistoryRepositoryImplProvider.get();
  }

  @Override
  public PreviousFiltersStateRepository getPreviousFiltersStateRepository() {
    // Returns the same previous-state instance that the history repository was built with.
    return previousFiltersStateRepositoryProvider.get();
  }

  public cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase getCreateHeadFilterUseCase(
      ) {
    // Both the v1 and v2 builders, with their whole dependency chains, are created before the
    // provide method runs. Every call pays for both, and a null dependency on either side throws
    // here.
    return Module_ProvideCreateHeadFilterUseCaseFactory.provideCreateHeadFilterUseCase(module, createHeadFilterUseCase(), createHeadFilterUseCase2());
  }

  public cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase getHasFilteredTicketsByAirportIataUseCase(
      ) {
    // Follows the same pattern: both airport-check versions are built, and the Module method
    // returns the interface-typed result.
    return Module_ProvideHasFilteredTicketsByAirportIataUseCaseFactory.provideHasFilteredTicketsByAirportIataUseCase(module, hasFilteredTicketsByAirportIataUseCase(), hasFilteredTicketsByAirportIataUseCase2());
  }

  @Override
  public CreateAndSaveFiltersUseCase getCreateAndSaveFiltersUseCase() {
    // Returns a new create-and-save use case, which in turn builds both v1 and v2 graphs.
    return createAndSaveFiltersUseCaseImpl();
  }

  public CountTicketsUseCase getCountTicketsUseCase() {
    // Both counting implementations are built, and the Module method returns the
    // CountTicketsUseCase.
    return Module_ProvideCountTicketsUseCaseFactory.provideCountTicketsUseCase(module, countTicketsUseCase(), countTicketsUseCase2());
  }

  @Override
  public SwapMetropolisFiltersUseCase getSwapMetropolisFiltersUseCase() {
    // Returns a new swap use case over the shared filters repository.
    return swapMetropolisFiltersUseCaseImpl();
  }

  @Override
  public CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase getCountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase(
      ) {
    // Returns a new price-delta use case over the shared filters repository.
    return countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl();
  }

  public static final class Factory implements TicketFiltersExternalComponent.Factory {
    /**
     * Private constructor, so instances come from factory().
     */
    private Factory() {
    }

    @Override
    public TicketFiltersExternalComponent create(Dependencies dependencies) {
      // A null Dependencies throws NullPointerException here, before any component exists.
      Preconditions.checkNotNull(dependencies);
      // Each create call gets a fresh Module and component, so scoped instances are not shared
      // between components.
      return new DaggerTicketFiltersExternalComponent(new Module(), dependencies);
    }
  }

  // Adapter turning a Dependencies accessor into a Provider. Nothing is cached, so each get calls
  // dependencies again and throws if it returns null.
  public static class cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_ormLiteSqliteOpenHelper implements Provider<OrmLiteSqliteOpenHelper> {
    public final Dependencies dependencies;

    public cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_ormLiteSqliteOpenHelper(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public OrmLiteSqliteOpenHelper get() {
      return Preconditions.checkNotNullFromComponent(dependencies.ormLiteSqliteOpenHelper());
    }
  }

  // Same adapter shape for the search params repository. In initialize, the history repository
  // factory is its one consumer.
  public static class cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_searchParamsRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.searchParamsRepository());
    }
  }

  // Adapter for SearchInfo, read by the scoped SearchParamsRepositoryV1Impl factory.
  public static class cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_searchInfo implements Provider<SearchInfo> {
    public final Dependencies dependencies;

    public cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_searchInfo(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SearchInfo get() {
      return Preconditions.checkNotNullFromComponent(dependencies.searchInfo());
    }
  }

  // Adapter for the places repository, which BlockingPlacesRepository's factory wraps in
  // initialize.
  public static class cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_placesRepository implements Provider<PlacesRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_placesRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.placesRepository());
    }
  }
}
