/*
 * Dagger factory for CreateFindTicketAppealUseCase: it keeps four providers, one per constructor
 * dependency, and each get() pulls one value from every provider and builds a new use case through
 * newInstance. create wraps the providers in a factory, and newInstance builds the use case from
 * ready instances.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.EventLogsRepository;
import cyvatix.profile.findticket.domain.repository.FindTicketContactSupportHistoryRepository;
import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFindTicketAppealUseCase_Factory implements Factory<CreateFindTicketAppealUseCase> {
  /**
   * Providers are held in constructor order: profile storage, support history repository, date
   * repository, event log repository.
   */
  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<FindTicketContactSupportHistoryRepository> contactSupportHistoryRepositoryProvider;

  private final Provider<LocalDateRepository> localDateRepositoryProvider;

  private final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public CreateFindTicketAppealUseCase_Factory(Provider<ProfileStorage> profileStorageProvider, Provider<FindTicketContactSupportHistoryRepository> contactSupportHistoryRepositoryProvider, Provider<LocalDateRepository> localDateRepositoryProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.contactSupportHistoryRepositoryProvider = contactSupportHistoryRepositoryProvider;
    this.localDateRepositoryProvider = localDateRepositoryProvider;
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
  }

  @Override
  public CreateFindTicketAppealUseCase get() {
    // Values are fetched on each call, so whether two use cases share a repository depends on the
    // providers, not on this factory.
    return newInstance(profileStorageProvider.get(), contactSupportHistoryRepositoryProvider.get(), localDateRepositoryProvider.get(), eventLogsRepositoryProvider.get());
  }

  public static CreateFindTicketAppealUseCase_Factory create(Provider<ProfileStorage> profileStorageProvider, Provider<FindTicketContactSupportHistoryRepository> contactSupportHistoryRepositoryProvider, Provider<LocalDateRepository> localDateRepositoryProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    return new CreateFindTicketAppealUseCase_Factory(profileStorageProvider, contactSupportHistoryRepositoryProvider, localDateRepositoryProvider, eventLogsRepositoryProvider);
  }

  /**
   * Arguments pass positionally to the Kotlin constructor, so this order must track it whenever
   * the constructor changes.
   */
  public static CreateFindTicketAppealUseCase newInstance(ProfileStorage profileStorage, FindTicketContactSupportHistoryRepository contactSupportHistoryRepository, LocalDateRepository localDateRepository, EventLogsRepository eventLogsRepository) {
    return new CreateFindTicketAppealUseCase(profileStorage, contactSupportHistoryRepository, localDateRepository, eventLogsRepository);
  }
}
