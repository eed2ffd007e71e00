/*
 * Supplies HasSelectedTicketInteractor, which reports whether the dashboard's search config
 * carries a selected ticket hash. get reads the dashboard provider on each call and passes it to
 * newInstance, so each call yields a new interactor. create only wraps the provider.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.search.SearchDashboard;

public final class HasSelectedTicketInteractor_Factory implements Factory<HasSelectedTicketInteractor> {
  private final Provider<SearchDashboard> searchDashboardProvider;

  public HasSelectedTicketInteractor_Factory(Provider<SearchDashboard> searchDashboardProvider) {
    this.searchDashboardProvider = searchDashboardProvider;
  }

  @Override
  public HasSelectedTicketInteractor get() {
    return newInstance(searchDashboardProvider.get());
  }

  public static HasSelectedTicketInteractor_Factory create(Provider<SearchDashboard> searchDashboardProvider) {
    return new HasSelectedTicketInteractor_Factory(searchDashboardProvider);
  }

  public static HasSelectedTicketInteractor newInstance(SearchDashboard searchDashboard) {
    return new HasSelectedTicketInteractor(searchDashboard);
  }
}
