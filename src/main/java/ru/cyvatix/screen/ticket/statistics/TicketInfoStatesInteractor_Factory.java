/*
 * Dagger factory that builds a TicketInfoStatesInteractor around the repository its provider
 * returns. Each get() makes a fresh interactor, and whether those interactors share a repository
 * depends on the provider's scope.
 */
package ru.cyvatix.screen.ticket.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketInfoStatesInteractor_Factory implements Factory<TicketInfoStatesInteractor> {
  public final Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider;

  public TicketInfoStatesInteractor_Factory(Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider) {
    this.ticketInfoStatesRepositoryProvider = ticketInfoStatesRepositoryProvider;
  }

  @Override
  public TicketInfoStatesInteractor get() {
    // Nothing is cached here, so every call yields a new instance.
    return newInstance(ticketInfoStatesRepositoryProvider.get());
  }

  public static TicketInfoStatesInteractor_Factory create(Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider) {
    return new TicketInfoStatesInteractor_Factory(ticketInfoStatesRepositoryProvider);
  }

  /**
   * Constructs the interactor directly from a repository that is already resolved, with no
   * provider involved.
   */
  public static TicketInfoStatesInteractor newInstance(TicketInfoStatesRepository ticketInfoStatesRepository) {
    return new TicketInfoStatesInteractor(ticketInfoStatesRepository);
  }
}
