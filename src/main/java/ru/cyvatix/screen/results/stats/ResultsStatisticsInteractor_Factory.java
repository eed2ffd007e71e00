/*
 * Builds ResultsStatisticsInteractor instances for Dagger from thirteen javax.inject Providers,
 * one per constructor dependency of the interactor. The constructor or the static create method
 * stores the providers once. Each get() call then pulls a value from every provider in a fixed
 * order and passes them to newInstance, which calls the interactor's constructor. The factory
 * keeps no interactor of its own, so whether two get() calls share dependencies depends only on
 * the providers handed in.
 */
package ru.cyvatix.screen.results.stats;

import cyvatix.common.currencies.CurrenciesRepository;
import cyvatix.common.priceutils.CurrencyPriceConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.ticket.adapter.v1.baggage.TicketBaggageMapper;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

public final class ResultsStatisticsInteractor_Factory implements Factory<ResultsStatisticsInteractor> {
  /**
   * Each provider field is final and assigned once in the constructor. Nothing here calls get() on
   * a field until the factory's own get() runs, so each request resolves its dependencies at that
   * moment.
   */
  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;

  public final Provider<ResultsStatistics> resultsStatisticsProvider;

  public final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Holds a provider of CurrencyPriceConverter, which is the seventh argument to newInstance and
   * lands in the interactor parameter named currencyConverter.
   */
  public final Provider<CurrencyPriceConverter> currencyConverterProvider;

  public final Provider<TicketStatistics> ticketStatisticsProvider;

  public final Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider;

  public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public final Provider<SearchResultsExpirationInteractor> searchResultsExpirationInteractorProvider;

  public final Provider<ClientBadgesRepository> clientBadgesRepositoryProvider;

  public final Provider<TicketBaggageMapper> ticketBaggageMapperProvider;

  /**
   * Takes the providers in the same order as the interactor's constructor parameters and does not
   * check them for null; a null provider fails with a NullPointerException only when get()
   * dereferences it.
   */
  public ResultsStatisticsInteractor_Factory(
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<ResultsStatistics> resultsStatisticsProvider,
      Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<CurrencyPriceConverter> currencyConverterProvider,
      Provider<TicketStatistics> ticketStatisticsProvider,
      Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<SearchResultsExpirationInteractor> searchResultsExpirationInteractorProvider,
      Provider<ClientBadgesRepository> clientBadgesRepositoryProvider,
      Provider<TicketBaggageMapper> ticketBaggageMapperProvider) {
    // Only stores the providers; no provider is called during construction, so building the
    // factory cannot trigger creation of any dependency.
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.browserStatisticsInteractorProvider = browserStatisticsInteractorProvider;
    this.resultsStatisticsProvider = resultsStatisticsProvider;
    this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.ticketStatisticsProvider = ticketStatisticsProvider;
    this.ticketInfoStatesRepositoryProvider = ticketInfoStatesRepositoryProvider;
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
    this.searchResultsExpirationInteractorProvider = searchResultsExpirationInteractorProvider;
    this.clientBadgesRepositoryProvider = clientBadgesRepositoryProvider;
    this.ticketBaggageMapperProvider = ticketBaggageMapperProvider;
  }

  /**
   * Satisfies the Dagger Factory contract, and Factory is itself a Provider, so this object can be
   * passed wherever a Provider<ResultsStatisticsInteractor> is expected.
   */
  @Override
  public ResultsStatisticsInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from the brand ticket repository first to the baggage mapper last; if one throws, the ones
    // before it have already run and no interactor is built. Two calls to get() invoke all 13
    // providers twice and return two distinct interactors.
    return newInstance(brandTicketRepositoryProvider.get(), browserStatisticsInteractorProvider.get(), resultsStatisticsProvider.get(), resultsStatsPersistentDataProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), currencyConverterProvider.get(), ticketStatisticsProvider.get(), ticketInfoStatesRepositoryProvider.get(), currenciesRepositoryProvider.get(), searchResultsExpirationInteractorProvider.get(), clientBadgesRepositoryProvider.get(), ticketBaggageMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards all 13 providers unchanged, with no
   * caching or validation.
   */
  public static ResultsStatisticsInteractor_Factory create(
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<ResultsStatistics> resultsStatisticsProvider,
      Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<CurrencyPriceConverter> currencyConverterProvider,
      Provider<TicketStatistics> ticketStatisticsProvider,
      Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<SearchResultsExpirationInteractor> searchResultsExpirationInteractorProvider,
      Provider<ClientBadgesRepository> clientBadgesRepositoryProvider,
      Provider<TicketBaggageMapper> ticketBaggageMapperProvider) {
    return new ResultsStatisticsInteractor_Factory(brandTicketRepositoryProvider, browserStatisticsInteractorProvider, resultsStatisticsProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, currencyConverterProvider, ticketStatisticsProvider, ticketInfoStatesRepositoryProvider, currenciesRepositoryProvider, searchResultsExpirationInteractorProvider, clientBadgesRepositoryProvider, ticketBaggageMapperProvider);
  }

  /**
   * Builds the interactor straight from already-resolved dependencies and skips the providers
   * entirely; get() delegates here, and a caller that holds the concrete objects can call it the
   * same way.
   */
  public static ResultsStatisticsInteractor newInstance(BrandTicketRepository brandTicketRepository,
      BrowserStatisticsInteractor browserStatisticsInteractor,
      ResultsStatistics resultsStatistics, ResultsStatsPersistentData resultsStatsPersistentData,
      SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository,
      CurrencyPriceConverter currencyConverter, TicketStatistics ticketStatistics,
      TicketInfoStatesRepository ticketInfoStatesRepository,
      CurrenciesRepository currenciesRepository,
      SearchResultsExpirationInteractor searchResultsExpirationInteractor,
      ClientBadgesRepository clientBadgesRepository, TicketBaggageMapper ticketBaggageMapper) {
    // Arguments are passed by position, so any reordering of the interactor's constructor
    // parameters has to be repeated here and in get().
    return new ResultsStatisticsInteractor(brandTicketRepository, browserStatisticsInteractor, resultsStatistics, resultsStatsPersistentData, searchDataRepository, searchParamsRepository, currencyConverter, ticketStatistics, ticketInfoStatesRepository, currenciesRepository, searchResultsExpirationInteractor, clientBadgesRepository, ticketBaggageMapper);
  }
}
