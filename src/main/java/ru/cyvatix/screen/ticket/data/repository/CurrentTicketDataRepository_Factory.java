/*
 * Builds CurrentTicketDataRepository objects around a CurrentTicketDataSource. create() stores the
 * source provider and each get() resolves it. Whether repositories share one data source therefore
 * depends on how that provider is scoped. newInstance() takes an already resolved source.
 */
package ru.cyvatix.screen.ticket.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.data.datasource.CurrentTicketDataSource;

public final class CurrentTicketDataRepository_Factory implements Factory<CurrentTicketDataRepository> {
    public final Provider<CurrentTicketDataSource> currentTicketDataSourceProvider;
  public CurrentTicketDataRepository_Factory(Provider<CurrentTicketDataSource> currentTicketDataSourceProvider) {
    this.currentTicketDataSourceProvider = currentTicketDataSourceProvider;
  }

  @Override
  public CurrentTicketDataRepository get() {  
    // The source is resolved here, not in the factory constructor, so creating the factory
    // triggers no lookups.
    return newInstance(currentTicketDataSourceProvider.get());
  }

  public static CurrentTicketDataRepository_Factory create(Provider<CurrentTicketDataSource> currentTicketDataSourceProvider) {  
    return new CurrentTicketDataRepository_Factory(currentTicketDataSourceProvider);
  }

  public static CurrentTicketDataRepository newInstance(CurrentTicketDataSource currentTicketDataSource) {
    return new CurrentTicketDataRepository(currentTicketDataSource);
  }
}
