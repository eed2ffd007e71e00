/*
 * Dagger Factory for IsFindTicketAppealBeingProcessedUseCase. It stores providers of
 * ProfileStorage, the contact support history repository and LocalDateRepository, and the
 * constructor does nothing but store them. On each get it takes one value from each provider and
 * builds a new use case, so no instance is reused between calls.
 */
package cyvatix.profile.domain;

import cyvatix.profile.findticket.domain.repository.FindTicketContactSupportHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class IsFindTicketAppealBeingProcessedUseCase_Factory implements Factory<IsFindTicketAppealBeingProcessedUseCase> {
  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<FindTicketContactSupportHistoryRepository> contactSupportHistoryRepositoryProvider;

  private final Provider<LocalDateRepository> localDateRepositoryProvider;

  public IsFindTicketAppealBeingProcessedUseCase_Factory(
      Provider<ProfileStorage> profileStorageProvider,
      Provider<FindTicketContactSupportHistoryRepository> contactSupportHistoryRepositoryProvider,
      Provider<LocalDateRepository> localDateRepositoryProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.contactSupportHistoryRepositoryProvider = contactSupportHistoryRepositoryProvider;
    this.localDateRepositoryProvider = localDateRepositoryProvider;
  }

  @Override
  public IsFindTicketAppealBeingProcessedUseCase get() {
    // Arguments follow the use case's constructor order. The use case then checks the login in
    // ProfileStorage, takes the current time from LocalDateRepository, and asks the history
    // repository for the user's last appeal.
    return newInstance(profileStorageProvider.get(), contactSupportHistoryRepositoryProvider.get(), localDateRepositoryProvider.get());
  }

  public static IsFindTicketAppealBeingProcessedUseCase_Factory create(
      Provider<ProfileStorage> profileStorageProvider,
      Provider<FindTicketContactSupportHistoryRepository> contactSupportHistoryRepositoryProvider,
      Provider<LocalDateRepository> localDateRepositoryProvider) {
    return new IsFindTicketAppealBeingProcessedUseCase_Factory(profileStorageProvider, contactSupportHistoryRepositoryProvider, localDateRepositoryProvider);
  }

  /**
   * Builds the use case straight from values the caller already holds, with no providers involved.
   */
  public static IsFindTicketAppealBeingProcessedUseCase newInstance(ProfileStorage profileStorage,
      FindTicketContactSupportHistoryRepository contactSupportHistoryRepository,
      LocalDateRepository localDateRepository) {
    return new IsFindTicketAppealBeingProcessedUseCase(profileStorage, contactSupportHistoryRepository, localDateRepository);
  }
}
