/*
 * Builds the object graph behind the ticket screen's data layer and exposes three results: a
 * ticket data source, a search-info data source and a ticket data provider. Callers go through the
 * nested Builder, which requires an AppComponent and a TicketAdapterModule. The constructor then
 * calls initialize, which assigns every Provider field in dependency order. App-wide dependencies
 * are pulled on demand from the AppComponent through small adapter providers. Two parallel chains
 * are wired, one from the v1 adapter packages and one from v2, and module methods receive both and
 * return a single instance. Four bindings are wrapped in DoubleCheck, so each is created once per
 * component and shared by all its consumers; the rest get no caching here.
 */
package ru.cyvatix.screen.ticket.adapter.di;

import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor;
import cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor_Factory;
import cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository;
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository;
import cyvatix.flights.search.engine.repository.SearchRepository;
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase_Factory;
import cyvatix.flights.search.engine.usecase.filtered.ObserveFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.filtered.ObserveFilteredSearchResultUseCase_Factory;
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase_Factory;
import cyvatix.flights.search.engine.usecase.result.tickets.ExtractMinPriceTicketUseCase_Factory;
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase;
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase_Factory;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase_Factory;
import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository;
import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;
import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase_Factory;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker;
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker;
import cyvatix.flights.search.transferhints.detector.AirportChangingHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.LongTransferHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.RecheckBaggageHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.ShortTransferHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector_Factory;
import cyvatix.flights.search.transferhints.usecase.GetTransferHintsUseCase;
import cyvatix.flights.search.transferhints.usecase.GetTransferHintsUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase;
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase_Factory;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.ticket.adapter.v1.TicketDataMapper;
import ru.cyvatix.screen.ticket.adapter.v1.TicketDataMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.TicketDataSourceV1Impl;
import ru.cyvatix.screen.ticket.adapter.v1.TicketDataSourceV1Impl_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.TicketSearchInfoDataSourceV1Impl;
import ru.cyvatix.screen.ticket.adapter.v1.TicketSearchInfoDataSourceV1Impl_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.baggage.BaggageMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.baggage.TicketBaggageMapper;
import ru.cyvatix.screen.ticket.adapter.v1.baggage.TicketBaggageMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.directsschedule.GetDirectsScheduleUseCase;
import ru.cyvatix.screen.ticket.adapter.v1.directsschedule.GetDirectsScheduleUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.directsschedule.TicketScheduleInteractor;
import ru.cyvatix.screen.ticket.adapter.v1.directsschedule.TicketScheduleInteractor_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase;
import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketFlightSegmentStepMapper;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketFlightSegmentStepMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketItineraryMapper;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketItineraryMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketItinerarySegmentMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketSegmentStepMapper;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketSegmentStepMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketTransferHintMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketTransferSegmentStepMapper;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketTransferSegmentStepMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.repository.TechnicalStopsRepository;
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.repository.TechnicalStopsRepository_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintInteractor;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintInteractor_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.AirportChangingDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.AirportChangingDetector_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.NightLayoverDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.NightLayoverDetector_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.RecheckBaggageDetector_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.ShortLayoverDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.ShortLayoverDetector_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.SightseeingLayoverDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.SightseeingLayoverDetector_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.VisaRequiredDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.VisaRequiredDetector_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.mapper.SearchParamsMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.offer.GateInfoMapper;
import ru.cyvatix.screen.ticket.adapter.v1.offer.GateInfoMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.offer.TicketOfferMapper;
import ru.cyvatix.screen.ticket.adapter.v1.offer.TicketOfferMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.places.AirportMapper;
import ru.cyvatix.screen.ticket.adapter.v1.places.AirportMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.places.AirportsExtractor;
import ru.cyvatix.screen.ticket.adapter.v1.places.AirportsExtractor_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.upsale.TicketUpsaleRepository_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetCarrierByIataUseCase;
import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetCarrierByIataUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetLocationByIataUseCase;
import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetLocationByIataUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.TicketDataSourceV2Impl;
import ru.cyvatix.screen.ticket.adapter.v2.TicketDataSourceV2Impl_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.TicketSearchInfoDataSourceV2Impl;
import ru.cyvatix.screen.ticket.adapter.v2.TicketSearchInfoDataSourceV2Impl_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.baggage.BaggageMapper;
import ru.cyvatix.screen.ticket.adapter.v2.baggage.IncludedBaggageMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.downgrade.GetProposalSelectorUseCase;
import ru.cyvatix.screen.ticket.adapter.v2.downgrade.GetProposalSelectorUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.FlightSegmentStepMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.ItineraryMapper;
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.ItineraryMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.SegmentStepMapper;
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.SegmentStepMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.TechnicalStopMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.TransferHintMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.TransferSegmentStepMapper;
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.TransferSegmentStepMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.offer.OfferMapper;
import ru.cyvatix.screen.ticket.adapter.v2.offer.OfferMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.mapper.UpsaleMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.GetUpsaleTicketsUseCase;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.GetUpsaleTicketsUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.CalculateDurationRangeUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.ExtractMinPriceTicketInDurationRangeUseCase;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.ExtractMinPriceTicketInDurationRangeUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByDurationRangeUseCase;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByDurationRangeUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByDurationUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByPriceDeltaUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByPriceUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByRatingUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.usecase.CopyTicketUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.usecase.ExtractBaggageProposalsUseCase_Factory;
import ru.cyvatix.screen.ticket.adapter.v2.usecase.IsProposalCharterUseCase_Factory;
import ru.cyvatix.screen.ticket.data.dataprovider.CachedTicketDataSource;
import ru.cyvatix.screen.ticket.data.dataprovider.CachedTicketDataSource_Factory;
import ru.cyvatix.screen.ticket.data.dataprovider.SearchResultTicketDataProvider;
import ru.cyvatix.screen.ticket.data.dataprovider.SearchResultTicketDataProvider_Factory;
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource;
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource;
import ru.cyvatix.screen.ticket.params.TicketInitialParams;

/**
 * Implements TicketAdapterComponent with one Provider field per binding, so objects are produced
 * when a Provider's get() runs rather than when the fields are assigned; the three interface
 * getters hand out the finished data layer.
 */
public final class DaggerTicketAdapterComponent implements TicketAdapterComponent {
  /**
   * Fields hold AppComponent adapters, factory providers or DoubleCheck-wrapped providers, all
   * assigned once in initialize; later factories receive the Provider object itself, so
   * reassigning a field afterwards would not reach consumers that were already created with the
   * old one.
   */
  public Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider;

  public Provider<AbTestRepository> abTestsRepositoryProvider;

  public Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public Provider<AirportMapper> airportMapperProvider;

  public Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so SearchResultTicketDataProvider and the module's
   * ticket-data-provider method receive the same cache instance; without the wrapper each would
   * get its own cache and state held by one would not be visible to the other.
   */
  public Provider<CachedTicketDataSource> cachedTicketDataSourceProvider;

  public Provider<DirectTicketsRepository> directTicketsRepositoryProvider;

  public Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider;

  public Provider<GatesDowngradeRepository> gatesDowngradeRepositoryProvider;

  /**
   * Fully qualified because the v2 repository shares its simple name with the v1
   * GatesDowngradeRepository imported above; the v1 one feeds the offer selection rule, this one
   * feeds the proposal selector.
   */
  public Provider<cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository> gatesDowngradeRepositoryv2Provider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<SearchDataRepository> searchDataRepositoryProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<ShortLayoverChecker> shortLayoverCheckerProvider;

  public Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  public Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider;

  public Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  /**
   * App-level copy use case taken from AppComponent; it is an input to the v2 CopyTicketUseCase in
   * copyTicketUseCaseProvider2, which has the same simple name but lives in the v2 adapter
   * package.
   */
  public Provider<CopyTicketUseCase> copyTicketUseCaseProvider;

  public Provider<ru.cyvatix.screen.ticket.adapter.v2.usecase.CopyTicketUseCase> copyTicketUseCaseProvider2;

  public Provider<DirectTicketsScheduleInteractor> directTicketsScheduleInteractorProvider;

  public Provider<ExtractMinPriceTicketInDurationRangeUseCase> extractMinPriceTicketInDurationRangeUseCaseProvider;

  public Provider<FilterByDurationRangeUseCase> filterByDurationRangeUseCaseProvider;

  public Provider<GateInfoMapper> gateInfoMapperProvider;

  public Provider<GetCarrierByIataUseCase> getCarrierByIataUseCaseProvider;

  public Provider<GetDirectTicketsScheduleStateUseCase> getDirectTicketsScheduleStateUseCaseProvider;

  public Provider<GetDirectsScheduleUseCase> getDirectsScheduleUseCaseProvider;

  public Provider<GetFilteredSearchResultUseCase> getFilteredSearchResultUseCaseProvider;

  public Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsUseCaseProvider;

  /**
   * v2 counterpart of getGatesDowngradeOptionsUseCaseProvider, built on the v2 repository and
   * consumed only by GetProposalSelectorUseCase.
   */
  public Provider<cyvatix.flights.search.gatesdowngrade.v2.usecase.GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsUseCaseProvider2;

  public Provider<GetLocationByIataUseCase> getLocationByIataUseCaseProvider;

  public Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleUseCaseProvider;

  public Provider<GetProposalSelectorUseCase> getProposalSelectorUseCaseProvider;

  public Provider<GetSearchStartParamsUseCase> getSearchStartParamsUseCaseProvider;

  public Provider<GetSearchStatusUseCase> getSearchStatusUseCaseProvider;

  public Provider<GetTransferHintsUseCase> getTransferHintsUseCaseProvider;

  public Provider<GetUpsaleTicketsUseCase> getUpsaleTicketsUseCaseProvider;

  public Provider<ObserveFilteredSearchResultUseCase> observeFilteredSearchResultUseCaseProvider;

  public Provider<ObserveSearchStatusUseCase> observeSearchStatusUseCaseProvider;

  public Provider<OfferMapper> offerMapperProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() calls the module's provider method again; it is
   * shared by SearchResultTicketDataProvider and both v2 implementations.
   */
  public Provider<TicketInitialParams> provideTicketInitialParamsProvider;

  public Provider<SearchResultTicketDataProvider> searchResultTicketDataProvider;

  /**
   * Scoped single ticket data provider, returned by getTicketDataProvider and also injected into
   * the IATA location lookup, the v1 gate info mapper, the sightseeing detector and the v1 data
   * source, so all of them read the same instance.
   */
  public Provider<TicketDataProvider> provideTicketDataProvider;

  public Provider<TechnicalStopsRepository> technicalStopsRepositoryProvider;

  public Provider<TicketFlightSegmentStepMapper> ticketFlightSegmentStepMapperProvider;

  public Provider<TicketTransferSegmentStepMapper> ticketTransferSegmentStepMapperProvider;

  public Provider<AirportChangingDetector> airportChangingDetectorProvider;

  public Provider<NightLayoverDetector> nightLayoverDetectorProvider;

  public Provider<ShortLayoverDetector> shortLayoverDetectorProvider;

  public Provider<SightseeingLayoverDetector> sightseeingLayoverDetectorProvider;

  public Provider<VisaRequiredDetector> visaRequiredDetectorProvider;

  public Provider<LayoverHintInteractor> layoverHintInteractorProvider;

  public Provider<TicketSegmentStepMapper> ticketSegmentStepMapperProvider;

  public Provider<TicketItineraryMapper> ticketItineraryMapperProvider;

  public Provider<TicketBaggageMapper> ticketBaggageMapperProvider;

  public Provider<TicketOfferMapper> ticketOfferMapperProvider;

  public Provider<AirportsExtractor> airportsExtractorProvider;

  /**
   * v2 TicketDataMapper; the v1 class with the same simple name sits in ticketDataMapperProvider,
   * and each one feeds only the data source of its own version.
   */
  public Provider<ru.cyvatix.screen.ticket.adapter.v2.mapper.TicketDataMapper> ticketDataMapperProvider2;

  public Provider<TicketDataMapper> ticketDataMapperProvider;

  public Provider<TicketScheduleInteractor> ticketScheduleInteractorProvider;

  public Provider<TicketDataSourceV1Impl> ticketDataSourceV1ImplProvider;

  public Provider<TicketDataSourceV2Impl> ticketDataSourceV2ImplProvider;

  /**
   * Scoped binding returned by getTicketDataSource; the module builds it from the v1 and v2
   * implementation providers.
   */
  public Provider<TicketDataSource> provideTicketDataSourceProvider;

  public Provider<TicketSearchInfoDataSourceV1Impl> ticketSearchInfoDataSourceV1ImplProvider;

  public Provider<TicketSearchInfoDataSourceV2Impl> ticketSearchInfoDataSourceV2ImplProvider;

  /**
   * Scoped like provideTicketDataSourceProvider and built the same way, from the v1 and v2
   * search-info implementations.
   */
  public Provider<TicketSearchInfoDataSource> provideTicketSearchInfoDataSourceProvider;

  public Provider<BaggageMapper> baggageMapperProvider;

  public Provider<TransferSegmentStepMapper> transferSegmentStepMapperProvider;

  public Provider<SegmentStepMapper> segmentStepMapperProvider;

  public Provider<ItineraryMapper> itineraryMapperProvider;

  /**
   * Private so that instances come only from builder(); all wiring finishes in initialize before
   * the constructor returns, so the getters can be used as soon as build() completes.
   */
  private DaggerTicketAdapterComponent(TicketAdapterModule ticketAdapterModuleParam,
      AppComponent appComponentParam) {
    initialize(ticketAdapterModuleParam, appComponentParam);
  }

  /**
   * Starts a Builder; both appComponent and adapterModule must be set before build() succeeds.
   */
  public static TicketAdapterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A factory receives the Provider objects it depends on when create is called, so every field
   * passed as an argument must already be assigned by an earlier statement; moving a statement
   * above the line that assigns one of its arguments would hand that factory a null Provider.
   */
  public final void initialize(final TicketAdapterModule ticketAdapterModuleParam,
      final AppComponent appComponentParam) {
    // Created first because both SearchResultTicketDataProvider and the module's
    // ticket-data-provider method take this cache.
    this.cachedTicketDataSourceProvider = DoubleCheck.provider(CachedTicketDataSource_Factory.create());
    // Each AppComponent-backed adapter only stores appComponentParam, so assigning these fields
    // fetches nothing from the parent; the parent accessor runs on each get().
    this.searchDataRepositoryProvider = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
    this.gatesDowngradeRepositoryProvider = new ru_cyvatix_di_AppComponent_gatesDowngradeRepository(appComponentParam);
    // v1 downgrade chain: the repository feeds the options use case, which feeds the offer
    // selection rule used by both SearchResultTicketDataProvider and TicketDataSourceV1Impl.
    this.getGatesDowngradeOptionsUseCaseProvider = GetGatesDowngradeOptionsUseCase_Factory.create(gatesDowngradeRepositoryProvider);
    this.getOfferSelectionRuleUseCaseProvider = GetOfferSelectionRuleUseCase_Factory.create(getGatesDowngradeOptionsUseCaseProvider);
    // Delegates to a method on ticketAdapterModuleParam; this is the one source of
    // TicketInitialParams for the v1 result provider and both v2 implementations.
    this.provideTicketInitialParamsProvider = TicketAdapterModule_ProvideTicketInitialParamsFactory.create(ticketAdapterModuleParam);
    // Unscoped, and its only consumer is the module method on the next line, so a
    // SearchResultTicketDataProvider is built only if that method calls get() on it.
    this.searchResultTicketDataProvider = SearchResultTicketDataProvider_Factory.create(searchDataRepositoryProvider, searchParamsRepositoryProvider, getOfferSelectionRuleUseCaseProvider, cachedTicketDataSourceProvider, provideTicketInitialParamsProvider);
    // DoubleCheck makes the module method run at most once per component; later lookups from the
    // getter and from the mappers below reuse its result.
    this.provideTicketDataProvider = DoubleCheck.provider(TicketAdapterModule_ProvideTicketDataProviderFactory.create(ticketAdapterModuleParam, cachedTicketDataSourceProvider, searchDataRepositoryProvider, searchResultTicketDataProvider));
    this.blockingPlacesRepositoryProvider = new ru_cyvatix_di_AppComponent_blockingPlacesRepository(appComponentParam);
    // Technical stops are resolved through the blocking places repository, which the sightseeing
    // detector also uses.
    this.technicalStopsRepositoryProvider = TechnicalStopsRepository_Factory.create(blockingPlacesRepositoryProvider);
    this.airlinesInfoRepositoryProvider = new ru_cyvatix_di_AppComponent_airlinesInfoRepository(appComponentParam);
    this.getCarrierByIataUseCaseProvider = GetCarrierByIataUseCase_Factory.create(airlinesInfoRepositoryProvider);
    // Location lookups read from the scoped ticket data provider, so the flight and transfer step
    // mappers resolve IATA codes against the same TicketDataProvider instance.
    this.getLocationByIataUseCaseProvider = GetLocationByIataUseCase_Factory.create(provideTicketDataProvider);
    this.ticketFlightSegmentStepMapperProvider = TicketFlightSegmentStepMapper_Factory.create(getCarrierByIataUseCaseProvider, getLocationByIataUseCaseProvider);
    // TicketTransferHintMapper takes no dependencies, so its factory is created inline instead of
    // being stored in a field; every other no-argument factory in this method follows the same
    // pattern.
    this.ticketTransferSegmentStepMapperProvider = TicketTransferSegmentStepMapper_Factory.create(TicketTransferHintMapper_Factory.create(), getLocationByIataUseCaseProvider);
    // Each v1 layover detector wraps one checker supplied by AppComponent, except the sightseeing
    // detector, which also needs blocking places and ticket data.
    this.airportChangeLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(appComponentParam);
    this.airportChangingDetectorProvider = AirportChangingDetector_Factory.create(airportChangeLayoverCheckerProvider);
    this.overnightLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_overnightLayoverChecker(appComponentParam);
    this.nightLayoverDetectorProvider = NightLayoverDetector_Factory.create(overnightLayoverCheckerProvider);
    this.shortLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_shortLayoverChecker(appComponentParam);
    this.shortLayoverDetectorProvider = ShortLayoverDetector_Factory.create(shortLayoverCheckerProvider);
    this.sightseeingLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_sightseeingLayoverChecker(appComponentParam);
    this.sightseeingLayoverDetectorProvider = SightseeingLayoverDetector_Factory.create(blockingPlacesRepositoryProvider, sightseeingLayoverCheckerProvider, provideTicketDataProvider);
    this.visaRequiredLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_visaRequiredLayoverChecker(appComponentParam);
    this.visaRequiredDetectorProvider = VisaRequiredDetector_Factory.create(visaRequiredLayoverCheckerProvider);
    // Collects six detectors into the v1 layover hint interactor; RecheckBaggageDetector takes no
    // checker and is created inline.
    this.layoverHintInteractorProvider = LayoverHintInteractor_Factory.create(airportChangingDetectorProvider, nightLayoverDetectorProvider, RecheckBaggageDetector_Factory.create(), shortLayoverDetectorProvider, sightseeingLayoverDetectorProvider, visaRequiredDetectorProvider);
    // Joins technical stops, flight steps, transfer steps and layover hints into the step mapper;
    // all four providers must be assigned before this statement.
    this.ticketSegmentStepMapperProvider = TicketSegmentStepMapper_Factory.create(technicalStopsRepositoryProvider, ticketFlightSegmentStepMapperProvider, ticketTransferSegmentStepMapperProvider, layoverHintInteractorProvider);
    // The itinerary mapper sits on top of the step mapper; TicketItinerarySegmentMapper is used
    // again by the v2 ItineraryMapper further down.
    this.ticketItineraryMapperProvider = TicketItineraryMapper_Factory.create(TicketItinerarySegmentMapper_Factory.create(), ticketSegmentStepMapperProvider);
    // BaggageMapper_Factory resolves to the v1 package through the import; the v2 factory of the
    // same name is referenced by fully qualified name later.
    this.ticketBaggageMapperProvider = TicketBaggageMapper_Factory.create(BaggageMapper_Factory.create());
    // The v1 gate info mapper depends on the scoped ticket data provider, unlike the v2
    // GateInfoMapper, whose factory is created with no arguments.
    this.gateInfoMapperProvider = GateInfoMapper_Factory.create(provideTicketDataProvider);
    this.ticketOfferMapperProvider = TicketOfferMapper_Factory.create(ticketBaggageMapperProvider, gateInfoMapperProvider);
    this.placesRepositoryProvider = new ru_cyvatix_di_AppComponent_placesRepository(appComponentParam);
    // PlacesRepository feeds the airport mapper, which the extractor uses so the v1
    // TicketDataMapper can build airports.
    this.airportMapperProvider = AirportMapper_Factory.create(placesRepositoryProvider);
    this.airportsExtractorProvider = AirportsExtractor_Factory.create(airportMapperProvider);
    // The v1 mapper combines itinerary, offer and airport outputs.
    this.ticketDataMapperProvider = TicketDataMapper_Factory.create(ticketItineraryMapperProvider, ticketOfferMapperProvider, airportsExtractorProvider);
    this.directTicketsRepositoryProvider = new ru_cyvatix_di_AppComponent_directTicketsRepository(appComponentParam);
    // Direct-ticket schedule chain: repository, then the shared interactor, then the v1 schedule
    // interactor, then GetDirectsScheduleUseCase, which also consults the schedule-state use case.
    this.directTicketsScheduleInteractorProvider = DirectTicketsScheduleInteractor_Factory.create(directTicketsRepositoryProvider);
    this.ticketScheduleInteractorProvider = TicketScheduleInteractor_Factory.create(directTicketsScheduleInteractorProvider);
    this.abTestsRepositoryProvider = new ru_cyvatix_di_AppComponent_abTestsRepository(appComponentParam);
    // Schedule state depends on A/B test data and search data.
    this.getDirectTicketsScheduleStateUseCaseProvider = GetDirectTicketsScheduleStateUseCase_Factory.create(abTestsRepositoryProvider, searchDataRepositoryProvider);
    this.getDirectsScheduleUseCaseProvider = GetDirectsScheduleUseCase_Factory.create(ticketScheduleInteractorProvider, getDirectTicketsScheduleStateUseCaseProvider);
    // Assembles the v1 data source from the scoped data provider, the v1 mapper, inline
    // SearchParamsMapper and TicketUpsaleRepository factories, the offer selection rule and the
    // directs schedule.
    this.ticketDataSourceV1ImplProvider = TicketDataSourceV1Impl_Factory.create(provideTicketDataProvider, ticketDataMapperProvider, SearchParamsMapper_Factory.create(), TicketUpsaleRepository_Factory.create(), getOfferSelectionRuleUseCaseProvider, getDirectsScheduleUseCaseProvider);
    // The v2 inputs start here: the get and observe use cases share one filtered search result
    // repository adapter.
    this.filteredSearchResultRepositoryProvider = new ru_cyvatix_di_AppComponent_filteredSearchResultRepository(appComponentParam);
    this.getFilteredSearchResultUseCaseProvider = GetFilteredSearchResultUseCase_Factory.create(filteredSearchResultRepositoryProvider);
    this.observeFilteredSearchResultUseCaseProvider = ObserveFilteredSearchResultUseCase_Factory.create(filteredSearchResultRepositoryProvider);
    // The app-level CopyTicketUseCase and the v2 proposal selector feed the v2 CopyTicketUseCase,
    // which also takes an inline baggage-proposals extractor.
    this.copyTicketUseCaseProvider = new ru_cyvatix_di_AppComponent_copyTicketUseCase(appComponentParam);
    this.gatesDowngradeRepositoryv2Provider = new ru_cyvatix_di_AppComponent_gatesDowngradeRepositoryv2(appComponentParam);
    this.getGatesDowngradeOptionsUseCaseProvider2 = cyvatix.flights.search.gatesdowngrade.v2.usecase.GetGatesDowngradeOptionsUseCase_Factory.create(gatesDowngradeRepositoryv2Provider);
    this.getProposalSelectorUseCaseProvider = GetProposalSelectorUseCase_Factory.create(getGatesDowngradeOptionsUseCaseProvider2);
    this.copyTicketUseCaseProvider2 = CopyTicketUseCase_Factory.create(copyTicketUseCaseProvider, getProposalSelectorUseCaseProvider, ExtractBaggageProposalsUseCase_Factory.create());
    // The duration-range filter uses the min-price extractor both directly and through the
    // in-duration-range variant built here.
    this.extractMinPriceTicketInDurationRangeUseCaseProvider = ExtractMinPriceTicketInDurationRangeUseCase_Factory.create(ExtractMinPriceTicketUseCase_Factory.create());
    this.filterByDurationRangeUseCaseProvider = FilterByDurationRangeUseCase_Factory.create(CalculateDurationRangeUseCase_Factory.create(), extractMinPriceTicketInDurationRangeUseCaseProvider, ExtractMinPriceTicketUseCase_Factory.create());
    // GetUpsaleTicketsUseCase receives five filters: price, price delta, duration, duration range
    // and rating. Only the duration-range filter has dependencies of its own, so it alone among
    // them is kept in a field.
    this.getUpsaleTicketsUseCaseProvider = GetUpsaleTicketsUseCase_Factory.create(FilterByPriceUseCase_Factory.create(), FilterByPriceDeltaUseCase_Factory.create(), FilterByDurationUseCase_Factory.create(), filterByDurationRangeUseCaseProvider, FilterByRatingUseCase_Factory.create());
    this.transferSegmentStepMapperProvider = TransferSegmentStepMapper_Factory.create(TransferHintMapper_Factory.create());
    // The v2 transfer hints use seven dependency-free detectors, including a long-transfer
    // detector with no v1 counterpart in this component, and take no checkers from AppComponent.
    this.getTransferHintsUseCaseProvider = GetTransferHintsUseCase_Factory.create(AirportChangingHintDetector_Factory.create(), OvernightTransferHintDetector_Factory.create(), RecheckBaggageHintDetector_Factory.create(), ShortTransferHintDetector_Factory.create(), SightseeingTransferHintDetector_Factory.create(), VisaRequiredHintDetector_Factory.create(), LongTransferHintDetector_Factory.create());
    // The v2 step mapper uses inline flight-step and technical-stop factories plus the transfer
    // step mapper and the hints use case; technical stops here do not go through
    // TechnicalStopsRepository.
    this.segmentStepMapperProvider = SegmentStepMapper_Factory.create(FlightSegmentStepMapper_Factory.create(), transferSegmentStepMapperProvider, TechnicalStopMapper_Factory.create(), getTransferHintsUseCaseProvider);
    this.itineraryMapperProvider = ItineraryMapper_Factory.create(TicketItinerarySegmentMapper_Factory.create(), segmentStepMapperProvider);
    // Fully qualified to select the v2 BaggageMapper factory, which takes IncludedBaggageMapper.
    this.baggageMapperProvider = ru.cyvatix.screen.ticket.adapter.v2.baggage.BaggageMapper_Factory.create(IncludedBaggageMapper_Factory.create());
    this.offerMapperProvider = OfferMapper_Factory.create(baggageMapperProvider, ru.cyvatix.screen.ticket.adapter.v2.offer.GateInfoMapper_Factory.create(), IsProposalCharterUseCase_Factory.create());
    // The v2 TicketDataMapper combines itinerary, offer and upsale mapping, with UpsaleMapper
    // created inline.
    this.ticketDataMapperProvider2 = ru.cyvatix.screen.ticket.adapter.v2.mapper.TicketDataMapper_Factory.create(itineraryMapperProvider, offerMapperProvider, UpsaleMapper_Factory.create());
    // Assembles the v2 source from initial params, filtered-result lookups, the v2 copy use case,
    // upsale tickets and the v2 mapper; unlike v1 it does not take the ticket data provider.
    this.ticketDataSourceV2ImplProvider = TicketDataSourceV2Impl_Factory.create(provideTicketInitialParamsProvider, getFilteredSearchResultUseCaseProvider, observeFilteredSearchResultUseCaseProvider, copyTicketUseCaseProvider2, getUpsaleTicketsUseCaseProvider, ticketDataMapperProvider2);
    // The module method receives both implementation providers and returns one TicketDataSource;
    // DoubleCheck runs it at most once, so the first getTicketDataSource call fixes the instance
    // for the lifetime of the component.
    this.provideTicketDataSourceProvider = DoubleCheck.provider(TicketAdapterModule_ProvideTicketDataSourceFactory.create(ticketAdapterModuleParam, ticketDataSourceV1ImplProvider, ticketDataSourceV2ImplProvider));
    this.userIdentificationPrefsProvider = new ru_cyvatix_di_AppComponent_userIdentificationPrefs(appComponentParam);
    // The v1 search info source reads search params, user identification and search data.
    this.ticketSearchInfoDataSourceV1ImplProvider = TicketSearchInfoDataSourceV1Impl_Factory.create(searchParamsRepositoryProvider, userIdentificationPrefsProvider, searchDataRepositoryProvider);
    // One search repository adapter backs the start-params, status and status-observation use
    // cases read by the v2 search info source.
    this.searchRepositoryProvider = new ru_cyvatix_di_AppComponent_searchRepository(appComponentParam);
    this.getSearchStartParamsUseCaseProvider = GetSearchStartParamsUseCase_Factory.create(searchRepositoryProvider);
    this.getSearchStatusUseCaseProvider = GetSearchStatusUseCase_Factory.create(searchRepositoryProvider);
    this.observeSearchStatusUseCaseProvider = ObserveSearchStatusUseCase_Factory.create(searchRepositoryProvider);
    this.ticketSearchInfoDataSourceV2ImplProvider = TicketSearchInfoDataSourceV2Impl_Factory.create(provideTicketInitialParamsProvider, getSearchStartParamsUseCaseProvider, getSearchStatusUseCaseProvider, observeSearchStatusUseCaseProvider, userIdentificationPrefsProvider);
    // Same pattern as the data source: both implementation providers go to the module, and
    // DoubleCheck caches whatever it returns.
    this.provideTicketSearchInfoDataSourceProvider = DoubleCheck.provider(TicketAdapterModule_ProvideTicketSearchInfoDataSourceFactory.create(ticketAdapterModuleParam, ticketSearchInfoDataSourceV1ImplProvider, ticketSearchInfoDataSourceV2ImplProvider));
  }

  /**
   * Each call returns the same instance because the backing provider is wrapped in DoubleCheck;
   * the first call runs the module method and whatever part of the graph it pulls in.
   */
  @Override
  public TicketDataSource getTicketDataSource() {
    return provideTicketDataSourceProvider.get();
  }

  /**
   * Cached per component like getTicketDataSource; the first call is the one that runs the
   * module's search-info method.
   */
  @Override
  public TicketSearchInfoDataSource getTicketSearchInfoDataSource() {
    return provideTicketSearchInfoDataSourceProvider.get();
  }

  /**
   * Returns the same TicketDataProvider that the location lookup, v1 gate info mapper, sightseeing
   * detector and v1 data source receive, so callers share that state with them.
   */
  @Override
  public TicketDataProvider getTicketDataProvider() {
    return provideTicketDataProvider.get();
  }

  /**
   * Collects the two required inputs; the setters return the builder for chaining, and build()
   * refuses to proceed until both are set.
   */
  public static final class Builder implements TicketAdapterComponent.Builder {
    public AppComponent appComponent;

    public TicketAdapterModule ticketAdapterModule;

    /**
     * Private; get one through DaggerTicketAdapterComponent.builder().
     */
    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, at the setter, instead of failing later
      // inside build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder adapterModule(TicketAdapterModule ticketAdapterModule) {
      // Same null rule as appComponent; calling a setter twice keeps the last value.
      this.ticketAdapterModule = Preconditions.checkNotNull(ticketAdapterModule);
      return this;
    }

    @Override
    public TicketAdapterComponent build() {
      // Throws IllegalStateException naming the missing class when a setter was never called;
      // AppComponent is checked first, so if both are missing the error names AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(ticketAdapterModule, TicketAdapterModule.class);
      // Argument order follows the private constructor: module first, then parent component.
      return new DaggerTicketAdapterComponent(ticketAdapterModule, appComponent);
    }
  }

  /**
   * Turns an AppComponent accessor into a Provider; get() asks the parent every time and keeps
   * nothing, so whether callers share one repository depends on the parent's own scoping. Used by
   * the direct-tickets schedule state use case.
   */
  public static class ru_cyvatix_di_AppComponent_abTestsRepository implements Provider<AbTestRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_abTestsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbTestRepository get() {
      AbTestRepository abTestsRepository = appComponent.abTestsRepository();
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
      // missing parent binding shows up at the first get() rather than at build time.
      return Preconditions.checkNotNullFromComponent(abTestsRepository);
    }
  }

  /**
   * Feeds GetCarrierByIataUseCase, which the v1 flight step mapper uses to resolve carriers.
   */
  public static class ru_cyvatix_di_AppComponent_airlinesInfoRepository implements Provider<AirlinesInfoRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_airlinesInfoRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AirlinesInfoRepository get() {
      AirlinesInfoRepository airlinesInfoRepository = appComponent.airlinesInfoRepository();
      return Preconditions.checkNotNullFromComponent(airlinesInfoRepository);
    }
  }

  /**
   * Backs AirportChangingDetector in the v1 layover hint chain.
   */
  public static class ru_cyvatix_di_AppComponent_airportChangeLayoverChecker implements Provider<AirportChangeLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AirportChangeLayoverChecker get() {
      AirportChangeLayoverChecker airportChangeLayoverChecker = appComponent.airportChangeLayoverChecker();
      return Preconditions.checkNotNullFromComponent(airportChangeLayoverChecker);
    }
  }

  /**
   * Shared by TechnicalStopsRepository and SightseeingLayoverDetector, both on the v1 itinerary
   * path.
   */
  public static class ru_cyvatix_di_AppComponent_blockingPlacesRepository implements Provider<BlockingPlacesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_blockingPlacesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BlockingPlacesRepository get() {
      BlockingPlacesRepository blockingPlacesRepository = appComponent.blockingPlacesRepository();
      return Preconditions.checkNotNullFromComponent(blockingPlacesRepository);
    }
  }

  /**
   * Returns the app-level CopyTicketUseCase that the v2 CopyTicketUseCase takes as a dependency.
   */
  public static class ru_cyvatix_di_AppComponent_copyTicketUseCase implements Provider<CopyTicketUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_copyTicketUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CopyTicketUseCase get() {
      CopyTicketUseCase copyTicketUseCase = appComponent.copyTicketUseCase();
      return Preconditions.checkNotNullFromComponent(copyTicketUseCase);
    }
  }

  /**
   * Start of the direct-tickets schedule chain that ends in the v1 data source.
   */
  public static class ru_cyvatix_di_AppComponent_directTicketsRepository implements Provider<DirectTicketsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directTicketsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectTicketsRepository get() {
      DirectTicketsRepository directTicketsRepository = appComponent.directTicketsRepository();
      return Preconditions.checkNotNullFromComponent(directTicketsRepository);
    }
  }

  /**
   * One adapter serves both the get and observe filtered-result use cases of the v2 data source.
   */
  public static class ru_cyvatix_di_AppComponent_filteredSearchResultRepository implements Provider<FilteredSearchResultRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filteredSearchResultRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilteredSearchResultRepository get() {
      FilteredSearchResultRepository filteredSearchResultRepository = appComponent.filteredSearchResultRepository();
      return Preconditions.checkNotNullFromComponent(filteredSearchResultRepository);
    }
  }

  /**
   * v1 downgrade repository behind the offer selection rule.
   */
  public static class ru_cyvatix_di_AppComponent_gatesDowngradeRepository implements Provider<GatesDowngradeRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_gatesDowngradeRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GatesDowngradeRepository get() {
      GatesDowngradeRepository gatesDowngradeRepository = appComponent.gatesDowngradeRepository();
      return Preconditions.checkNotNullFromComponent(gatesDowngradeRepository);
    }
  }

  /**
   * Backs the v2 options use case and, through it, the proposal selector used by the v2 copy use
   * case.
   */
  public static class ru_cyvatix_di_AppComponent_gatesDowngradeRepositoryv2 implements Provider<cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_gatesDowngradeRepositoryv2(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository get() {
      cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository gatesDowngradeRepositoryv2 = appComponent.gatesDowngradeRepositoryv2();
      return Preconditions.checkNotNullFromComponent(gatesDowngradeRepositoryv2);
    }
  }

  /**
   * Backs NightLayoverDetector.
   */
  public static class ru_cyvatix_di_AppComponent_overnightLayoverChecker implements Provider<OvernightLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_overnightLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OvernightLayoverChecker get() {
      OvernightLayoverChecker overnightLayoverChecker = appComponent.overnightLayoverChecker();
      return Preconditions.checkNotNullFromComponent(overnightLayoverChecker);
    }
  }

  /**
   * Backs AirportMapper, the start of the airport chain for the v1 TicketDataMapper.
   */
  public static class ru_cyvatix_di_AppComponent_placesRepository implements Provider<PlacesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_placesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlacesRepository get() {
      PlacesRepository placesRepository = appComponent.placesRepository();
      return Preconditions.checkNotNullFromComponent(placesRepository);
    }
  }

  /**
   * Most widely used adapter here: SearchResultTicketDataProvider, the module's
   * ticket-data-provider method, the schedule state use case and the v1 search info source all
   * take it.
   */
  public static class ru_cyvatix_di_AppComponent_searchDataRepository implements Provider<SearchDataRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchDataRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchDataRepository get() {
      SearchDataRepository searchDataRepository = appComponent.searchDataRepository();
      return Preconditions.checkNotNullFromComponent(searchDataRepository);
    }
  }

  /**
   * Used by SearchResultTicketDataProvider and the v1 search info source.
   */
  public static class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsRepository get() {
      SearchParamsRepository searchParamsRepository = appComponent.searchParamsRepository();
      return Preconditions.checkNotNullFromComponent(searchParamsRepository);
    }
  }

  /**
   * Backs the three search use cases read by the v2 search info source.
   */
  public static class ru_cyvatix_di_AppComponent_searchRepository implements Provider<SearchRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchRepository get() {
      SearchRepository searchRepository = appComponent.searchRepository();
      return Preconditions.checkNotNullFromComponent(searchRepository);
    }
  }

  /**
   * Backs ShortLayoverDetector.
   */
  public static class ru_cyvatix_di_AppComponent_shortLayoverChecker implements Provider<ShortLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_shortLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ShortLayoverChecker get() {
      ShortLayoverChecker shortLayoverChecker = appComponent.shortLayoverChecker();
      return Preconditions.checkNotNullFromComponent(shortLayoverChecker);
    }
  }

  /**
   * Backs SightseeingLayoverDetector together with blocking places and ticket data.
   */
  public static class ru_cyvatix_di_AppComponent_sightseeingLayoverChecker implements Provider<SightseeingLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_sightseeingLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SightseeingLayoverChecker get() {
      SightseeingLayoverChecker sightseeingLayoverChecker = appComponent.sightseeingLayoverChecker();
      return Preconditions.checkNotNullFromComponent(sightseeingLayoverChecker);
    }
  }

  /**
   * Shared by both search info implementations, v1 and v2.
   */
  public static class ru_cyvatix_di_AppComponent_userIdentificationPrefs implements Provider<UserIdentificationPrefs> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_userIdentificationPrefs(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserIdentificationPrefs get() {
      UserIdentificationPrefs userIdentificationPrefs = appComponent.userIdentificationPrefs();
      return Preconditions.checkNotNullFromComponent(userIdentificationPrefs);
    }
  }

  /**
   * Backs VisaRequiredDetector, the last of the v1 layover detectors wired in initialize.
   */
  public static class ru_cyvatix_di_AppComponent_visaRequiredLayoverChecker implements Provider<VisaRequiredLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_visaRequiredLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VisaRequiredLayoverChecker get() {
      VisaRequiredLayoverChecker visaRequiredLayoverChecker = appComponent.visaRequiredLayoverChecker();
      return Preconditions.checkNotNullFromComponent(visaRequiredLayoverChecker);
    }
  }
}
