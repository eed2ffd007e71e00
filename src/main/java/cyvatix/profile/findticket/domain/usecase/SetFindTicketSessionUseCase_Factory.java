/*
 * Provides SetFindTicketSessionUseCase objects built around an EventLogsRepository. get() resolves
 * the repository from the stored provider and passes it to newInstance, which calls the
 * constructor. create makes a factory from a provider, and newInstance serves callers who already
 * hold a repository and need no provider.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.EventLogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFindTicketSessionUseCase_Factory
    implements Factory<SetFindTicketSessionUseCase> {
  public final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  public SetFindTicketSessionUseCase_Factory(
      Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
  }

  @Override
  public SetFindTicketSessionUseCase get() {
    // Each call resolves the repository again and returns a separate use case; whether those use
    // cases share a repository depends on the provider's binding.
    return newInstance(eventLogsRepositoryProvider.get());
  }

  public static SetFindTicketSessionUseCase_Factory create(
      Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    return new SetFindTicketSessionUseCase_Factory(eventLogsRepositoryProvider);
  }

  public static SetFindTicketSessionUseCase newInstance(
      EventLogsRepository eventLogsRepository) {
    return new SetFindTicketSessionUseCase(eventLogsRepository);
  }
}
