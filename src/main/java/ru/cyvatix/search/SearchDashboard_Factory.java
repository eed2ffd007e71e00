/*
 * Builds SearchDashboard objects for Dagger's dependency graph. The factory is created with nine
 * javax.inject Providers, one per SearchDashboard constructor argument, and holds them without
 * resolving anything. Each get() call asks every Provider for its value in declaration order and
 * passes the results to newInstance, which calls the SearchDashboard constructor. The static
 * create method wires the Providers in. newInstance lets a caller that already holds the nine
 * objects build a dashboard directly.
 */
package ru.cyvatix.search;

import cyvatix.flights.search.engine.usecase.interaction.CancelAllSearchesUseCase;
import cyvatix.flights.search.engine.usecase.interaction.CancelSearchUseCase;
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase;
import cyvatix.flights.search.engine.usecase.interaction.RecycleAllSearchesUseCase;
import cyvatix.flights.search.engine.usecase.interaction.RecycleSearchUseCase;
import cyvatix.flights.search.engine.usecase.interaction.StartSearchUseCase;
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes this class usable wherever a Provider<SearchDashboard> is
 * expected, since Factory extends Provider.
 */
public final class SearchDashboard_Factory implements Factory<SearchDashboard> {
  /**
   * If this Provider returns a fresh SearchManager on every call, each dashboard built here gets
   * its own manager, and through SearchManager_Factory that means 41 more dependencies resolved;
   * whether it does depends on how the Provider was bound.
   */
  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<CancelAllSearchesUseCase> cancelAllSearchesUseCaseProvider;

  public final Provider<StartSearchUseCase> startSearchProvider;

  public final Provider<CancelSearchUseCase> cancelSearchProvider;

  public final Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider;

  public final Provider<GetSearchStatusUseCase> getSearchStatusProvider;

  public final Provider<RecycleSearchUseCase> recycleSearchProvider;

  public final Provider<RecycleAllSearchesUseCase> recycleAllSearchesUseCaseProvider;

  public final Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignProvider;

  public SearchDashboard_Factory(Provider<SearchManager> searchManagerProvider,
      Provider<CancelAllSearchesUseCase> cancelAllSearchesUseCaseProvider,
      Provider<StartSearchUseCase> startSearchProvider,
      Provider<CancelSearchUseCase> cancelSearchProvider,
      Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider,
      Provider<GetSearchStatusUseCase> getSearchStatusProvider,
      Provider<RecycleSearchUseCase> recycleSearchProvider,
      Provider<RecycleAllSearchesUseCase> recycleAllSearchesUseCaseProvider,
      Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignProvider) {
    // Providers are stored without a null check, so a null argument fails only later, with a
    // NullPointerException, when get() dereferences it.
    this.searchManagerProvider = searchManagerProvider;
    this.cancelAllSearchesUseCaseProvider = cancelAllSearchesUseCaseProvider;
    this.startSearchProvider = startSearchProvider;
    this.cancelSearchProvider = cancelSearchProvider;
    this.observeSearchStatusProvider = observeSearchStatusProvider;
    this.getSearchStatusProvider = getSearchStatusProvider;
    this.recycleSearchProvider = recycleSearchProvider;
    this.recycleAllSearchesUseCaseProvider = recycleAllSearchesUseCaseProvider;
    this.getLastStartedSearchSignProvider = getLastStartedSearchSignProvider;
  }

  /**
   * Every call builds a new SearchDashboard. Java evaluates the nine get() arguments left to
   * right, so if the fourth Provider throws, the last five are never asked and no dashboard is
   * created.
   */
  @Override
  public SearchDashboard get() {
    return newInstance(searchManagerProvider.get(), cancelAllSearchesUseCaseProvider.get(), startSearchProvider.get(), cancelSearchProvider.get(), observeSearchStatusProvider.get(), getSearchStatusProvider.get(), recycleSearchProvider.get(), recycleAllSearchesUseCaseProvider.get(), getLastStartedSearchSignProvider.get());
  }

  /**
   * Equivalent to calling the constructor, offered as a static method so callers can obtain the
   * factory without new.
   */
  public static SearchDashboard_Factory create(Provider<SearchManager> searchManagerProvider,
      Provider<CancelAllSearchesUseCase> cancelAllSearchesUseCaseProvider,
      Provider<StartSearchUseCase> startSearchProvider,
      Provider<CancelSearchUseCase> cancelSearchProvider,
      Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider,
      Provider<GetSearchStatusUseCase> getSearchStatusProvider,
      Provider<RecycleSearchUseCase> recycleSearchProvider,
      Provider<RecycleAllSearchesUseCase> recycleAllSearchesUseCaseProvider,
      Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignProvider) {
    return new SearchDashboard_Factory(searchManagerProvider, cancelAllSearchesUseCaseProvider, startSearchProvider, cancelSearchProvider, observeSearchStatusProvider, getSearchStatusProvider, recycleSearchProvider, recycleAllSearchesUseCaseProvider, getLastStartedSearchSignProvider);
  }

  /**
   * Arguments are positional, but their nine types all differ, so swapping two of them fails to
   * compile rather than sending a dependency to the wrong parameter.
   */
  public static SearchDashboard newInstance(SearchManager searchManager,
      CancelAllSearchesUseCase cancelAllSearchesUseCase, StartSearchUseCase startSearchUseCase,
      CancelSearchUseCase cancelSearchUseCase, ObserveSearchStatusUseCase observeSearchStatusUseCase,
      GetSearchStatusUseCase getSearchStatusUseCase, RecycleSearchUseCase recycleSearchUseCase,
      RecycleAllSearchesUseCase recycleAllSearchesUseCase,
      GetLastStartedSearchSignUseCase getLastStartedSearchSignUseCase) {
    // Performs no caching or checks of its own: each call yields a distinct dashboard holding
    // exactly the nine references it was given.
    return new SearchDashboard(searchManager, cancelAllSearchesUseCase, startSearchUseCase, cancelSearchUseCase, observeSearchStatusUseCase, getSearchStatusUseCase, recycleSearchUseCase, recycleAllSearchesUseCase, getLastStartedSearchSignUseCase);
  }
}
