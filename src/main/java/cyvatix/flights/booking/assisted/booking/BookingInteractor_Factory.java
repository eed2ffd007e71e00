/*
 * Builds a BookingInteractor for Dagger from ten dependencies. The constructor or create stores
 * one Provider per dependency. Each get call then pulls a value from every provider and passes
 * them, in a fixed order, to newInstance, which calls the BookingInteractor constructor. No
 * provider is asked for a value until get runs, so creating this factory does not build anything
 * beneath it. The factory holds no state besides the providers.
 */
package cyvatix.flights.booking.assisted.booking;

import cyvatix.flights.booking.assisted.booking.usecase.CreateOrderUseCase;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;

public final class BookingInteractor_Factory implements Factory<BookingInteractor> {
  /**
   * The ten provider fields are public and final and are set once, in the constructor. None may be
   * null, since get dereferences every one of them without a check.
   */
  public final Provider<AssistedBookingInitParams> initParamsProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  public final Provider<CreateOrderUseCase> createOrderProvider;

  /**
   * Takes the providers in the same order as the BookingInteractor constructor's parameters and
   * only stores them; no provider is called here.
   */
  public BookingInteractor_Factory(
      Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<InsurancesRepository> insurancesRepositoryProvider,
      Provider<CreateOrderUseCase> createOrderProvider) {
    this.initParamsProvider = initParamsProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.createOrderProvider = createOrderProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in declaration order,
   * from initParamsProvider to createOrderProvider. If one throws, the later ones are never
   * queried and no interactor is built. Whether repeated calls yield fresh dependencies or shared
   * ones is decided by each provider's scoping, not by this method.
   */
  @Override
  public BookingInteractor get() {
    return newInstance(initParamsProvider.get(), initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), profileStorageProvider.get(), profileRepositoryProvider.get(), settingsRepositoryProvider.get(), additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), insurancesRepositoryProvider.get(), createOrderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static BookingInteractor_Factory create(
      Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<InsurancesRepository> insurancesRepositoryProvider,
      Provider<CreateOrderUseCase> createOrderProvider) {
    return new BookingInteractor_Factory(initParamsProvider, initDataRepositoryProvider, bookingParamsRepositoryProvider, profileStorageProvider, profileRepositoryProvider, settingsRepositoryProvider, additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, insurancesRepositoryProvider, createOrderProvider);
  }

  /**
   * Builds the interactor directly from values already in hand, without touching any provider, so
   * code that holds the dependencies can use it without a factory. Every parameter has a distinct
   * type, so an order that disagrees with the BookingInteractor constructor fails to compile
   * rather than passing values to the wrong slots.
   */
  public static BookingInteractor newInstance(AssistedBookingInitParams initParams,
      AssistedBookingInitDataRepository initDataRepository,
      BookingParamsRepository bookingParamsRepository, ProfileStorage profileStorage,
      ProfileRepository profileRepository, SettingsRepository settingsRepository,
      AdditionalBaggageRepository additionalBaggageRepository,
      AdditionalServicesRepository additionalServicesRepository,
      InsurancesRepository insurancesRepository, CreateOrderUseCase createOrderUseCase) {
    return new BookingInteractor(initParams, initDataRepository, bookingParamsRepository, profileStorage, profileRepository, settingsRepository, additionalBaggageRepository, additionalServicesRepository, insurancesRepository, createOrderUseCase);
  }
}
