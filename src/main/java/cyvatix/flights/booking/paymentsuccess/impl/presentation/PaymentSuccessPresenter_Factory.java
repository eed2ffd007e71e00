/*
 * Builds PaymentSuccessPresenter from ten providers, one per constructor parameter. create only
 * stores the providers, and get resolves all ten at that moment and passes them to newInstance,
 * which calls the constructor in the same order. Nothing is cached here, so every get returns a
 * new presenter. Whether the dependencies themselves are new depends on the providers passed in.
 */
package cyvatix.flights.booking.paymentsuccess.impl.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository;
import cyvatix.flights.booking.paymentsuccess.impl.domain.SendPaymentSuccessOpenedEventUseCase;
import cyvatix.flights.booking.paymentsuccess.impl.navigation.PaymentSuccessRouter;
import cyvatix.flights.booking.paymentsuccess.impl.view.PaymentSuccessInitialParams;
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

/**
 * Dagger factory for PaymentSuccessPresenter. get() builds a new presenter on every call; the component scopes it.
 */
public final class PaymentSuccessPresenter_Factory implements Factory<PaymentSuccessPresenter> {
  /**
   * Supplies the arguments the screen was opened with; the presenter takes the email from them
   * into its first state.
   */
  public final Provider<PaymentSuccessInitialParams> initialParamsProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Gives the lookup of the promo city by its IATA code.
   */
  public final Provider<PlacesRepository> placesRepositoryProvider;

  /**
   * Read for the login block flag each time the presenter rebuilds that block.
   */
  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Gives the signed-in state for the login block.
   */
  public final Provider<ProfileStorage> profileStorageProvider;

  /**
   * Gives the destination, dates, guests and currency for both the promo city and the hotel
   * search.
   */
  public final Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersProvider;

  /**
   * Holds the set of already searched city codes that the presenter adds to on a promo click.
   */
  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  /**
   * Receives the hotel search built on a promo click.
   */
  public final Provider<OpenHotelSearchEventRepository> openHotelSearchEventRepositoryProvider;

  /**
   * Gives the router that closes the activity and opens login for the view's actions.
   */
  public final Provider<PaymentSuccessRouter> routerProvider;

  /**
   * Gives the opened-event use case that the presenter calls at most once.
   */
  public final Provider<SendPaymentSuccessOpenedEventUseCase> sendPaymentSuccessOpenedEventProvider;

  public PaymentSuccessPresenter_Factory(
      Provider<PaymentSuccessInitialParams> initialParamsProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<OpenHotelSearchEventRepository> openHotelSearchEventRepositoryProvider,
      Provider<PaymentSuccessRouter> routerProvider,
      Provider<SendPaymentSuccessOpenedEventUseCase> sendPaymentSuccessOpenedEventProvider) {
    // Each provider is stored, not called, so no dependency is created before get.
    this.initialParamsProvider = initialParamsProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.getHotelCitySearchParametersProvider = getHotelCitySearchParametersProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.openHotelSearchEventRepositoryProvider = openHotelSearchEventRepositoryProvider;
    this.routerProvider = routerProvider;
    this.sendPaymentSuccessOpenedEventProvider = sendPaymentSuccessOpenedEventProvider;
  }

  @Override
  public PaymentSuccessPresenter get() {
    // The providers are called in constructor order; a provider that throws stops the presenter
    // from being built.
    return newInstance(initialParamsProvider.get(), searchParamsRepositoryProvider.get(), placesRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), profileStorageProvider.get(), getHotelCitySearchParametersProvider.get(), hotelsSearchInteractorProvider.get(), openHotelSearchEventRepositoryProvider.get(), routerProvider.get(), sendPaymentSuccessOpenedEventProvider.get());
  }

  /**
   * All ten parameter types differ, so providers passed in the wrong order fail to compile rather
   * than being mixed up.
   */
  public static PaymentSuccessPresenter_Factory create(
      Provider<PaymentSuccessInitialParams> initialParamsProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<OpenHotelSearchEventRepository> openHotelSearchEventRepositoryProvider,
      Provider<PaymentSuccessRouter> routerProvider,
      Provider<SendPaymentSuccessOpenedEventUseCase> sendPaymentSuccessOpenedEventProvider) {
    return new PaymentSuccessPresenter_Factory(initialParamsProvider, searchParamsRepositoryProvider, placesRepositoryProvider, featureFlagsRepositoryProvider, profileStorageProvider, getHotelCitySearchParametersProvider, hotelsSearchInteractorProvider, openHotelSearchEventRepositoryProvider, routerProvider, sendPaymentSuccessOpenedEventProvider);
  }

  /**
   * Takes ready objects and calls the constructor directly, for callers that hold the dependencies
   * rather than providers.
   */
  public static PaymentSuccessPresenter newInstance(
      PaymentSuccessInitialParams initialParams,
      SearchParamsRepository searchParamsRepository,
      PlacesRepository placesRepository,
      FeatureFlagsRepository featureFlagsRepository,
      ProfileStorage profileStorage,
      GetHotelCitySearchParametersUseCase getHotelCitySearchParameters,
      HotelsSearchInteractor hotelsSearchInteractor,
      OpenHotelSearchEventRepository openHotelSearchEventRepository,
      PaymentSuccessRouter router,
      SendPaymentSuccessOpenedEventUseCase sendPaymentSuccessOpenedEvent) {
    return new PaymentSuccessPresenter(initialParams, searchParamsRepository, placesRepository, featureFlagsRepository, profileStorage, getHotelCitySearchParameters, hotelsSearchInteractor, openHotelSearchEventRepository, router, sendPaymentSuccessOpenedEvent);
  }
}
