/*
 * Supplies SearchStartInteractor to the dependency graph from three providers: the search
 * dashboard, the search params repository and a BusProvider. create wraps the providers without
 * resolving any of them. get resolves all three on each call and passes them to newInstance, which
 * calls the constructor, so each call builds a separate interactor.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.search.SearchDashboard;

public final class SearchStartInteractor_Factory implements Factory<SearchStartInteractor> {
  private final Provider<SearchDashboard> searchDashboardProvider;
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;
  /**
   * This field is named for the event bus but typed as BusProvider; it is passed as the third
   * constructor argument, eventBus.
   */
  private final Provider<BusProvider> eventBusProvider;

  public SearchStartInteractor_Factory(Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<BusProvider> eventBusProvider) {
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SearchStartInteractor get() {
    // Argument order matches the constructor: dashboard, params repository, then the bus.
    return newInstance(searchDashboardProvider.get(), searchParamsRepositoryProvider.get(), eventBusProvider.get());
  }

  public static SearchStartInteractor_Factory create(Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<BusProvider> eventBusProvider) {
    return new SearchStartInteractor_Factory(searchDashboardProvider, searchParamsRepositoryProvider, eventBusProvider);
  }

  public static SearchStartInteractor newInstance(SearchDashboard searchDashboard, SearchParamsRepository searchParamsRepository, BusProvider eventBus) {
    return new SearchStartInteractor(searchDashboard, searchParamsRepository, eventBus);
  }
}
