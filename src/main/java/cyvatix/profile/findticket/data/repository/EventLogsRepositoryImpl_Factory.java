/*
 * Builds an EventLogsRepositoryImpl for the dependency graph from a provider of the event-log DAO
 * and a provider of the description source that turns events into text. Each get reads both
 * providers and calls newInstance, so each call yields a new repository. That repository keeps its
 * log in a companion object, so every instance built here still reads and writes the same list and
 * the same current session id.
 */
package cyvatix.profile.findticket.data.repository;

import cyvatix.common.database.feature.profile.findticket.FindTicketSessionEventLogDao;
import cyvatix.profile.findticket.data.datasource.EventLogDescriptionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLogsRepositoryImpl_Factory implements Factory<EventLogsRepositoryImpl> {
  private final Provider<FindTicketSessionEventLogDao> daoProvider;

  private final Provider<EventLogDescriptionDataSource> descriptionDataSourceProvider;

  public EventLogsRepositoryImpl_Factory(Provider<FindTicketSessionEventLogDao> daoProvider,
      Provider<EventLogDescriptionDataSource> descriptionDataSourceProvider) {
    this.daoProvider = daoProvider;
    this.descriptionDataSourceProvider = descriptionDataSourceProvider;
  }

  @Override
  public EventLogsRepositoryImpl get() {
    return newInstance(daoProvider.get(), descriptionDataSourceProvider.get());
  }

  public static EventLogsRepositoryImpl_Factory create(
      Provider<FindTicketSessionEventLogDao> daoProvider,
      Provider<EventLogDescriptionDataSource> descriptionDataSourceProvider) {
    return new EventLogsRepositoryImpl_Factory(daoProvider, descriptionDataSourceProvider);
  }

  public static EventLogsRepositoryImpl newInstance(FindTicketSessionEventLogDao dao,
      EventLogDescriptionDataSource descriptionDataSource) {
    return new EventLogsRepositoryImpl(dao, descriptionDataSource);
  }
}
