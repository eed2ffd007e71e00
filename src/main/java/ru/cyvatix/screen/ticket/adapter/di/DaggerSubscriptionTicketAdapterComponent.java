/*
 * Wires the object graph behind a ticket screen that is opened from a saved subscription, and
 * exposes three entry points: a ticket data provider, a ticket data source and a search info data
 * source. Builder collects an AppComponent and a SubscriptionTicketAdapterModule, and the
 * constructor then calls initialize. initialize only links javax.inject Provider chains, so no
 * repository, mapper or use case exists until one of the three getters calls get(). App-wide
 * services are fetched on demand through small adapter classes that forward to AppComponent, while
 * the subscription id comes from the module. Three bindings are wrapped in DoubleCheck, so within
 * one component instance each is built once and shared by every consumer.
 */
package ru.cyvatix.screen.ticket.adapter.di;

import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor;
import cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor_Factory;
import cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository;
import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository;
import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;
import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase_Factory;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker;
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker;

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
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.ticket.adapter.v1.SubscriptionSearchInfoDataSource;
import ru.cyvatix.screen.ticket.adapter.v1.SubscriptionSearchInfoDataSource_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.TicketDataMapper;
import ru.cyvatix.screen.ticket.adapter.v1.TicketDataMapper_Factory;
import ru.cyvatix.screen.ticket.adapter.v1.TicketDataSourceV1Impl;
import ru.cyvatix.screen.ticket.adapter.v1.TicketDataSourceV1Impl_Factory;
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
import ru.cyvatix.screen.ticket.data.dataprovider.SubscriptionTicketDataProvider;
import ru.cyvatix.screen.ticket.data.dataprovider.SubscriptionTicketDataProvider_Factory;
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource;
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

/**
 * Instances can only be obtained through builder(), because the constructor is private.
 */
public final class DaggerSubscriptionTicketAdapterComponent
  implements SubscriptionTicketAdapterComponent
{
  public Provider<AbTestRepository> abTestsRepositoryProvider;
  public Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider;
  public Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;
  public Provider<AirportChangingDetector> airportChangingDetectorProvider;
  public Provider<AirportMapper> airportMapperProvider;
  public Provider<AirportsExtractor> airportsExtractorProvider;
  /**
   * Scoped through DoubleCheck in initialize. The first get() builds one
   * SubscriptionTicketDataProvider, and every later get() on this component returns that same
   * object, including the gets made by the location, sightseeing, gate info and data source
   * factories.
   */
  public Provider<TicketDataProvider> bindTicketDataProvider;
  /**
   * Scoped like bindTicketDataProvider, so this component only ever hands out one
   * TicketDataSourceV1Impl.
   */
  public Provider<TicketDataSource> bindTicketDataSourceProvider;
  /**
   * Scoped, so every get() on this component yields the same SubscriptionSearchInfoDataSource.
   */
  public Provider<TicketSearchInfoDataSource> bindTicketSearchInfoDataSourceProvider;
  public Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;
  public Provider<DirectTicketsRepository> directTicketsRepositoryProvider;
  public Provider<DirectTicketsScheduleInteractor> directTicketsScheduleInteractorProvider;
  public Provider<GateInfoMapper> gateInfoMapperProvider;
  public Provider<GatesDowngradeRepository> gatesDowngradeRepositoryProvider;
  public Provider<GetCarrierByIataUseCase> getCarrierByIataUseCaseProvider;
  public Provider<GetDirectTicketsScheduleStateUseCase> getDirectTicketsScheduleStateUseCaseProvider;
  public Provider<GetDirectsScheduleUseCase> getDirectsScheduleUseCaseProvider;
  public Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsUseCaseProvider;
  public Provider<GetLocationByIataUseCase> getLocationByIataUseCaseProvider;
  public Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleUseCaseProvider;
  public Provider<LayoverHintInteractor> layoverHintInteractorProvider;
  public Provider<NightLayoverDetector> nightLayoverDetectorProvider;
  public Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;
  public Provider<PlacesRepository> placesRepositoryProvider;
  /**
   * Supplies the subscription id taken from the module. Both SubscriptionTicketDataProvider and
   * SubscriptionSearchInfoDataSource receive it, so the two read the same id.
   */
  public Provider<String> provideSubscriptionIdProvider;
  public Provider<SearchDataRepository> searchDataRepositoryProvider;
  public Provider<ShortLayoverChecker> shortLayoverCheckerProvider;
  public Provider<ShortLayoverDetector> shortLayoverDetectorProvider;
  public Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;
  public Provider<SightseeingLayoverDetector> sightseeingLayoverDetectorProvider;
  /**
   * Unscoped factory that creates a new object on each get(). Within this class only
   * bindTicketSearchInfoDataSourceProvider reads it.
   */
  public Provider<SubscriptionSearchInfoDataSource> subscriptionSearchInfoDataSourceProvider;
  /**
   * Unscoped factory that creates a new object on each get(). Within this class only
   * bindTicketDataProvider reads it, which is how a single instance ends up shared.
   */
  public Provider<SubscriptionTicketDataProvider> subscriptionTicketDataProvider;
  public Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;
  public Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;
  public Provider<TechnicalStopsRepository> technicalStopsRepositoryProvider;
  public Provider<TicketBaggageMapper> ticketBaggageMapperProvider;
  public Provider<TicketDataMapper> ticketDataMapperProvider;
  /**
   * Unscoped factory. It is read only through bindTicketDataSourceProvider, so the data source is
   * built once per component.
   */
  public Provider<TicketDataSourceV1Impl> ticketDataSourceV1ImplProvider;
  public Provider<TicketFlightSegmentStepMapper> ticketFlightSegmentStepMapperProvider;
  public Provider<TicketItineraryMapper> ticketItineraryMapperProvider;
  public Provider<TicketOfferMapper> ticketOfferMapperProvider;
  public Provider<TicketScheduleInteractor> ticketScheduleInteractorProvider;
  public Provider<TicketSegmentStepMapper> ticketSegmentStepMapperProvider;
  public Provider<TicketTransferSegmentStepMapper> ticketTransferSegmentStepMapperProvider;
  public Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;
  public Provider<VisaRequiredDetector> visaRequiredDetectorProvider;
  public Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider;
  
  /**
   * Private, so construction must go through Builder.build, which has already rejected a missing
   * AppComponent or module.
   */
  private DaggerSubscriptionTicketAdapterComponent(SubscriptionTicketAdapterModule subscriptionTicketAdapterModule, AppComponent appComponent)
  {
    initialize(subscriptionTicketAdapterModule, appComponent);
  }
  
  /**
   * Returns a new Builder on each call. Both appComponent and adapterModule must be set before
   * build().
   */
  public static SubscriptionTicketAdapterComponent.Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Assigns the provider fields in dependency order. A factory captures the Provider reference it
   * is given at that moment, so a field must be assigned before any later line passes it on. For
   * example, moving the bindTicketDataProvider assignment below the GetLocationByIataUseCase line
   * would hand that factory a null provider, and the failure would only show up later when get()
   * runs. Nothing here calls get(), so no dependency object is created yet.
   */
  public final void initialize(SubscriptionTicketAdapterModule subscriptionTicketAdapterModule, AppComponent appComponent)
  {
    // Adapters for AppComponent services. Each one calls back into AppComponent on every get()
    // instead of keeping the result.
    this.subscriptionsDBHandlerProvider = new ru_cyvatix_di_AppComponent_subscriptionsDBHandler(appComponent);
    this.blockingPlacesRepositoryProvider = new ru_cyvatix_di_AppComponent_blockingPlacesRepository(appComponent);
    this.gatesDowngradeRepositoryProvider = new ru_cyvatix_di_AppComponent_gatesDowngradeRepository(appComponent);
    // Downgrade chain: GatesDowngradeRepository feeds GetGatesDowngradeOptionsUseCase, which feeds
    // GetOfferSelectionRuleUseCase on the next line. The rule use case is unscoped, so each get()
    // by SubscriptionTicketDataProvider or TicketDataSourceV1Impl yields a new instance.
    this.getGatesDowngradeOptionsUseCaseProvider = GetGatesDowngradeOptionsUseCase_Factory.create(this.gatesDowngradeRepositoryProvider);
    this.getOfferSelectionRuleUseCaseProvider = GetOfferSelectionRuleUseCase_Factory.create(this.getGatesDowngradeOptionsUseCaseProvider);
    this.provideSubscriptionIdProvider = SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory.create(subscriptionTicketAdapterModule);
    // Combines the subscriptions database handler, the blocking places repository, the offer
    // selection rule and the subscription id into the class that is bound as TicketDataProvider.
    this.subscriptionTicketDataProvider = SubscriptionTicketDataProvider_Factory.create(this.subscriptionsDBHandlerProvider, this.blockingPlacesRepositoryProvider, this.getOfferSelectionRuleUseCaseProvider, this.provideSubscriptionIdProvider);
    // The raw Provider cast lets the SubscriptionTicketDataProvider factory stand in for
    // Provider<TicketDataProvider>. DoubleCheck then keeps the first result, using double-checked
    // locking so that concurrent first calls still produce one instance.
    this.bindTicketDataProvider = DoubleCheck.provider((Provider) this.subscriptionTicketDataProvider);
    this.technicalStopsRepositoryProvider = TechnicalStopsRepository_Factory.create(this.blockingPlacesRepositoryProvider);
    this.airlinesInfoRepositoryProvider = new ru_cyvatix_di_AppComponent_airlinesInfoRepository(appComponent);
    this.getCarrierByIataUseCaseProvider = GetCarrierByIataUseCase_Factory.create(this.airlinesInfoRepositoryProvider);
    // Depends on the scoped TicketDataProvider, so this line must come after the DoubleCheck
    // assignment above.
    this.getLocationByIataUseCaseProvider = GetLocationByIataUseCase_Factory.create(this.bindTicketDataProvider);
    this.ticketFlightSegmentStepMapperProvider = TicketFlightSegmentStepMapper_Factory.create(this.getCarrierByIataUseCaseProvider, this.getLocationByIataUseCaseProvider);
    // TicketTransferHintMapper_Factory.create() takes no providers, so the transfer hint mapper
    // has no dependencies in this graph and a new one is made on each get().
    this.ticketTransferSegmentStepMapperProvider = TicketTransferSegmentStepMapper_Factory.create(TicketTransferHintMapper_Factory.create(), this.getLocationByIataUseCaseProvider);
    // Each of the five layover checkers comes from AppComponent and is wrapped by its own
    // detector. SightseeingLayoverDetector is the one that also takes the blocking places
    // repository and the shared TicketDataProvider.
    this.airportChangeLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(appComponent);
    this.airportChangingDetectorProvider = AirportChangingDetector_Factory.create(this.airportChangeLayoverCheckerProvider);
    this.overnightLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_overnightLayoverChecker(appComponent);
    this.nightLayoverDetectorProvider = NightLayoverDetector_Factory.create(this.overnightLayoverCheckerProvider);
    this.shortLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_shortLayoverChecker(appComponent);
    this.shortLayoverDetectorProvider = ShortLayoverDetector_Factory.create(this.shortLayoverCheckerProvider);
    this.sightseeingLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_sightseeingLayoverChecker(appComponent);
    this.sightseeingLayoverDetectorProvider = SightseeingLayoverDetector_Factory.create(this.blockingPlacesRepositoryProvider, this.sightseeingLayoverCheckerProvider, this.bindTicketDataProvider);
    this.visaRequiredLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_visaRequiredLayoverChecker(appComponent);
    this.visaRequiredDetectorProvider = VisaRequiredDetector_Factory.create(this.visaRequiredLayoverCheckerProvider);
    // LayoverHintInteractor receives six detectors in this order. RecheckBaggageDetector is the
    // only one built without any dependency.
    this.layoverHintInteractorProvider = LayoverHintInteractor_Factory.create(this.airportChangingDetectorProvider, this.nightLayoverDetectorProvider, RecheckBaggageDetector_Factory.create(), this.shortLayoverDetectorProvider, this.sightseeingLayoverDetectorProvider, this.visaRequiredDetectorProvider);
    // Joins technical stops, flight steps, transfer steps and layover hints into segment steps.
    // TicketItineraryMapper on the next line adds a segment mapper that takes no providers.
    this.ticketSegmentStepMapperProvider = TicketSegmentStepMapper_Factory.create(this.technicalStopsRepositoryProvider, this.ticketFlightSegmentStepMapperProvider, this.ticketTransferSegmentStepMapperProvider, this.layoverHintInteractorProvider);
    this.ticketItineraryMapperProvider = TicketItineraryMapper_Factory.create(TicketItinerarySegmentMapper_Factory.create(), this.ticketSegmentStepMapperProvider);
    // BaggageMapper takes no providers, so the baggage path has no link to AppComponent.
    this.ticketBaggageMapperProvider = TicketBaggageMapper_Factory.create(BaggageMapper_Factory.create());
    // GateInfoMapper also reads the scoped TicketDataProvider, and TicketOfferMapper pairs it with
    // the baggage mapper.
    this.gateInfoMapperProvider = GateInfoMapper_Factory.create(this.bindTicketDataProvider);
    this.ticketOfferMapperProvider = TicketOfferMapper_Factory.create(this.ticketBaggageMapperProvider, this.gateInfoMapperProvider);
    // Airport path: PlacesRepository feeds AirportMapper, which feeds AirportsExtractor.
    // TicketDataMapper then combines the itinerary, offer and airport mapping.
    this.placesRepositoryProvider = new ru_cyvatix_di_AppComponent_placesRepository(appComponent);
    this.airportMapperProvider = AirportMapper_Factory.create(this.placesRepositoryProvider);
    this.airportsExtractorProvider = AirportsExtractor_Factory.create(this.airportMapperProvider);
    this.ticketDataMapperProvider = TicketDataMapper_Factory.create(this.ticketItineraryMapperProvider, this.ticketOfferMapperProvider, this.airportsExtractorProvider);
    // Direct tickets schedule path: the repository feeds DirectTicketsScheduleInteractor, which
    // TicketScheduleInteractor wraps. GetDirectsScheduleUseCase pairs it with a schedule state use
    // case built from the A/B test and search data repositories.
    this.directTicketsRepositoryProvider = new ru_cyvatix_di_AppComponent_directTicketsRepository(appComponent);
    this.directTicketsScheduleInteractorProvider = DirectTicketsScheduleInteractor_Factory.create(this.directTicketsRepositoryProvider);
    this.ticketScheduleInteractorProvider = TicketScheduleInteractor_Factory.create(this.directTicketsScheduleInteractorProvider);
    this.abTestsRepositoryProvider = new ru_cyvatix_di_AppComponent_abTestsRepository(appComponent);
    this.searchDataRepositoryProvider = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponent);
    this.getDirectTicketsScheduleStateUseCaseProvider = GetDirectTicketsScheduleStateUseCase_Factory.create(this.abTestsRepositoryProvider, this.searchDataRepositoryProvider);
    this.getDirectsScheduleUseCaseProvider = GetDirectsScheduleUseCase_Factory.create(this.ticketScheduleInteractorProvider, this.getDirectTicketsScheduleStateUseCaseProvider);
    // Meeting point of the ticket data provider, the data mapper, the search params mapper, the
    // upsale repository, the offer selection rule and the directs schedule. The search params
    // mapper and the upsale repository take no providers here.
    this.ticketDataSourceV1ImplProvider = TicketDataSourceV1Impl_Factory.create(this.bindTicketDataProvider, this.ticketDataMapperProvider, SearchParamsMapper_Factory.create(), TicketUpsaleRepository_Factory.create(), this.getOfferSelectionRuleUseCaseProvider, this.getDirectsScheduleUseCaseProvider);
    // Bound as TicketDataSource and scoped, so repeated getTicketDataSource calls return a single
    // TicketDataSourceV1Impl.
    this.bindTicketDataSourceProvider = DoubleCheck.provider((Provider) this.ticketDataSourceV1ImplProvider);
    this.userIdentificationPrefsProvider = new ru_cyvatix_di_AppComponent_userIdentificationPrefs(appComponent);
    this.subscriptionsUpdateRepositoryProvider = new ru_cyvatix_di_AppComponent_subscriptionsUpdateRepository(appComponent);
    // Search info path: user identification prefs, the subscriptions database handler, the update
    // repository, and the same subscription id that SubscriptionTicketDataProvider receives.
    this.subscriptionSearchInfoDataSourceProvider = SubscriptionSearchInfoDataSource_Factory.create(this.userIdentificationPrefsProvider, this.subscriptionsDBHandlerProvider, this.subscriptionsUpdateRepositoryProvider, this.provideSubscriptionIdProvider);
    this.bindTicketSearchInfoDataSourceProvider = DoubleCheck.provider((Provider) this.subscriptionSearchInfoDataSourceProvider);
  }
  
  /**
   * The first call builds the SubscriptionTicketDataProvider, unless a data source or dependent
   * mapper already did; later calls return that same object for this component.
   */
  public TicketDataProvider getTicketDataProvider()
  {
    return this.bindTicketDataProvider.get();
  }
  
  /**
   * The first call builds TicketDataSourceV1Impl and everything under it, such as TicketDataMapper
   * and its itinerary, offer and airport mappers, while reusing any TicketDataProvider already
   * built. A second call returns the cached instance and builds nothing.
   */
  public TicketDataSource getTicketDataSource()
  {
    return this.bindTicketDataSourceProvider.get();
  }
  
  /**
   * The first call builds SubscriptionSearchInfoDataSource from its four providers; later calls
   * return the cached object.
   */
  public TicketSearchInfoDataSource getTicketSearchInfoDataSource()
  {
    return this.bindTicketSearchInfoDataSourceProvider.get();
  }
  
  /**
   * Adapter that exposes AppComponent.abTestsRepository() as a Provider. The nested
   * ru_cyvatix_di_AppComponent_ classes below follow the same pattern, each for one AppComponent
   * method.
   */
  public static class ru_cyvatix_di_AppComponent_abTestsRepository
    implements Provider<AbTestRepository>
  {
    /**
     * The parent component that every get() forwards to. It is set once in the constructor.
     */
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_abTestsRepository(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Asks AppComponent on every call, so whether callers share one repository depends on how
     * AppComponent supplies it.
     */
    public AbTestRepository get()
    {
      AbTestRepository repository = this.appComponent.abTestsRepository();
      // Throws NullPointerException if AppComponent returned null, so a missing service fails at
      // this get() instead of inside the consumer.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_airlinesInfoRepository
    implements Provider<AirlinesInfoRepository>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_airlinesInfoRepository(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Source for GetCarrierByIataUseCase, which feeds the flight segment step mapper.
     */
    public AirlinesInfoRepository get()
    {
      AirlinesInfoRepository repository = this.appComponent.airlinesInfoRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_airportChangeLayoverChecker
    implements Provider<AirportChangeLayoverChecker>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Source for AirportChangingDetector, and therefore for the layover hint interactor.
     */
    public AirportChangeLayoverChecker get()
    {
      AirportChangeLayoverChecker checker = this.appComponent.airportChangeLayoverChecker();
      Preconditions.checkNotNullFromComponent(checker);
      return checker;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_blockingPlacesRepository
    implements Provider<BlockingPlacesRepository>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_blockingPlacesRepository(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Read by SubscriptionTicketDataProvider, TechnicalStopsRepository and
     * SightseeingLayoverDetector, and each of their gets asks AppComponent again.
     */
    public BlockingPlacesRepository get()
    {
      BlockingPlacesRepository repository = this.appComponent.blockingPlacesRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_directTicketsRepository
    implements Provider<DirectTicketsRepository>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_directTicketsRepository(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Source for DirectTicketsScheduleInteractor at the bottom of the directs schedule path.
     */
    public DirectTicketsRepository get()
    {
      DirectTicketsRepository repository = this.appComponent.directTicketsRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_gatesDowngradeRepository
    implements Provider<GatesDowngradeRepository>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_gatesDowngradeRepository(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Source for GetGatesDowngradeOptionsUseCase, which the offer selection rule depends on.
     */
    public GatesDowngradeRepository get()
    {
      GatesDowngradeRepository repository = this.appComponent.gatesDowngradeRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_overnightLayoverChecker
    implements Provider<OvernightLayoverChecker>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_overnightLayoverChecker(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Source for NightLayoverDetector.
     */
    public OvernightLayoverChecker get()
    {
      OvernightLayoverChecker checker = this.appComponent.overnightLayoverChecker();
      Preconditions.checkNotNullFromComponent(checker);
      return checker;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_placesRepository
    implements Provider<PlacesRepository>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_placesRepository(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Source for AirportMapper, which AirportsExtractor uses.
     */
    public PlacesRepository get()
    {
      PlacesRepository repository = this.appComponent.placesRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_searchDataRepository
    implements Provider<SearchDataRepository>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_searchDataRepository(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Read by GetDirectTicketsScheduleStateUseCase together with the A/B test repository.
     */
    public SearchDataRepository get()
    {
      SearchDataRepository repository = this.appComponent.searchDataRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_shortLayoverChecker
    implements Provider<ShortLayoverChecker>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_shortLayoverChecker(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Source for ShortLayoverDetector.
     */
    public ShortLayoverChecker get()
    {
      ShortLayoverChecker checker = this.appComponent.shortLayoverChecker();
      Preconditions.checkNotNullFromComponent(checker);
      return checker;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_sightseeingLayoverChecker
    implements Provider<SightseeingLayoverChecker>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_sightseeingLayoverChecker(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Source for SightseeingLayoverDetector.
     */
    public SightseeingLayoverChecker get()
    {
      SightseeingLayoverChecker checker = this.appComponent.sightseeingLayoverChecker();
      Preconditions.checkNotNullFromComponent(checker);
      return checker;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_subscriptionsDBHandler
    implements Provider<SubscriptionsDBHandler>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_subscriptionsDBHandler(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Shared by SubscriptionTicketDataProvider and SubscriptionSearchInfoDataSource, both of which
     * go through this adapter.
     */
    public SubscriptionsDBHandler get()
    {
      SubscriptionsDBHandler handler = this.appComponent.subscriptionsDBHandler();
      Preconditions.checkNotNullFromComponent(handler);
      return handler;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_subscriptionsUpdateRepository
    implements Provider<SubscriptionsUpdateRepository>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_subscriptionsUpdateRepository(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Read only by SubscriptionSearchInfoDataSource.
     */
    public SubscriptionsUpdateRepository get()
    {
      SubscriptionsUpdateRepository repository = this.appComponent.subscriptionsUpdateRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_userIdentificationPrefs
    implements Provider<UserIdentificationPrefs>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_userIdentificationPrefs(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Read only by SubscriptionSearchInfoDataSource.
     */
    public UserIdentificationPrefs get()
    {
      UserIdentificationPrefs prefs = this.appComponent.userIdentificationPrefs();
      Preconditions.checkNotNullFromComponent(prefs);
      return prefs;
    }
  }
  
  public static class ru_cyvatix_di_AppComponent_visaRequiredLayoverChecker
    implements Provider<VisaRequiredLayoverChecker>
  {
    public final AppComponent appComponent;
    
    public ru_cyvatix_di_AppComponent_visaRequiredLayoverChecker(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }
    
    /**
     * Source for VisaRequiredDetector.
     */
    public VisaRequiredLayoverChecker get()
    {
      VisaRequiredLayoverChecker checker = this.appComponent.visaRequiredLayoverChecker();
      Preconditions.checkNotNullFromComponent(checker);
      return checker;
    }
  }
  
  /**
   * Collects the two inputs of the component. The setters reject null at once, and build() rejects
   * any input that was never set.
   */
  public static final class Builder
    implements SubscriptionTicketAdapterComponent.Builder
  {
    /**
     * Stays null until appComponent(...) is called, and build() checks it.
     */
    public AppComponent appComponent;
    public SubscriptionTicketAdapterModule subscriptionTicketAdapterModule;
    
    private Builder() {}
    
    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so null never
     * reaches build(). Calling the setter again replaces the earlier value.
     */
    public Builder adapterModule(SubscriptionTicketAdapterModule subscriptionTicketAdapterModule)
    {
      this.subscriptionTicketAdapterModule = Preconditions.checkNotNull(subscriptionTicketAdapterModule);
      return this;
    }
    
    /**
     * Same null rule as adapterModule; the last value set before build() is the one used.
     */
    public Builder appComponent(AppComponent appComponent)
    {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    public SubscriptionTicketAdapterComponent build()
    {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called. AppComponent is checked first, so if both are missing that error is the one
      // reported.
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(this.subscriptionTicketAdapterModule, SubscriptionTicketAdapterModule.class);
      // The module comes first and the AppComponent second, matching the order of the private
      // constructor's parameters.
      return new DaggerSubscriptionTicketAdapterComponent(this.subscriptionTicketAdapterModule, this.appComponent);
    }
  }
}
