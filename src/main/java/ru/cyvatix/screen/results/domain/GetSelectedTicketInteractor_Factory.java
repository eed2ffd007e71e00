/*
 * Supplies GetSelectedTicketInteractor to the dependency graph. It wires the search dashboard,
 * which holds the search config with the selected ticket, and the GetTicketInteractor that looks
 * that ticket up by its sign among the proposals. get pulls both providers on each call and passes
 * them to newInstance, so every call builds a fresh interactor.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.search.SearchDashboard;

public final class GetSelectedTicketInteractor_Factory implements Factory<GetSelectedTicketInteractor> {
  private final Provider<SearchDashboard> searchDashboardProvider;
  private final Provider<GetTicketInteractor> getTicketInteractorProvider;

  public GetSelectedTicketInteractor_Factory(Provider<SearchDashboard> searchDashboardProvider, Provider<GetTicketInteractor> getTicketInteractorProvider) {
    this.searchDashboardProvider = searchDashboardProvider;
    this.getTicketInteractorProvider = getTicketInteractorProvider;
  }

  @Override
  public GetSelectedTicketInteractor get() {
    // Argument order follows the constructor: dashboard first, then the ticket lookup.
    return newInstance(searchDashboardProvider.get(), getTicketInteractorProvider.get());
  }

  public static GetSelectedTicketInteractor_Factory create(Provider<SearchDashboard> searchDashboardProvider, Provider<GetTicketInteractor> getTicketInteractorProvider) {
    return new GetSelectedTicketInteractor_Factory(searchDashboardProvider, getTicketInteractorProvider);
  }

  public static GetSelectedTicketInteractor newInstance(SearchDashboard searchDashboard, GetTicketInteractor getTicketInteractor) {
    return new GetSelectedTicketInteractor(searchDashboard, getTicketInteractor);
  }
}
