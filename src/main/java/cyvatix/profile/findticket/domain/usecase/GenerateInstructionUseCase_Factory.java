/*
 * Dagger factory for GenerateInstructionUseCase: it holds six providers, one per constructor
 * dependency, and each get() pulls a value from each one and builds a new use case through
 * newInstance. One dependency is another use case, CheckSingleBookingUseCase. Building this one
 * therefore also builds a fresh CheckSingleBookingUseCase whenever that provider hands out new
 * instances. create wraps the providers in a factory, and newInstance builds from ready instances.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.EventLogsRepository;
import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository;
import cyvatix.profile.findticket.domain.repository.GateContactsRepository;
import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateInstructionUseCase_Factory implements Factory<GenerateInstructionUseCase> {
  private final Provider<GateContactsRepository> gateContactsRepositoryProvider;

  private final Provider<LocalDateRepository> localDateRepositoryProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  private final Provider<FinalInstructionRepository> finalInstructionRepositoryProvider;

  /**
   * Provider of the nested use case; since a Dagger Factory is also a Provider,
   * CheckSingleBookingUseCase_Factory fits here.
   */
  private final Provider<CheckSingleBookingUseCase> checkSingleBookingProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public GenerateInstructionUseCase_Factory(Provider<GateContactsRepository> gateContactsRepositoryProvider, Provider<LocalDateRepository> localDateRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<FinalInstructionRepository> finalInstructionRepositoryProvider, Provider<CheckSingleBookingUseCase> checkSingleBookingProvider) {
    this.gateContactsRepositoryProvider = gateContactsRepositoryProvider;
    this.localDateRepositoryProvider = localDateRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
    this.finalInstructionRepositoryProvider = finalInstructionRepositoryProvider;
    this.checkSingleBookingProvider = checkSingleBookingProvider;
  }

  @Override
  public GenerateInstructionUseCase get() {
    // The order is gate contacts, date, profile storage, event logs, instructions, booking check,
    // matching the constructor. The event log repository here and the one inside the booking check
    // come from separate providers, so they are the same object only if those providers return
    // one.
    return newInstance(gateContactsRepositoryProvider.get(), localDateRepositoryProvider.get(), profileStorageProvider.get(), eventLogsRepositoryProvider.get(), finalInstructionRepositoryProvider.get(), checkSingleBookingProvider.get());
  }

  public static GenerateInstructionUseCase_Factory create(Provider<GateContactsRepository> gateContactsRepositoryProvider, Provider<LocalDateRepository> localDateRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<FinalInstructionRepository> finalInstructionRepositoryProvider, Provider<CheckSingleBookingUseCase> checkSingleBookingProvider) {
    return new GenerateInstructionUseCase_Factory(gateContactsRepositoryProvider, localDateRepositoryProvider, profileStorageProvider, eventLogsRepositoryProvider, finalInstructionRepositoryProvider, checkSingleBookingProvider);
  }

  /**
   * Arguments pass positionally to the Kotlin constructor, so this order must follow it when
   * parameters change.
   */
  public static GenerateInstructionUseCase newInstance(GateContactsRepository gateContactsRepository, LocalDateRepository localDateRepository, ProfileStorage profileStorage, EventLogsRepository eventLogsRepository, FinalInstructionRepository finalInstructionRepository, CheckSingleBookingUseCase checkSingleBooking) {
    return new GenerateInstructionUseCase(gateContactsRepository, localDateRepository, profileStorage, eventLogsRepository, finalInstructionRepository, checkSingleBooking);
  }
}
