/*
 * Builds ResultsViewModelBuilder instances for Dagger from eighteen javax.inject Providers, one
 * per constructor dependency of the builder. The constructor or the static create method stores
 * the providers. get() later resolves every one of them and hands the results to newInstance,
 * which calls the builder's constructor by position. No result is cached here, so each get()
 * yields a new builder, while the providers passed in decide whether the underlying dependencies
 * are shared. newInstance can also be called directly with concrete objects when no providers are
 * involved.
 */
package ru.cyvatix.screen.results.viewmodel.builders;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider;
import ru.cyvatix.screen.results.viewmodel.ResultsSuggestionViewModelMapper;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertTicketViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.MetropolisViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SightseeingTicketsTipViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SoftFiltersViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.TicketViewStateProvider;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.utils.AppBuildInfo;

public final class ResultsViewModelBuilder_Factory implements Factory<ResultsViewModelBuilder> {
  /**
   * All provider fields are public and final, set once by the constructor and read only by get();
   * nothing here calls them before a builder is requested.
   */
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * The field wraps a HackedTipCardsProvider, so get() on it yields that object rather than tip
   * cards; the value feeds the builder parameter tipCardsProvider.
   */
  public final Provider<HackedTipCardsProvider> tipCardsProvider;

  /**
   * Supplies a ResultsSuggestionViewModelMapper, passed ninth to newInstance as the parameter
   * tipCardsMapper.
   */
  public final Provider<ResultsSuggestionViewModelMapper> tipCardsMapperProvider;

  /**
   * This field and the others typed with a ...ViewModelProvider class are javax Providers around
   * objects that are themselves providers; one get() here returns the TicketViewStateProvider
   * instance itself, not a view state.
   */
  public final Provider<TicketViewStateProvider> ticketViewStateProvider;

  public final Provider<AdvertTicketViewModelProvider> advertTicketViewModelProvider;

  public final Provider<AdvertViewModelProvider> advertViewModelProvider;

  public final Provider<MetropolisViewModelProvider> metropolisViewModelProvider;

  public final Provider<SightseeingTicketsTipViewModelProvider> sightseeingTicketsViewModelProvider;

  public final Provider<SoftFiltersViewModelProvider> softFiltersViewModelProvider;

  /**
   * TicketsPlaceholdersBuilder comes from this same package, so it needs no import; it is the
   * sixteenth dependency resolved by get().
   */
  public final Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider;

  public final Provider<EmergencyInformerModelBuilder> emergencyInformerModelBuilderProvider;

  public final Provider<DirectTicketsViewModelProvider> directTicketsViewModelProvider;

  /**
   * Parameter order matches the builder's constructor and newInstance. Nothing is null-checked, so
   * a null provider shows up only as a NullPointerException when get() calls it.
   */
  public ResultsViewModelBuilder_Factory(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<HackedTipCardsProvider> tipCardsProvider,
      Provider<ResultsSuggestionViewModelMapper> tipCardsMapperProvider,
      Provider<TicketViewStateProvider> ticketViewStateProvider,
      Provider<AdvertTicketViewModelProvider> advertTicketViewModelProvider,
      Provider<AdvertViewModelProvider> advertViewModelProvider,
      Provider<MetropolisViewModelProvider> metropolisViewModelProvider,
      Provider<SightseeingTicketsTipViewModelProvider> sightseeingTicketsViewModelProvider,
      Provider<SoftFiltersViewModelProvider> softFiltersViewModelProvider,
      Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider,
      Provider<EmergencyInformerModelBuilder> emergencyInformerModelBuilderProvider,
      Provider<DirectTicketsViewModelProvider> directTicketsViewModelProvider) {
    // Assignment only: no provider is invoked while the factory is built, so wiring the factory
    // cannot fail because a dependency is unavailable.
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.tipCardsProvider = tipCardsProvider;
    this.tipCardsMapperProvider = tipCardsMapperProvider;
    this.ticketViewStateProvider = ticketViewStateProvider;
    this.advertTicketViewModelProvider = advertTicketViewModelProvider;
    this.advertViewModelProvider = advertViewModelProvider;
    this.metropolisViewModelProvider = metropolisViewModelProvider;
    this.sightseeingTicketsViewModelProvider = sightseeingTicketsViewModelProvider;
    this.softFiltersViewModelProvider = softFiltersViewModelProvider;
    this.ticketsPlaceholdersBuilderProvider = ticketsPlaceholdersBuilderProvider;
    this.emergencyInformerModelBuilderProvider = emergencyInformerModelBuilderProvider;
    this.directTicketsViewModelProvider = directTicketsViewModelProvider;
  }

  /**
   * Implements the Dagger Factory contract, and Factory is itself a Provider, so this object can
   * stand wherever a Provider<ResultsViewModelBuilder> is needed; it returns a new builder on
   * every call.
   */
  @Override
  public ResultsViewModelBuilder get() {
    // Arguments are evaluated left to right, so the 18 providers run in declaration order, from
    // app build info to direct tickets. An exception from, say, the filters repository provider,
    // which is third, leaves the first two already resolved and no builder created. Calling get()
    // twice runs all 18 providers twice.
    return newInstance(appBuildInfoProvider.get(), badgesInteractorProvider.get(), filtersRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), searchDataRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get(), tipCardsProvider.get(), tipCardsMapperProvider.get(), ticketViewStateProvider.get(), advertTicketViewModelProvider.get(), advertViewModelProvider.get(), metropolisViewModelProvider.get(), sightseeingTicketsViewModelProvider.get(), softFiltersViewModelProvider.get(), ticketsPlaceholdersBuilderProvider.get(), emergencyInformerModelBuilderProvider.get(), directTicketsViewModelProvider.get());
  }

  /**
   * Static form of the constructor that forwards the 18 providers unchanged and adds no caching,
   * scoping or checks.
   */
  public static ResultsViewModelBuilder_Factory create(
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<HackedTipCardsProvider> tipCardsProvider,
      Provider<ResultsSuggestionViewModelMapper> tipCardsMapperProvider,
      Provider<TicketViewStateProvider> ticketViewStateProvider,
      Provider<AdvertTicketViewModelProvider> advertTicketViewModelProvider,
      Provider<AdvertViewModelProvider> advertViewModelProvider,
      Provider<MetropolisViewModelProvider> metropolisViewModelProvider,
      Provider<SightseeingTicketsTipViewModelProvider> sightseeingTicketsViewModelProvider,
      Provider<SoftFiltersViewModelProvider> softFiltersViewModelProvider,
      Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider,
      Provider<EmergencyInformerModelBuilder> emergencyInformerModelBuilderProvider,
      Provider<DirectTicketsViewModelProvider> directTicketsViewModelProvider) {
    // The order must match the constructor's parameters; because every type argument differs and
    // generic types must match exactly, swapping two providers would not compile.
    return new ResultsViewModelBuilder_Factory(appBuildInfoProvider, badgesInteractorProvider, filtersRepositoryProvider, remoteConfigRepositoryProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider, tipCardsProvider, tipCardsMapperProvider, ticketViewStateProvider, advertTicketViewModelProvider, advertViewModelProvider, metropolisViewModelProvider, sightseeingTicketsViewModelProvider, softFiltersViewModelProvider, ticketsPlaceholdersBuilderProvider, emergencyInformerModelBuilderProvider, directTicketsViewModelProvider);
  }

  /**
   * Creates the builder directly from resolved dependencies and bypasses the providers; get()
   * delegates here with the values it has just resolved.
   */
  public static ResultsViewModelBuilder newInstance(AppBuildInfo appBuildInfo,
      BadgesInteractor badgesInteractor, FiltersRepository filtersRepository,
      AsRemoteConfigRepository remoteConfigRepository, SearchDataRepository searchDataRepository,
      SearchMetricsRepository searchMetricsRepository,
      SearchParamsRepository searchParamsRepository, HackedTipCardsProvider tipCardsProvider,
      ResultsSuggestionViewModelMapper tipCardsMapper,
      TicketViewStateProvider ticketViewStateProvider,
      AdvertTicketViewModelProvider advertTicketViewModelProvider,
      AdvertViewModelProvider advertViewModelProvider,
      MetropolisViewModelProvider metropolisViewModelProvider,
      SightseeingTicketsTipViewModelProvider sightseeingTicketsViewModelProvider,
      SoftFiltersViewModelProvider softFiltersViewModelProvider,
      TicketsPlaceholdersBuilder ticketsPlaceholdersBuilder,
      EmergencyInformerModelBuilder emergencyInformerModelBuilder,
      DirectTicketsViewModelProvider directTicketsViewModelProvider) {
    // Passes the 18 arguments by position into the builder's constructor, so a change to that
    // constructor's parameter list has to be repeated here, in get(), in create and in the factory
    // constructor.
    return new ResultsViewModelBuilder(appBuildInfo, badgesInteractor, filtersRepository, remoteConfigRepository, searchDataRepository, searchMetricsRepository, searchParamsRepository, tipCardsProvider, tipCardsMapper, ticketViewStateProvider, advertTicketViewModelProvider, advertViewModelProvider, metropolisViewModelProvider, sightseeingTicketsViewModelProvider, softFiltersViewModelProvider, ticketsPlaceholdersBuilder, emergencyInformerModelBuilder, directTicketsViewModelProvider);
  }
}
