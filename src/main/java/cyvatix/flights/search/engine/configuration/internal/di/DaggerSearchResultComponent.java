/*
 * Wires the flight-search object graph with Dagger. A top-level component builds result
 * repositories, copy use cases and a proposal selector from SearchApiDependencies and a
 * ProcessingModule, and hands out a factory for search service subcomponents. The only way in is
 * factory().create(deps), which runs initialize once and assigns every provider field in
 * dependency order. Providers wrapped in DoubleCheck give one instance per component; the others
 * build a new instance on each get. Each subcomponent reads the outer component's provider fields,
 * so outer-scoped repositories, data sources and the proposal selector are shared by all
 * subcomponents of one outer component.
 */
package cyvatix.flights.search.engine.configuration.internal.di;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.clientbadges.detectors.utils.SightseeingBadgeAvailabilityCriteria;
import cyvatix.flights.search.clientbadges.detectors.utils.SightseeingBadgeAvailabilityCriteria_Factory;
import cyvatix.flights.search.engine.UniqueStringGenerator;
import cyvatix.flights.search.engine.config.SearchConfig;
import cyvatix.flights.search.engine.configuration.SearchApiDependencies;
import cyvatix.flights.search.engine.configuration.config.SearchServiceConfigFactory;
import cyvatix.flights.search.engine.configuration.config.SearchServiceConfigFactory_Factory;
import cyvatix.flights.search.engine.configuration.internal.SearchConfigFactory;
import cyvatix.flights.search.engine.configuration.internal.SearchConfigFactory_Factory;
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchConfigModule;
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchConfigModule_ProvideSearchConfigFactory;
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchConfigModule_ProvideSearchServiceConfigFactory;
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchServiceComponent;
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchServiceModule;
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchServiceModule_ProvideSearchDnsFactory;
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchServiceModule_ProvideSearchServiceFactoryFactory;
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchServiceModule_ProvideSearchSignGeneratorFactory;
import cyvatix.flights.search.engine.configuration.internal.domain.FilterAndSortSearchResultUseCase;
import cyvatix.flights.search.engine.configuration.internal.domain.FilterAndSortSearchResultUseCase_Factory;
import cyvatix.flights.search.engine.configuration.internal.domain.FilterAndSortSearchScopeObserver;
import cyvatix.flights.search.engine.configuration.internal.domain.FilterAndSortSearchScopeObserver_Factory;
import cyvatix.flights.search.engine.configuration.internal.scope.SearchScopeOwnerImpl;
import cyvatix.flights.search.engine.configuration.internal.scope.SearchScopeOwnerImpl_Factory;
import cyvatix.flights.search.engine.data.datasource.SearchResultDataSource;
import cyvatix.flights.search.engine.data.internal.SearchFactory;
import cyvatix.flights.search.engine.data.internal.SearchFactory_Factory;
import cyvatix.flights.search.engine.data.internal.datasource.SearchResultDataSourceImpl_Factory;
import cyvatix.flights.search.engine.data.internal.repository.FilteredSearchResultRepositoryImpl;
import cyvatix.flights.search.engine.data.internal.repository.FilteredSearchResultRepositoryImpl_Factory;
import cyvatix.flights.search.engine.data.internal.repository.LastStartedSearchSignRepositoryImpl_Factory;
import cyvatix.flights.search.engine.data.internal.repository.SearchRepositoryImpl;
import cyvatix.flights.search.engine.data.internal.repository.SearchRepositoryImpl_Factory;
import cyvatix.flights.search.engine.data.internal.repository.SearchResultRepositoryImpl;
import cyvatix.flights.search.engine.data.internal.repository.SearchResultRepositoryImpl_Factory;
import cyvatix.flights.search.engine.processing.internal.processor.post.CalculateClientBadgesUseCase;
import cyvatix.flights.search.engine.processing.internal.processor.post.CalculateClientBadgesUseCase_Factory;
import cyvatix.flights.search.engine.processing.model.CopySearchResultUseCaseImpl;
import cyvatix.flights.search.engine.processing.model.CopySearchResultUseCaseImpl_Factory;
import cyvatix.flights.search.engine.processing.model.CopyTicketUseCaseImpl;
import cyvatix.flights.search.engine.processing.model.CopyTicketUseCaseImpl_Factory;
import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase;
import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase_Factory;
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector;
import cyvatix.flights.search.engine.processing.result.SearchResultFactory;
import cyvatix.flights.search.engine.processing.result.SearchResultFactory_Factory;
import cyvatix.flights.search.engine.processing.result.processor.SearchResultPostProcessor;
import cyvatix.flights.search.engine.processing.result.processor.SearchResultPostProcessor_Factory;
import cyvatix.flights.search.engine.processing.result.processor.SearchResultPreProcessor_Factory;
import cyvatix.flights.search.engine.processing.result.processor.SearchResultProcessor;
import cyvatix.flights.search.engine.processing.result.processor.SearchResultProcessor_Factory;
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository;
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository;
import cyvatix.flights.search.engine.repository.SearchRepository;
import cyvatix.flights.search.engine.repository.SearchResultRepository;
import cyvatix.flights.search.engine.scope.SearchScopeOwner;
import cyvatix.flights.search.engine.service.SearchStreamFactory;
import cyvatix.flights.search.engine.service.config.SearchServiceConfig;
import cyvatix.flights.search.engine.usecase.filtered.SetFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.filtered.SetFilteredSearchResultUseCase_Factory;
import cyvatix.flights.search.engine.usecase.interaction.ObserveSearchCreatedUseCase;
import cyvatix.flights.search.engine.usecase.interaction.ObserveSearchCreatedUseCase_Factory;
import cyvatix.flights.search.engine.usecase.interaction.ObserveSearchRecycledUseCase;
import cyvatix.flights.search.engine.usecase.interaction.ObserveSearchRecycledUseCase_Factory;
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase;
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase_Factory;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase_Factory;
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase_Factory;
import cyvatix.flights.search.engine.usecase.result.ObserveSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.result.ObserveSearchResultUseCase_Factory;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase_Factory;
import cyvatix.flights.search.filters.data.FiltersHistoryRepository;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase;
import cyvatix.flights.search.filters.domain.InitFiltersUseCase;
import cyvatix.flights.search.filters.domain.InitFiltersUseCase_Factory;
import cyvatix.flights.search.filters.domain.UpdateFiltersUseCase;
import cyvatix.flights.search.filters.domain.UpdateFiltersUseCase_Factory;
import cyvatix.flights.search.gatesdowngrade.v2.mapper.DowngradeOptionsMapper_Factory;
import cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository;
import cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepositoryImpl;
import cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepositoryImpl_Factory;
import cyvatix.flights.search.gatesdowngrade.v2.usecase.GetGatesDowngradeOptionsUseCase;
import cyvatix.flights.search.gatesdowngrade.v2.usecase.GetGatesDowngradeOptionsUseCase_Factory;
import cyvatix.flights.search.sorttickets.SortComparatorFactory_Factory;
import cyvatix.flights.search.sorttickets.SortTicketsUseCase;
import cyvatix.flights.search.sorttickets.SortTicketsUseCase_Factory;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;
import cyvatix.flights.search.transferhints.detector.AirportChangingHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.ConvenientTransferDetector;
import cyvatix.flights.search.transferhints.detector.ConvenientTransferDetector_Factory;
import cyvatix.flights.search.transferhints.detector.LongTransferHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.ShortTransferHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector_Factory;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Dns;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

/**
 * Holds two scope levels. Objects behind DoubleCheck fields here live as long as this component.
 * Objects scoped inside a SearchServiceComponentImpl live only as long as that subcomponent.
 * Subcomponents reach the fields below directly, because the inner class is non-static.
 */
public final class DaggerSearchResultComponent implements SearchResultComponent {
  /**
   * Scoped data source behind the clean result repository. It is also handed to
   * SearchRepositoryImpl in every subcomponent, so searches and getSearchResultRepository work on
   * the same instance for the life of this component.
   */
  public Provider<SearchResultDataSource> bindCleanSearchResultDataSourceProvider;

  /**
   * Unscoped. Its only consumer is the DoubleCheck wrapper in bindSearchResultRepositoryProvider,
   * and that wrapper is what callers actually reach.
   */
  public Provider<SearchResultRepositoryImpl> searchResultRepositoryImplProvider;

  public Provider<SearchResultRepository> bindSearchResultRepositoryProvider;

  /**
   * Built from the same factory as the clean data source but wrapped in its own DoubleCheck. The
   * filtered repository therefore gets a separate instance instead of the clean one.
   */
  public Provider<SearchResultDataSource> bindFilteredSearchResultDataSourceProvider;

  public Provider<FilteredSearchResultRepositoryImpl> filteredSearchResultRepositoryImplProvider;

  public Provider<FilteredSearchResultRepository> bindFilteredSearchResultRepositoryProvider;

  /**
   * Scoped here rather than per subcomponent, so the same instance is seen by
   * getLastStartedSearchSignRepository and by every subcomponent's
   * FilterAndSortSearchScopeObserver.
   */
  public Provider<LastStartedSearchSignRepository> bindLastStartedSearchSignRepositoryProvider;

  /**
   * One selector per outer component, shared by CopyTicketUseCaseImpl and by the result post
   * processor of every subcomponent.
   */
  public Provider<ProposalSelector> provideProposalSelectorProvider;

  public Provider<GatesDowngradeRepositoryImpl> gatesDowngradeRepositoryImplProvider;

  public Provider<GatesDowngradeRepository> provideGatesDowngradeRepositoryProvider;

  /**
   * Reads SearchApiDependencies.remoteConfigRepository(). It feeds only the gates downgrade chain;
   * firebaseRemoteConfigRepositoryProvider, with the same type, comes from a different dependency
   * method.
   */
  public Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsUseCaseProvider;

  public Provider<GetProposalSelectorUseCase> getProposalSelectorUseCaseProvider;

  public Provider<CopyTicketUseCaseImpl> copyTicketUseCaseImplProvider;

  public Provider<CopyTicketUseCase> bindCopyTicketUseCaseProvider;

  public Provider<CopySearchResultUseCaseImpl> copySearchResultUseCaseImplProvider;

  public Provider<CopySearchResultUseCase> bindCopySearchResultUseCaseProvider;

  /**
   * The okhttp3 Dns from the host. Subcomponents turn it into the search engine's own Dns type
   * through SearchServiceModule.
   */
  public Provider<Dns> dnsProvider;

  public Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public Provider<ru.cyvatix.preferences.DevSettings> devSettingsProvider;

  public Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Comes from firebaseRemoteConfigRepository(), not remoteConfigRepository(). Its only consumer
   * is the sightseeing badge criteria in subcomponents.
   */
  public Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;

  public Provider<SortingTypeRepository> sortingTypeRepositoryProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<CreateAndSaveFiltersUseCase> createAndSaveFiltersUseCaseProvider;

  public Provider<FiltersHistoryRepository> filtersHistoryRepositoryProvider;

  /**
   * Private, so construction only happens through Factory.create, which has already rejected a
   * null SearchApiDependencies. All wiring happens in initialize, before any getter can run.
   */
  private DaggerSearchResultComponent(
      ProcessingModule processingModuleParam,
      SearchApiDependencies searchApiDependenciesParam) {
    initialize(processingModuleParam, searchApiDependenciesParam);
  }

  /**
   * Returns a new stateless Factory on each call. Each create on it yields an independent
   * component with its own scoped instances.
   */
  public static SearchResultComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters. Each factory call captures the current value of the provider fields
   * passed to it, so a field used before it is assigned would be captured as null and fail on
   * first get. Fields that nothing here depends on, such as the external dependency adapters at
   * the end, may come last.
   */
  public final void initialize(final ProcessingModule processingModuleParam,
      final SearchApiDependencies searchApiDependenciesParam) {
    // DoubleCheck.provider memoizes with double-checked locking. The first get builds the data
    // source, and every later get on any thread returns that same object.
    this.bindCleanSearchResultDataSourceProvider = DoubleCheck.provider((Provider) SearchResultDataSourceImpl_Factory.create());
    this.searchResultRepositoryImplProvider = SearchResultRepositoryImpl_Factory.create(bindCleanSearchResultDataSourceProvider);
    // The raw cast lets a provider of the implementation type stand in for the interface binding.
    // Because the cast wrapper is scoped, getSearchResultRepository returns one repository per
    // component even though searchResultRepositoryImplProvider is not scoped.
    this.bindSearchResultRepositoryProvider = DoubleCheck.provider((Provider) searchResultRepositoryImplProvider);
    this.bindFilteredSearchResultDataSourceProvider = DoubleCheck.provider((Provider) SearchResultDataSourceImpl_Factory.create());
    this.filteredSearchResultRepositoryImplProvider = FilteredSearchResultRepositoryImpl_Factory.create(bindFilteredSearchResultDataSourceProvider);
    this.bindFilteredSearchResultRepositoryProvider = DoubleCheck.provider((Provider) filteredSearchResultRepositoryImplProvider);
    this.bindLastStartedSearchSignRepositoryProvider = DoubleCheck.provider((Provider) LastStartedSearchSignRepositoryImpl_Factory.create());
    this.remoteConfigRepositoryProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_remoteConfigRepository(searchApiDependenciesParam);
    // Chain towards the proposal selector: the repository reads remote config through the mapper,
    // the downgrade options use case reads the scoped repository, the selector use case reads
    // those options, and ProcessingModule builds the selector from that use case.
    this.gatesDowngradeRepositoryImplProvider = GatesDowngradeRepositoryImpl_Factory.create(remoteConfigRepositoryProvider, DowngradeOptionsMapper_Factory.create());
    this.provideGatesDowngradeRepositoryProvider = DoubleCheck.provider((Provider) gatesDowngradeRepositoryImplProvider);
    this.getGatesDowngradeOptionsUseCaseProvider = GetGatesDowngradeOptionsUseCase_Factory.create(provideGatesDowngradeRepositoryProvider);
    this.getProposalSelectorUseCaseProvider = GetProposalSelectorUseCase_Factory.create(getGatesDowngradeOptionsUseCaseProvider);
    // Only the final selector is scoped. The repository beneath it is scoped too, but the two use
    // cases in between are created anew whenever this DoubleCheck first resolves.
    this.provideProposalSelectorProvider = DoubleCheck.provider(ProcessingModule_ProvideProposalSelectorFactory.create(processingModuleParam, getProposalSelectorUseCaseProvider));
    // The copy chain runs in dependency order: ticket copying needs the selector, and result
    // copying needs the scoped ticket copier. Both bindings are scoped, so getCopyTicketUseCase
    // returns the same object that CopySearchResultUseCaseImpl holds.
    this.copyTicketUseCaseImplProvider = CopyTicketUseCaseImpl_Factory.create(provideProposalSelectorProvider);
    this.bindCopyTicketUseCaseProvider = DoubleCheck.provider((Provider) copyTicketUseCaseImplProvider);
    this.copySearchResultUseCaseImplProvider = CopySearchResultUseCaseImpl_Factory.create(bindCopyTicketUseCaseProvider);
    this.bindCopySearchResultUseCaseProvider = DoubleCheck.provider((Provider) copySearchResultUseCaseImplProvider);
    // These adapters are not used anywhere in the outer graph. They are assigned here so that
    // subcomponents, which read these fields, find them set; every subcomponent is built after
    // this method returns.
    this.dnsProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_dns(searchApiDependenciesParam);
    this.userIdentificationPrefsProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_userIdentificationPrefs(searchApiDependenciesParam);
    this.devSettingsProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_devSettings(searchApiDependenciesParam);
    this.clientDeviceInfoHeaderBuilderProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_clientDeviceInfoHeaderBuilder(searchApiDependenciesParam);
    this.appPreferencesProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_appPreferences(searchApiDependenciesParam);
    this.localeRepositoryProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_localeRepository(searchApiDependenciesParam);
    this.firebaseRemoteConfigRepositoryProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_firebaseRemoteConfigRepository(searchApiDependenciesParam);
    this.sortingTypeRepositoryProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_sortingTypeRepository(searchApiDependenciesParam);
    this.filtersRepositoryProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_filtersRepository(searchApiDependenciesParam);
    this.createAndSaveFiltersUseCaseProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_createAndSaveFiltersUseCase(searchApiDependenciesParam);
    this.filtersHistoryRepositoryProvider = new cyvatix_flights_search_engine_configuration_SearchApiDependencies_filtersHistoryRepository(searchApiDependenciesParam);
  }

  /**
   * Returns the same repository on every call for this component, thanks to the DoubleCheck
   * wrapper.
   */
  @Override
  public SearchResultRepository getSearchResultRepository() {
    return bindSearchResultRepositoryProvider.get();
  }

  @Override
  public FilteredSearchResultRepository getFilteredSearchResultRepository() {
    return bindFilteredSearchResultRepositoryProvider.get();
  }

  /**
   * Same instance that every subcomponent's scope observer receives.
   */
  @Override
  public LastStartedSearchSignRepository getLastStartedSearchSignRepository() {
    return bindLastStartedSearchSignRepositoryProvider.get();
  }

  /**
   * The returned use case holds the same scoped CopyTicketUseCase that getCopyTicketUseCase
   * returns.
   */
  @Override
  public CopySearchResultUseCase getCopySearchResultUseCase() {
    return bindCopySearchResultUseCaseProvider.get();
  }

  @Override
  public CopyTicketUseCase getCopyTicketUseCase() {
    return bindCopyTicketUseCaseProvider.get();
  }

  /**
   * Returns a new factory on each call. Subcomponents created from it are independent of one
   * another, but all of them share this component's scoped objects.
   */
  @Override
  public SearchServiceComponent.Factory serviceComponentFactory() {
    return new SearchServiceComponentFactory();
  }

  /**
   * Non-static, so each instance carries a reference to the enclosing component and passes it to
   * the subcomponents it creates.
   */
  public final class SearchServiceComponentFactory implements SearchServiceComponent.Factory {
    private SearchServiceComponentFactory() {
    }

    @Override
    public SearchServiceComponent create(SearchConfigModule searchConfigModuleParam) {
      // A null SearchConfigModule throws NullPointerException here, before any wiring starts.
      Preconditions.checkNotNull(searchConfigModuleParam);
      // A new SearchServiceModule is created for every subcomponent. Its scoped bindings, such as
      // the sign generator and the DNS, are therefore never shared between two subcomponents.
      return new SearchServiceComponentImpl(new SearchServiceModule(), searchConfigModuleParam);
    }
  }

  /**
   * Per-search graph. Its DoubleCheck fields hold one instance per subcomponent, while the outer
   * fields it reads stay shared. Which search configuration applies comes from the
   * SearchConfigModule passed in.
   */
  public final class SearchServiceComponentImpl implements SearchServiceComponent {
    public Provider<SearchScopeOwnerImpl> searchScopeOwnerImplProvider;

    public Provider<SearchScopeOwner> bindSearchScopeOwnerProvider;

    public Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    public Provider<SearchRepository> bindSearchRepositoryProvider;

    public Provider<SightseeingBadgeAvailabilityCriteria> sightseeingBadgeAvailabilityCriteriaProvider;

    public Provider<CalculateClientBadgesUseCase> calculateClientBadgesUseCaseProvider;

    public Provider<SearchResultPostProcessor> searchResultPostProcessorProvider;

    public Provider<SearchResultProcessor> searchResultProcessorProvider;

    public Provider<UniqueStringGenerator> provideSearchSignGeneratorProvider;

    public Provider<SearchFactory> searchFactoryProvider;

    public Provider<ObserveSearchCreatedUseCase> observeSearchCreatedUseCaseProvider;

    public Provider<ObserveSearchRecycledUseCase> observeSearchRecycledUseCaseProvider;

    public Provider<GetSearchResultUseCase> getSearchResultUseCaseProvider;

    public Provider<ObserveSearchStatusUseCase> observeSearchStatusUseCaseProvider;

    public Provider<ObserveSearchResultUseCase> observeSearchResultUseCaseProvider;

    public Provider<SortTicketsUseCase> sortTicketsUseCaseProvider;

    public Provider<SetFilteredSearchResultUseCase> setFilteredSearchResultUseCaseProvider;

    public Provider<GetSearchParamsUseCase> getSearchParamsUseCaseProvider;

    public Provider<GetSearchStartParamsUseCase> getSearchStartParamsUseCaseProvider;

    public Provider<InitFiltersUseCase> initFiltersUseCaseProvider;

    public Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

    public Provider<FilterAndSortSearchResultUseCase> filterAndSortSearchResultUseCaseProvider;

    public Provider<FilterAndSortSearchScopeObserver> filterAndSortSearchScopeObserverProvider;

    public Provider<SearchConfig> provideSearchConfigProvider;

    public Provider<SearchServiceConfig> provideSearchServiceConfigProvider;

    public Provider<SearchServiceConfigFactory> searchServiceConfigFactoryProvider;

    public Provider<cyvatix.flights.search.engine.service.config.Dns> provideSearchDnsProvider;

    public Provider<SearchConfigFactory> searchConfigFactoryProvider;

    public Provider<SearchStreamFactory> provideSearchServiceFactoryProvider;

    public Provider<SearchResultFactory> searchResultFactoryProvider;

    public Provider<ConvenientTransferDetector> convenientTransferDetectorProvider;

    private SearchServiceComponentImpl(SearchServiceModule searchServiceModuleParam,
        SearchConfigModule searchConfigModuleParam) {
      initialize(searchServiceModuleParam, searchConfigModuleParam);
    }

    /**
     * Fields are assigned in dependency order rather than declaration order. For example,
     * getSearchStartParamsUseCaseProvider must exist before getSearchParamsUseCaseProvider
     * captures it, and initFiltersUseCaseProvider before updateFiltersUseCaseProvider.
     */
    public final void initialize(final SearchServiceModule searchServiceModuleParam,
        final SearchConfigModule searchConfigModuleParam) {
      // One generator per subcomponent. SearchResultFactory and SearchRepositoryImpl both receive
      // this same scoped provider, so they draw from one generator.
      this.provideSearchSignGeneratorProvider = DoubleCheck.provider(SearchServiceModule_ProvideSearchSignGeneratorFactory.create(searchServiceModuleParam));
      // Adapts the outer okhttp3 Dns into the engine's own Dns type. Because this is scoped, the
      // conversion runs once per subcomponent.
      this.provideSearchDnsProvider = DoubleCheck.provider(SearchServiceModule_ProvideSearchDnsFactory.create(searchServiceModuleParam, dnsProvider));
      // The service config factory is unscoped, but the config it feeds is scoped on the next
      // line. The config is therefore derived once per subcomponent from DNS, user identification,
      // device header builder and dev settings.
      this.searchServiceConfigFactoryProvider = SearchServiceConfigFactory_Factory.create(provideSearchDnsProvider, userIdentificationPrefsProvider, clientDeviceInfoHeaderBuilderProvider, devSettingsProvider);
      this.provideSearchServiceConfigProvider = DoubleCheck.provider(SearchConfigModule_ProvideSearchServiceConfigFactory.create(searchConfigModuleParam, searchServiceConfigFactoryProvider));
      // The stream factory depends only on the scoped service config, so it is also built at most
      // once per subcomponent.
      this.provideSearchServiceFactoryProvider = DoubleCheck.provider(SearchServiceModule_ProvideSearchServiceFactoryFactory.create(searchServiceModuleParam, provideSearchServiceConfigProvider));
      // Search config is built from preferences, locale and user identification through
      // SearchConfigModule. Once scoped on the next line, getSearchConfig and SearchFactory see
      // the same value.
      this.searchConfigFactoryProvider = SearchConfigFactory_Factory.create(appPreferencesProvider, localeRepositoryProvider, userIdentificationPrefsProvider);
      this.provideSearchConfigProvider = DoubleCheck.provider(SearchConfigModule_ProvideSearchConfigFactory.create(searchConfigModuleParam, searchConfigFactoryProvider));
      // Unscoped, so SearchResultProcessor and SearchFactory each receive their own
      // SearchResultFactory. Both still share the scoped sign generator.
      this.searchResultFactoryProvider = SearchResultFactory_Factory.create(provideSearchSignGeneratorProvider);
      this.convenientTransferDetectorProvider = ConvenientTransferDetector_Factory.create(OvernightTransferHintDetector_Factory.create(), AirportChangingHintDetector_Factory.create(), ShortTransferHintDetector_Factory.create(), LongTransferHintDetector_Factory.create());
      // Badge availability depends on the remote config from firebaseRemoteConfigRepository(),
      // read through the outer adapter on each resolution.
      this.sightseeingBadgeAvailabilityCriteriaProvider = SightseeingBadgeAvailabilityCriteria_Factory.create(firebaseRemoteConfigRepositoryProvider);
      this.calculateClientBadgesUseCaseProvider = CalculateClientBadgesUseCase_Factory.create(convenientTransferDetectorProvider, sightseeingBadgeAvailabilityCriteriaProvider, SightseeingTransferHintDetector_Factory.create());
      // The post processor uses the outer component's scoped proposal selector, so every
      // subcomponent applies the same selector instance.
      this.searchResultPostProcessorProvider = SearchResultPostProcessor_Factory.create(provideProposalSelectorProvider, calculateClientBadgesUseCaseProvider);
      // The processor takes the result factory, a pre processor without dependencies, and the post
      // processor built above.
      this.searchResultProcessorProvider = SearchResultProcessor_Factory.create(searchResultFactoryProvider, SearchResultPreProcessor_Factory.create(), searchResultPostProcessorProvider);
      // SearchFactory brings together the stream factory, the search config, a result factory and
      // the processor. Every input except the processor and the result factory is scoped.
      this.searchFactoryProvider = SearchFactory_Factory.create(provideSearchServiceFactoryProvider, provideSearchConfigProvider, searchResultFactoryProvider, searchResultProcessorProvider);
      // SearchRepositoryImpl shares the outer clean data source with getSearchResultRepository, so
      // results handled here are visible through the outer component's repository.
      this.searchRepositoryImplProvider = SearchRepositoryImpl_Factory.create(provideSearchSignGeneratorProvider, bindCleanSearchResultDataSourceProvider, searchFactoryProvider);
      // Scoped, so getSearchRepository and every use case below that reads the search repository
      // share one repository per subcomponent.
      this.bindSearchRepositoryProvider = DoubleCheck.provider((Provider) searchRepositoryImplProvider);
      this.observeSearchCreatedUseCaseProvider = ObserveSearchCreatedUseCase_Factory.create(bindSearchRepositoryProvider);
      this.observeSearchRecycledUseCaseProvider = ObserveSearchRecycledUseCase_Factory.create(bindSearchRepositoryProvider);
      // Reads results through the outer component's scoped clean repository, not through anything
      // owned by this subcomponent.
      this.getSearchResultUseCaseProvider = GetSearchResultUseCase_Factory.create(bindSearchResultRepositoryProvider);
      this.observeSearchStatusUseCaseProvider = ObserveSearchStatusUseCase_Factory.create(bindSearchRepositoryProvider);
      // Combines result retrieval with search status. Both inner use cases are unscoped, so each
      // ObserveSearchResultUseCase gets fresh ones.
      this.observeSearchResultUseCaseProvider = ObserveSearchResultUseCase_Factory.create(getSearchResultUseCaseProvider, observeSearchStatusUseCaseProvider);
      // Sorting uses a new comparator factory and the host's sorting type repository.
      this.sortTicketsUseCaseProvider = SortTicketsUseCase_Factory.create(SortComparatorFactory_Factory.create(), sortingTypeRepositoryProvider);
      // Writes go to the outer scoped filtered repository, the same one
      // getFilteredSearchResultRepository returns.
      this.setFilteredSearchResultUseCaseProvider = SetFilteredSearchResultUseCase_Factory.create(bindFilteredSearchResultRepositoryProvider);
      this.getSearchStartParamsUseCaseProvider = GetSearchStartParamsUseCase_Factory.create(bindSearchRepositoryProvider);
      this.getSearchParamsUseCaseProvider = GetSearchParamsUseCase_Factory.create(getSearchStartParamsUseCaseProvider);
      this.initFiltersUseCaseProvider = InitFiltersUseCase_Factory.create(filtersRepositoryProvider, createAndSaveFiltersUseCaseProvider, filtersHistoryRepositoryProvider);
      this.updateFiltersUseCaseProvider = UpdateFiltersUseCase_Factory.create(filtersRepositoryProvider, createAndSaveFiltersUseCaseProvider, initFiltersUseCaseProvider);
      // The use case draws on eight providers: result observation, sorting, writing filtered
      // results, search params, result copying and three filter helpers. It is unscoped, but its
      // only consumer is the scoped observer on the next line, which holds one instance.
      this.filterAndSortSearchResultUseCaseProvider = FilterAndSortSearchResultUseCase_Factory.create(observeSearchResultUseCaseProvider, sortTicketsUseCaseProvider, setFilteredSearchResultUseCaseProvider, getSearchParamsUseCaseProvider, bindCopySearchResultUseCaseProvider, filtersRepositoryProvider, updateFiltersUseCaseProvider, initFiltersUseCaseProvider);
      // One observer per subcomponent. It pairs the filter and sort pipeline with the outer last
      // started search sign repository.
      this.filterAndSortSearchScopeObserverProvider = DoubleCheck.provider(FilterAndSortSearchScopeObserver_Factory.create(filterAndSortSearchResultUseCaseProvider, bindLastStartedSearchSignRepositoryProvider));
      // The scope owner reacts to search creation and recycling, and receives the scoped observer,
      // so every scope owner in this subcomponent shares that observer.
      this.searchScopeOwnerImplProvider = SearchScopeOwnerImpl_Factory.create(observeSearchCreatedUseCaseProvider, observeSearchRecycledUseCaseProvider, filterAndSortSearchScopeObserverProvider);
      this.bindSearchScopeOwnerProvider = DoubleCheck.provider((Provider) searchScopeOwnerImplProvider);
    }

    @Override
    public SearchScopeOwner getSearchScopeOwner() {
      // Returns the same scope owner on every call within this subcomponent.
      return bindSearchScopeOwnerProvider.get();
    }

    @Override
    public SearchRepository getSearchRepository() {
      // Same instance that the observe, status and start params use cases hold.
      return bindSearchRepositoryProvider.get();
    }

    @Override
    public SearchConfig getSearchConfig() {
      // The config is computed on the first call and reused afterwards, because
      // provideSearchConfigProvider is scoped.
      return provideSearchConfigProvider.get();
    }
  }

  /**
   * Adapts one method of SearchApiDependencies to a Provider. The sibling classes below follow the
   * same shape for the other dependency methods, and none of them caches.
   */
  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_remoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_remoteConfigRepository(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public AsRemoteConfigRepository get() {
      // Calls back into the host on every get, so a host that returns different objects will hand
      // out different objects here.
      AsRemoteConfigRepository provided = searchApiDependencies.remoteConfigRepository();
      // A null from the host throws NullPointerException here instead of being injected.
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_dns implements Provider<Dns> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_dns(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public Dns get() {
      // Returns the host's okhttp3 Dns. Null is rejected on the next line, as in every adapter.
      Dns provided = searchApiDependencies.dns();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_devSettings implements Provider<ru.cyvatix.preferences.DevSettings> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_devSettings(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public ru.cyvatix.preferences.DevSettings get() {
      ru.cyvatix.preferences.DevSettings provided = searchApiDependencies.devSettings();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_userIdentificationPrefs implements Provider<UserIdentificationPrefs> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_userIdentificationPrefs(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public UserIdentificationPrefs get() {
      UserIdentificationPrefs provided = searchApiDependencies.userIdentificationPrefs();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_clientDeviceInfoHeaderBuilder implements Provider<ClientDeviceInfoHeaderBuilder> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_clientDeviceInfoHeaderBuilder(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public ClientDeviceInfoHeaderBuilder get() {
      ClientDeviceInfoHeaderBuilder provided = searchApiDependencies.clientDeviceInfoHeaderBuilder();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_appPreferences implements Provider<AppPreferences> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_appPreferences(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public AppPreferences get() {
      AppPreferences provided = searchApiDependencies.appPreferences();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_localeRepository implements Provider<LocaleRepository> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_localeRepository(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public LocaleRepository get() {
      LocaleRepository provided = searchApiDependencies.localeRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_firebaseRemoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_firebaseRemoteConfigRepository(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public AsRemoteConfigRepository get() {
      // Same target type as the remoteConfigRepository adapter above, but a different host method,
      // so the two may return different repositories.
      AsRemoteConfigRepository provided = searchApiDependencies.firebaseRemoteConfigRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_sortingTypeRepository implements Provider<SortingTypeRepository> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_sortingTypeRepository(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public SortingTypeRepository get() {
      SortingTypeRepository provided = searchApiDependencies.sortingTypeRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_filtersRepository(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public FiltersRepository get() {
      FiltersRepository provided = searchApiDependencies.filtersRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_createAndSaveFiltersUseCase implements Provider<CreateAndSaveFiltersUseCase> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_createAndSaveFiltersUseCase(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public CreateAndSaveFiltersUseCase get() {
      // The host supplies this use case already built; this component only passes it to the filter
      // use cases in each subcomponent.
      CreateAndSaveFiltersUseCase provided = searchApiDependencies.createAndSaveFiltersUseCase();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class cyvatix_flights_search_engine_configuration_SearchApiDependencies_filtersHistoryRepository implements Provider<FiltersHistoryRepository> {
    public final SearchApiDependencies searchApiDependencies;

    public cyvatix_flights_search_engine_configuration_SearchApiDependencies_filtersHistoryRepository(SearchApiDependencies searchApiDependencies) {
      this.searchApiDependencies = searchApiDependencies;
    }

    @Override
    public FiltersHistoryRepository get() {
      FiltersHistoryRepository provided = searchApiDependencies.filtersHistoryRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * The only route from outside to a DaggerSearchResultComponent. The constructor is private and
   * factory() returns this type.
   */
  public static final class Factory implements SearchResultComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchResultComponent create(SearchApiDependencies searchApiDependencies) {
      // A null SearchApiDependencies throws NullPointerException before any provider is built.
      Preconditions.checkNotNull(searchApiDependencies);
      // A fresh ProcessingModule is made for each component. The proposal selector it provides is
      // therefore scoped to that one component.
      return new DaggerSearchResultComponent(new ProcessingModule(), searchApiDependencies);
    }
  }
}
