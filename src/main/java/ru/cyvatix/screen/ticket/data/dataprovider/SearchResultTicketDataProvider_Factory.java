/*
 * Builds SearchResultTicketDataProvider objects from five providers. create() only stores the
 * providers without resolving them. Each get() resolves all five at that moment and passes them,
 * in constructor order, to newInstance(), which calls the constructor directly. This factory
 * caches nothing, so whether repeated get() calls share dependencies depends only on how the
 * supplied providers are scoped.
 */
package ru.cyvatix.screen.ticket.data.dataprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase;
import ru.cyvatix.screen.ticket.params.TicketInitialParams;

public final class SearchResultTicketDataProvider_Factory implements Factory<SearchResultTicketDataProvider> {
    /**
     * Providers are held rather than their values, so no dependency is looked up until get() runs.
     */
    public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider;

  public final Provider<CachedTicketDataSource> cachedTicketDataSourceProvider;

  public final Provider<TicketInitialParams> ticketInitialParamsProvider;

  public SearchResultTicketDataProvider_Factory(
      Provider<SearchDataRepository> searchDataRepositoryProvider, 
      Provider<SearchParamsRepository> searchParamsRepositoryProvider, 
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider, 
      Provider<CachedTicketDataSource> cachedTicketDataSourceProvider, 
      Provider<TicketInitialParams> ticketInitialParamsProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.getOfferSelectionRuleProvider = getOfferSelectionRuleProvider;
    this.cachedTicketDataSourceProvider = cachedTicketDataSourceProvider;
    this.ticketInitialParamsProvider = ticketInitialParamsProvider;
  }

  @Override
  public SearchResultTicketDataProvider get() {
    // Arguments are resolved in constructor order: search data, search params, rule use case,
    // cached source, initial params. Adding a constructor parameter needs a matching provider
    // field, constructor argument and create() parameter.
    return newInstance(
        searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), getOfferSelectionRuleProvider.get(), cachedTicketDataSourceProvider.get(), ticketInitialParamsProvider.get());
  }

  public static SearchResultTicketDataProvider_Factory create(
      Provider<SearchDataRepository> searchDataRepositoryProvider, 
      Provider<SearchParamsRepository> searchParamsRepositoryProvider, 
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider, 
      Provider<CachedTicketDataSource> cachedTicketDataSourceProvider, 
      Provider<TicketInitialParams> ticketInitialParamsProvider) {  
    return new SearchResultTicketDataProvider_Factory(
        searchDataRepositoryProvider, searchParamsRepositoryProvider, getOfferSelectionRuleProvider, cachedTicketDataSourceProvider, ticketInitialParamsProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies. It bypasses providers
   * entirely and passes the values to the constructor unchanged.
   */
  public static SearchResultTicketDataProvider newInstance(SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository, GetOfferSelectionRuleUseCase getOfferSelectionRuleUseCase, CachedTicketDataSource cachedTicketDataSource, TicketInitialParams ticketInitialParams) {
    return new SearchResultTicketDataProvider(searchDataRepository, searchParamsRepository, getOfferSelectionRuleUseCase, cachedTicketDataSource, ticketInitialParams);
  }
}
