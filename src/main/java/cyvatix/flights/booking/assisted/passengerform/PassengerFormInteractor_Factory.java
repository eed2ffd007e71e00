/*
 * Creates PassengerFormInteractor instances for dependency injection from six providers: the order
 * init data, the booking params, the countries, the locale, the profile storage and the saved user
 * documents. The component hands these providers to the constructor or to create. get() then asks
 * each provider for its current value and passes them in the interactor's constructor order to
 * newInstance. Since values are resolved inside get(), a provider that builds new objects gives
 * fresh ones to each interactor.
 */
package cyvatix.flights.booking.assisted.passengerform;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;

/**
 * Dagger factory for PassengerFormInteractor. get() builds a new interactor on every call; the component scopes it.
 */
public final class PassengerFormInteractor_Factory implements Factory<PassengerFormInteractor> {
  /**
   * Supplies the order's init data, which the interactor reads each time it builds a passenger
   * form.
   */
  public final Provider<AssistedBookingInitDataRepository> assistedBookingInitDataRepositoryProvider;

  /**
   * Supplies the booking params store, which the interactor reads and also overwrites when a
   * passenger is saved.
   */
  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  /**
   * Supplies the country list, which the interactor reorders before building a form.
   */
  public final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Supplies the current region, used to move the matching country to the front of the list.
   */
  public final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Supplies the login state, which is passed into each form model.
   */
  public final Provider<ProfileStorage> profileStorageProvider;

  /**
   * Supplies loading and saving of the user's profile documents.
   */
  public final Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  /**
   * Stores the providers unresolved, so nothing is requested from them until get().
   */
  public PassengerFormInteractor_Factory(
      Provider<AssistedBookingInitDataRepository> assistedBookingInitDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider) {
    this.assistedBookingInitDataRepositoryProvider = assistedBookingInitDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.commonDocumentsInteractorProvider = commonDocumentsInteractorProvider;
  }

  @Override
  public PassengerFormInteractor get() {
    // Each provider is asked once per call, in the order of the interactor's constructor
    // parameters.
    return newInstance(assistedBookingInitDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), countryRepositoryProvider.get(), localeRepositoryProvider.get(), profileStorageProvider.get(), commonDocumentsInteractorProvider.get());
  }

  public static PassengerFormInteractor_Factory create(
      Provider<AssistedBookingInitDataRepository> assistedBookingInitDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider) {
    // Static way to build the factory, the same as its constructor.
    return new PassengerFormInteractor_Factory(assistedBookingInitDataRepositoryProvider, bookingParamsRepositoryProvider, countryRepositoryProvider, localeRepositoryProvider, profileStorageProvider, commonDocumentsInteractorProvider);
  }

  /**
   * Builds the interactor from values already at hand, with no providers involved.
   */
  public static PassengerFormInteractor newInstance(
      AssistedBookingInitDataRepository assistedBookingInitDataRepository,
      BookingParamsRepository bookingParamsRepository,
      CountryRepository countryRepository,
      LocaleRepository localeRepository,
      ProfileStorage profileStorage,
      CommonDocumentsInteractor commonDocumentsInteractor) {
    return new PassengerFormInteractor(assistedBookingInitDataRepository, bookingParamsRepository, countryRepository, localeRepository, profileStorage, commonDocumentsInteractor);
  }
}
