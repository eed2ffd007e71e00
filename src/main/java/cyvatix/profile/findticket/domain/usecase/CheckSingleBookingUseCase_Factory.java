/*
 * Dagger factory for CheckSingleBookingUseCase: each get() takes one value from each of its three
 * providers and builds a new use case through newInstance. create wraps the providers, and
 * newInstance builds straight from instances. Because a Dagger Factory is also a Provider, this
 * factory can serve as the CheckSingleBookingUseCase provider that
 * GenerateInstructionUseCase_Factory takes.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.EventLogsRepository;
import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSingleBookingUseCase_Factory implements Factory<CheckSingleBookingUseCase> {
  private final Provider<LocalDateRepository> localDateRepositoryProvider;

  private final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  public CheckSingleBookingUseCase_Factory(Provider<LocalDateRepository> localDateRepositoryProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider) {
    this.localDateRepositoryProvider = localDateRepositoryProvider;
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public CheckSingleBookingUseCase get() {
    // The order here is date repository, event log repository, profile storage, matching this use
    // case's constructor. It differs from AddLoggingEventUseCase's order, so the two factories'
    // argument lists cannot be swapped.
    return newInstance(localDateRepositoryProvider.get(), eventLogsRepositoryProvider.get(), profileStorageProvider.get());
  }

  public static CheckSingleBookingUseCase_Factory create(Provider<LocalDateRepository> localDateRepositoryProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider) {
    return new CheckSingleBookingUseCase_Factory(localDateRepositoryProvider, eventLogsRepositoryProvider, profileStorageProvider);
  }

  public static CheckSingleBookingUseCase newInstance(LocalDateRepository localDateRepository, EventLogsRepository eventLogsRepository, ProfileStorage profileStorage) {
    return new CheckSingleBookingUseCase(localDateRepository, eventLogsRepository, profileStorage);
  }
}
