/*
 * Supplies a TicketDataProvider by passing three dependencies to
 * TicketAdapterModule.provideTicketDataProvider. The factory holds one Provider each for the
 * cached ticket data source, the search data repository and the search-result provider. Every
 * get() resolves all three before calling the module, so each is created or fetched even if the
 * module's result uses only some of them. The static provideTicketDataProvider lets callers that
 * already hold instances skip the providers, with the same non-null check on the result.
 */
package ru.cyvatix.screen.ticket.adapter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.screen.ticket.data.dataprovider.CachedTicketDataSource;
import ru.cyvatix.screen.ticket.data.dataprovider.SearchResultTicketDataProvider;
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;

public final class TicketAdapterModule_ProvideTicketDataProviderFactory implements Factory<TicketDataProvider> {
  public final TicketAdapterModule module;

  public final Provider<CachedTicketDataSource> cachedTicketDataSourceProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchResultTicketDataProvider> searchResultTicketDataProvider;

  public TicketAdapterModule_ProvideTicketDataProviderFactory(TicketAdapterModule module,
      Provider<CachedTicketDataSource> cachedTicketDataSourceProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchResultTicketDataProvider> searchResultTicketDataProvider) {
    this.module = module;
    this.cachedTicketDataSourceProvider = cachedTicketDataSourceProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchResultTicketDataProvider = searchResultTicketDataProvider;
  }

  @Override
  public TicketDataProvider get() {
    // The providers are resolved in argument order (cached source, repository, search-result
    // provider), and any failure in one stops the call before the module runs.
    return provideTicketDataProvider(module, cachedTicketDataSourceProvider.get(), searchDataRepositoryProvider.get(), searchResultTicketDataProvider.get());
  }

  public static TicketAdapterModule_ProvideTicketDataProviderFactory create(
      TicketAdapterModule module,
      Provider<CachedTicketDataSource> cachedTicketDataSourceProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchResultTicketDataProvider> searchResultTicketDataProvider) {
    return new TicketAdapterModule_ProvideTicketDataProviderFactory(module, cachedTicketDataSourceProvider, searchDataRepositoryProvider, searchResultTicketDataProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into an exception, so consumers never
   * receive a null TicketDataProvider.
   */
  public static TicketDataProvider provideTicketDataProvider(TicketAdapterModule module,
      CachedTicketDataSource cachedTicketDataSource, SearchDataRepository searchDataRepository,
      SearchResultTicketDataProvider searchResultTicketDataProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideTicketDataProvider(cachedTicketDataSource, searchDataRepository, searchResultTicketDataProvider));
  }
}
