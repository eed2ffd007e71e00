/*
 * Produces RemoveEventLogUseCase instances from an EventLogsRepository, obtained from the held
 * provider inside get() and handed to newInstance, which calls the constructor. The static create
 * builds the factory from a provider, and newInstance constructs the use case from an existing
 * repository without going through one.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.EventLogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveEventLogUseCase_Factory
    implements Factory<RemoveEventLogUseCase> {
  public final Provider<EventLogsRepository> eventLogRepositoryProvider;

  public RemoveEventLogUseCase_Factory(
      Provider<EventLogsRepository> eventLogRepositoryProvider) {
    this.eventLogRepositoryProvider = eventLogRepositoryProvider;
  }

  @Override
  public RemoveEventLogUseCase get() {
    // A new use case is built each time, using whatever repository the provider returns for that
    // call.
    return newInstance(eventLogRepositoryProvider.get());
  }

  public static RemoveEventLogUseCase_Factory create(
      Provider<EventLogsRepository> eventLogRepositoryProvider) {
    return new RemoveEventLogUseCase_Factory(eventLogRepositoryProvider);
  }

  public static RemoveEventLogUseCase newInstance(EventLogsRepository eventLogsRepository) {
    return new RemoveEventLogUseCase(eventLogsRepository);
  }
}
