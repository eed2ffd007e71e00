/*
 * Creates FilterAndSortSearchScopeObserver by pairing the filter-and-sort use case with the
 * repository of the last started search sign. get() resolves both providers on each call and
 * passes the results through newInstance to the observer's constructor.
 */
package cyvatix.flights.search.engine.configuration.internal.domain;

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterAndSortSearchScopeObserver_Factory implements Factory<FilterAndSortSearchScopeObserver> {
  /**
   * If this provider is a FilterAndSortSearchResultUseCase_Factory itself, each observer receives
   * its own use case, because that factory's get() constructs a new one every time.
   */
  public final Provider<FilterAndSortSearchResultUseCase> filterAndSortSearchResultProvider;

  public final Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider;

  public FilterAndSortSearchScopeObserver_Factory(
      Provider<FilterAndSortSearchResultUseCase> filterAndSortSearchResultProvider,
      Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider) {
    this.filterAndSortSearchResultProvider = filterAndSortSearchResultProvider;
    this.lastStartedSearchSignRepositoryProvider = lastStartedSearchSignRepositoryProvider;
  }

  @Override
  public FilterAndSortSearchScopeObserver get() {
    // The two providers are resolved in declaration order, so an exception from the use case
    // provider leaves the repository provider uncalled.
    return newInstance(filterAndSortSearchResultProvider.get(), lastStartedSearchSignRepositoryProvider.get());
  }

  public static FilterAndSortSearchScopeObserver_Factory create(
      Provider<FilterAndSortSearchResultUseCase> filterAndSortSearchResultProvider,
      Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider) {
    return new FilterAndSortSearchScopeObserver_Factory(filterAndSortSearchResultProvider, lastStartedSearchSignRepositoryProvider);
  }

  public static FilterAndSortSearchScopeObserver newInstance(
      FilterAndSortSearchResultUseCase filterAndSortSearchResultUseCase,
      LastStartedSearchSignRepository lastStartedSearchSignRepository) {
    return new FilterAndSortSearchScopeObserver(filterAndSortSearchResultUseCase, lastStartedSearchSignRepository);
  }
}
