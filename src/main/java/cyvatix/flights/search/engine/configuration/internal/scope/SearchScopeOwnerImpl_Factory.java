/*
 * Produces SearchScopeOwnerImpl, which combines observers of search creation and search recycling
 * with a FilterAndSortSearchScopeObserver. Construction only keeps the three providers. get()
 * resolves them in order, and newInstance calls the SearchScopeOwnerImpl constructor. When the
 * matching factories back these providers, one get() here runs down through
 * FilterAndSortSearchScopeObserver_Factory to FilterAndSortSearchResultUseCase_Factory.
 */
package cyvatix.flights.search.engine.configuration.internal.scope;

import cyvatix.flights.search.engine.configuration.internal.domain.FilterAndSortSearchScopeObserver;
import cyvatix.flights.search.engine.usecase.interaction.ObserveSearchCreatedUseCase;
import cyvatix.flights.search.engine.usecase.interaction.ObserveSearchRecycledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchScopeOwnerImpl_Factory implements Factory<SearchScopeOwnerImpl> {
  public final Provider<ObserveSearchCreatedUseCase> observeSearchCreatedProvider;

  public final Provider<ObserveSearchRecycledUseCase> observeSearchRecycledProvider;

  /**
   * Resolving this provider can build a whole chain: the observer, then through its factory the
   * use case with its eight dependencies, unless a provider along the way returns an existing
   * instance.
   */
  public final Provider<FilterAndSortSearchScopeObserver> filterAndSortSearchScopeObserverProvider;

  public SearchScopeOwnerImpl_Factory(
      Provider<ObserveSearchCreatedUseCase> observeSearchCreatedProvider,
      Provider<ObserveSearchRecycledUseCase> observeSearchRecycledProvider,
      Provider<FilterAndSortSearchScopeObserver> filterAndSortSearchScopeObserverProvider) {
    this.observeSearchCreatedProvider = observeSearchCreatedProvider;
    this.observeSearchRecycledProvider = observeSearchRecycledProvider;
    this.filterAndSortSearchScopeObserverProvider = filterAndSortSearchScopeObserverProvider;
  }

  @Override
  public SearchScopeOwnerImpl get() {
    // Each get() returns a new SearchScopeOwnerImpl, and this factory keeps no reference to it.
    // Any reuse of one owner therefore has to happen in whatever provider wraps this factory.
    return newInstance(observeSearchCreatedProvider.get(), observeSearchRecycledProvider.get(), filterAndSortSearchScopeObserverProvider.get());
  }

  public static SearchScopeOwnerImpl_Factory create(
      Provider<ObserveSearchCreatedUseCase> observeSearchCreatedProvider,
      Provider<ObserveSearchRecycledUseCase> observeSearchRecycledProvider,
      Provider<FilterAndSortSearchScopeObserver> filterAndSortSearchScopeObserverProvider) {
    return new SearchScopeOwnerImpl_Factory(observeSearchCreatedProvider, observeSearchRecycledProvider, filterAndSortSearchScopeObserverProvider);
  }

  public static SearchScopeOwnerImpl newInstance(
      ObserveSearchCreatedUseCase observeSearchCreatedUseCase,
      ObserveSearchRecycledUseCase observeSearchRecycledUseCase,
      FilterAndSortSearchScopeObserver filterAndSortSearchScopeObserver) {
    return new SearchScopeOwnerImpl(observeSearchCreatedUseCase, observeSearchRecycledUseCase, filterAndSortSearchScopeObserver);
  }
}
