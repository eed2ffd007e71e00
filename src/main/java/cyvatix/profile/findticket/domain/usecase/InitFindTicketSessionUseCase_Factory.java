/*
 * Dagger factory for InitFindTicketSessionUseCase. It keeps one Provider per constructor argument,
 * and each get() resolves both and passes them to newInstance. create() wraps two providers into a
 * factory, while newInstance() builds the use case straight from values already in hand.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.EventLogsRepository;
import ru.cyvatix.repositories.date.LocalDateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitFindTicketSessionUseCase_Factory implements Factory<InitFindTicketSessionUseCase> {
  private final Provider<LocalDateRepository> localDateRepositoryProvider;

  private final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  public InitFindTicketSessionUseCase_Factory(Provider<LocalDateRepository> localDateRepositoryProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    this.localDateRepositoryProvider = localDateRepositoryProvider;
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
  }

  @Override
  public InitFindTicketSessionUseCase get() {
    // Providers are read again on each call, so every get() yields a new use case. Whether the two
    // repositories are shared depends on how the providers themselves are bound.
    return newInstance(localDateRepositoryProvider.get(), eventLogsRepositoryProvider.get());
  }

  public static InitFindTicketSessionUseCase_Factory create(Provider<LocalDateRepository> localDateRepositoryProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    return new InitFindTicketSessionUseCase_Factory(localDateRepositoryProvider, eventLogsRepositoryProvider);
  }

  public static InitFindTicketSessionUseCase newInstance(LocalDateRepository localDateRepository, EventLogsRepository eventLogsRepository) {
    return new InitFindTicketSessionUseCase(localDateRepository, eventLogsRepository);
  }
}
