/*
 * Dagger factory for GetPreviousInstructionUseCase: it keeps four providers, one per constructor
 * dependency, and each get() takes one value from every provider and builds a new use case through
 * newInstance. create wraps the providers in a factory, and newInstance builds the use case from
 * ready instances.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository;
import cyvatix.profile.findticket.domain.repository.FindTicketContactSupportHistoryRepository;
import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousInstructionUseCase_Factory implements Factory<GetPreviousInstructionUseCase> {
  /**
   * Providers are held in constructor order: profile storage, instruction repository, date
   * repository, support history repository.
   */
  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<FinalInstructionRepository> finalInstructionRepositoryProvider;

  private final Provider<LocalDateRepository> localDateRepositoryProvider;

  private final Provider<FindTicketContactSupportHistoryRepository> contactSupportHistoryRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public GetPreviousInstructionUseCase_Factory(Provider<ProfileStorage> profileStorageProvider, Provider<FinalInstructionRepository> finalInstructionRepositoryProvider, Provider<LocalDateRepository> localDateRepositoryProvider, Provider<FindTicketContactSupportHistoryRepository> contactSupportHistoryRepositoryProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.finalInstructionRepositoryProvider = finalInstructionRepositoryProvider;
    this.localDateRepositoryProvider = localDateRepositoryProvider;
    this.contactSupportHistoryRepositoryProvider = contactSupportHistoryRepositoryProvider;
  }

  @Override
  public GetPreviousInstructionUseCase get() {
    // Values are fetched on each call, so two use cases share a repository only if its provider
    // returns the same object.
    return newInstance(profileStorageProvider.get(), finalInstructionRepositoryProvider.get(), localDateRepositoryProvider.get(), contactSupportHistoryRepositoryProvider.get());
  }

  public static GetPreviousInstructionUseCase_Factory create(Provider<ProfileStorage> profileStorageProvider, Provider<FinalInstructionRepository> finalInstructionRepositoryProvider, Provider<LocalDateRepository> localDateRepositoryProvider, Provider<FindTicketContactSupportHistoryRepository> contactSupportHistoryRepositoryProvider) {
    return new GetPreviousInstructionUseCase_Factory(profileStorageProvider, finalInstructionRepositoryProvider, localDateRepositoryProvider, contactSupportHistoryRepositoryProvider);
  }

  /**
   * Arguments pass positionally to the Kotlin constructor. Its order differs from
   * CreateFindTicketAppealUseCase_Factory's, even though both take profile storage, date and
   * support history, so the two argument lists are not interchangeable.
   */
  public static GetPreviousInstructionUseCase newInstance(ProfileStorage profileStorage, FinalInstructionRepository finalInstructionRepository, LocalDateRepository localDateRepository, FindTicketContactSupportHistoryRepository contactSupportHistoryRepository) {
    return new GetPreviousInstructionUseCase(profileStorage, finalInstructionRepository, localDateRepository, contactSupportHistoryRepository);
  }
}
