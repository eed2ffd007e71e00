/*
 * Dagger factory for AddLoggingEventUseCase: it holds one provider per constructor dependency, and
 * each get() pulls a value from every provider and builds a fresh use case through newInstance.
 * The static create wraps providers into a factory, and newInstance builds the use case straight
 * from ready instances.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.EventLogsRepository;
import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLoggingEventUseCase_Factory implements Factory<AddLoggingEventUseCase> {
  private final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  private final Provider<LocalDateRepository> localDateRepositoryProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  public AddLoggingEventUseCase_Factory(Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<LocalDateRepository> localDateRepositoryProvider, Provider<ProfileStorage> profileStorageProvider) {
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
    this.localDateRepositoryProvider = localDateRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public AddLoggingEventUseCase get() {
    // Provider values are taken in constructor order: event log repository, date repository,
    // profile storage. A new use case is built on each call, so nothing is cached here.
    return newInstance(eventLogsRepositoryProvider.get(), localDateRepositoryProvider.get(), profileStorageProvider.get());
  }

  public static AddLoggingEventUseCase_Factory create(Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<LocalDateRepository> localDateRepositoryProvider, Provider<ProfileStorage> profileStorageProvider) {
    return new AddLoggingEventUseCase_Factory(eventLogsRepositoryProvider, localDateRepositoryProvider, profileStorageProvider);
  }

  /**
   * Arguments pass positionally to the Kotlin constructor, so their order must match it.
   */
  public static AddLoggingEventUseCase newInstance(EventLogsRepository eventLogsRepository, LocalDateRepository localDateRepository, ProfileStorage profileStorage) {
    return new AddLoggingEventUseCase(eventLogsRepository, localDateRepository, profileStorage);
  }
}
