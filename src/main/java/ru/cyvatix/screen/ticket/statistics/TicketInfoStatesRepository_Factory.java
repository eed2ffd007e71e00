/*
 * Builds TicketInfoStatesRepository objects for dependency injection: get() takes a data source
 * from the stored provider and passes it to newInstance, which constructs a new repository each
 * time, while create and newInstance serve callers holding a provider or a data source directly.
 */
package ru.cyvatix.screen.ticket.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketInfoStatesRepository_Factory implements Factory<TicketInfoStatesRepository> {
  public final Provider<TicketInfoStatesDataSource> dataSourceProvider;

  public TicketInfoStatesRepository_Factory(Provider<TicketInfoStatesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TicketInfoStatesRepository get() {
    // The provider is asked on every call, so whether repositories share one data source depends
    // on that provider's scope.
    return newInstance(dataSourceProvider.get());
  }

  public static TicketInfoStatesRepository_Factory create(Provider<TicketInfoStatesDataSource> dataSourceProvider) {
    return new TicketInfoStatesRepository_Factory(dataSourceProvider);
  }

  public static TicketInfoStatesRepository newInstance(TicketInfoStatesDataSource dataSource) {
    return new TicketInfoStatesRepository(dataSource);
  }
}
