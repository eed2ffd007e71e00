/*
 * Assembles the object graph behind a PaymentSuccessPresenter for one screen. The nested Factory
 * null-checks the dependencies object and the initial params, and the private constructor then
 * runs initialize. initialize wires Provider fields: the initial params are wrapped as a constant,
 * outside services are read through adapter classes that call PaymentSuccessFeatureDependencies,
 * and two use cases, a router and the presenter are built from those. The router and presenter are
 * wrapped in DoubleCheck, so each component yields at most one of each. getPresenter is the only
 * way out of the graph, and a dependencies method runs only when an adapter's get() is called.
 */
package cyvatix.flights.booking.paymentsuccess.impl.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository;
import cyvatix.flights.booking.paymentsuccess.impl.domain.SendPaymentSuccessOpenedEventUseCase;
import cyvatix.flights.booking.paymentsuccess.impl.domain.SendPaymentSuccessOpenedEventUseCase_Factory;
import cyvatix.flights.booking.paymentsuccess.impl.navigation.PaymentSuccessRouter;
import cyvatix.flights.booking.paymentsuccess.impl.navigation.PaymentSuccessRouter_Factory;
import cyvatix.flights.booking.paymentsuccess.impl.presentation.PaymentSuccessPresenter;
import cyvatix.flights.booking.paymentsuccess.impl.presentation.PaymentSuccessPresenter_Factory;
import cyvatix.flights.booking.paymentsuccess.impl.view.PaymentSuccessInitialParams;
import cyvatix.profile.auth.api.AuthRouter;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase;
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase_Factory;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

public final class DaggerPaymentSuccessFeatureComponent implements PaymentSuccessFeatureComponent {
  /**
   * Returns the exact initialParams object passed to Factory.create on every get().
   */
  public Provider<PaymentSuccessInitialParams> initialParamsProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  public Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersUseCaseProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<OpenHotelSearchEventRepository> openHotelSearchEventRepositoryProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<AuthRouter> authRouterProvider;

  /**
   * Memoised by DoubleCheck, so each component builds at most one router and every consumer shares
   * it.
   */
  public Provider<PaymentSuccessRouter> paymentSuccessRouterProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<SendPaymentSuccessOpenedEventUseCase> sendPaymentSuccessOpenedEventUseCaseProvider;

  /**
   * Also memoised, so repeated getPresenter calls on one component return the same presenter.
   */
  public Provider<PaymentSuccessPresenter> paymentSuccessPresenterProvider;

  /**
   * Reached only through Factory.create, which has already rejected null arguments.
   */
  private DaggerPaymentSuccessFeatureComponent(
      PaymentSuccessFeatureDependencies paymentSuccessFeatureDependenciesParam,
      PaymentSuccessInitialParams initialParamsParam) {
    initialize(paymentSuccessFeatureDependenciesParam, initialParamsParam);
  }

  /**
   * Factory has no state, so handing out a new one on each call changes nothing for callers.
   */
  public static PaymentSuccessFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters: each provider is read as a field value when passed to a later create
   * call. For example, searchParamsRepositoryProvider must be set before the use case is built
   * from it. Moving the use case line up would hand it null.
   */
  public final void initialize(final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependenciesParam,
      final PaymentSuccessInitialParams initialParamsParam) {
    // InstanceFactory.create rejects null. That check cannot fail here because Factory.create has
    // already checked initialParams.
    this.initialParamsProvider = InstanceFactory.create(initialParamsParam);
    this.searchParamsRepositoryProvider = new cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_searchParamsRepository(paymentSuccessFeatureDependenciesParam);
    this.placesRepositoryProvider = new cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_placesRepository(paymentSuccessFeatureDependenciesParam);
    this.featureFlagsRepositoryProvider = new cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_featureFlagsRepository(paymentSuccessFeatureDependenciesParam);
    this.profileStorageProvider = new cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_profileStorage(paymentSuccessFeatureDependenciesParam);
    // This provider is not wrapped in DoubleCheck, so this component does not cache the use case.
    this.getHotelCitySearchParametersUseCaseProvider = GetHotelCitySearchParametersUseCase_Factory.create(searchParamsRepositoryProvider);
    this.hotelsSearchInteractorProvider = new cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_hotelsSearchInteractor(paymentSuccessFeatureDependenciesParam);
    this.openHotelSearchEventRepositoryProvider = new cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_openHotelSearchEventRepository(paymentSuccessFeatureDependenciesParam);
    this.appRouterProvider = new cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_appRouter(paymentSuccessFeatureDependenciesParam);
    this.authRouterProvider = new cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_authRouter(paymentSuccessFeatureDependenciesParam);
    // DoubleCheck.provider stores the first result and uses double-checked locking, so concurrent
    // first calls still build only one router. The router depends on the app and auth router
    // adapters set on the two lines above.
    this.paymentSuccessRouterProvider = DoubleCheck.provider(PaymentSuccessRouter_Factory.create(appRouterProvider, authRouterProvider));
    this.statisticsTrackerProvider = new cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_statisticsTracker(paymentSuccessFeatureDependenciesParam);
    // The statistics tracker adapter must be assigned before this line, or the use case factory
    // would receive null.
    this.sendPaymentSuccessOpenedEventUseCaseProvider = SendPaymentSuccessOpenedEventUseCase_Factory.create(statisticsTrackerProvider);
    // Ten providers are passed positionally. Their order must match the parameter order of
    // PaymentSuccessPresenter_Factory.create, or same-typed arguments could be swapped. The search
    // params provider is shared with the hotel city use case, so both read the same dependencies
    // method.
    this.paymentSuccessPresenterProvider = DoubleCheck.provider(PaymentSuccessPresenter_Factory.create(initialParamsProvider, searchParamsRepositoryProvider, placesRepositoryProvider, featureFlagsRepositoryProvider, profileStorageProvider, getHotelCitySearchParametersUseCaseProvider, hotelsSearchInteractorProvider, openHotelSearchEventRepositoryProvider, paymentSuccessRouterProvider, sendPaymentSuccessOpenedEventUseCaseProvider));
  }

  @Override
  public PaymentSuccessPresenter getPresenter() {
    // The first call builds the presenter and pulls its providers. Later calls return the cached
    // instance.
    return paymentSuccessPresenterProvider.get();
  }

  /**
   * Its constructor is private, so instances are obtained only through
   * DaggerPaymentSuccessFeatureComponent.factory().
   */
  public static final class Factory implements PaymentSuccessFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public PaymentSuccessFeatureComponent create(PaymentSuccessFeatureDependencies dependencies,
        PaymentSuccessInitialParams initialParams) {
      // Preconditions.checkNotNull throws NullPointerException here, so no component is ever built
      // from a null dependencies object.
      Preconditions.checkNotNull(dependencies);
      // A null initialParams fails at this point rather than later inside the presenter.
      Preconditions.checkNotNull(initialParams);
      return new DaggerPaymentSuccessFeatureComponent(dependencies, initialParams);
    }
  }

  /**
   * Calls searchParamsRepository() on the dependencies object for every get() and does not cache
   * the result, so any caching is up to the dependencies implementation.
   */
  public static class cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_searchParamsRepository implements Provider<SearchParamsRepository> {
    /**
     * Assigned once in the constructor. It is the only source this adapter reads from.
     */
    public final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies;

    public cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_searchParamsRepository(
        PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies) {
      this.paymentSuccessFeatureDependencies = paymentSuccessFeatureDependencies;
    }

    @Override
    public SearchParamsRepository get() {
      SearchParamsRepository preset = paymentSuccessFeatureDependencies.searchParamsRepository();
      // Throws NullPointerException if the dependencies method returned null, so null never
      // reaches the use case or the presenter.
      Preconditions.checkNotNullFromComponent(preset);
      return preset;
    }
  }

  /**
   * Works like the search params adapter but calls placesRepository(). Its only consumer here is
   * the presenter.
   */
  public static class cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_placesRepository implements Provider<PlacesRepository> {
    public final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies;

    public cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_placesRepository(
        PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies) {
      this.paymentSuccessFeatureDependencies = paymentSuccessFeatureDependencies;
    }

    @Override
    public PlacesRepository get() {
      PlacesRepository preset = paymentSuccessFeatureDependencies.placesRepository();
      Preconditions.checkNotNullFromComponent(preset);
      return preset;
    }
  }

  /**
   * Forwards featureFlagsRepository() each time get() runs, with the same null check.
   */
  public static class cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies;

    public cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_featureFlagsRepository(
        PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies) {
      this.paymentSuccessFeatureDependencies = paymentSuccessFeatureDependencies;
    }

    @Override
    public FeatureFlagsRepository get() {
      FeatureFlagsRepository preset = paymentSuccessFeatureDependencies.featureFlagsRepository();
      Preconditions.checkNotNullFromComponent(preset);
      return preset;
    }
  }

  /**
   * Calls profileStorage() on each get(). A null result throws before it can reach the presenter.
   */
  public static class cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_profileStorage implements Provider<ProfileStorage> {
    public final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies;

    public cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_profileStorage(
        PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies) {
      this.paymentSuccessFeatureDependencies = paymentSuccessFeatureDependencies;
    }

    @Override
    public ProfileStorage get() {
      ProfileStorage preset = paymentSuccessFeatureDependencies.profileStorage();
      Preconditions.checkNotNullFromComponent(preset);
      return preset;
    }
  }

  /**
   * Reads hotelsSearchInteractor() from the dependencies object and passes it to the presenter
   * unchanged after the null check.
   */
  public static class cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_hotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies;

    public cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_hotelsSearchInteractor(
        PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies) {
      this.paymentSuccessFeatureDependencies = paymentSuccessFeatureDependencies;
    }

    @Override
    public HotelsSearchInteractor get() {
      HotelsSearchInteractor preset = paymentSuccessFeatureDependencies.hotelsSearchInteractor();
      Preconditions.checkNotNullFromComponent(preset);
      return preset;
    }
  }

  /**
   * Calls openHotelSearchEventRepository() on the dependencies object. This component does not use
   * OpenHotelSearchEventRepositoryImpl_Factory to build this object.
   */
  public static class cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_openHotelSearchEventRepository implements Provider<OpenHotelSearchEventRepository> {
    public final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies;

    public cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_openHotelSearchEventRepository(
        PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies) {
      this.paymentSuccessFeatureDependencies = paymentSuccessFeatureDependencies;
    }

    @Override
    public OpenHotelSearchEventRepository get() {
      OpenHotelSearchEventRepository preset = paymentSuccessFeatureDependencies.openHotelSearchEventRepository();
      Preconditions.checkNotNullFromComponent(preset);
      return preset;
    }
  }

  /**
   * Supplies the app router that PaymentSuccessRouter_Factory receives. The memoised router calls
   * get() on it when the router is built.
   */
  public static class cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies;

    public cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_appRouter(PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies) {
      this.paymentSuccessFeatureDependencies = paymentSuccessFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      AppRouter preset = paymentSuccessFeatureDependencies.appRouter();
      Preconditions.checkNotNullFromComponent(preset);
      return preset;
    }
  }

  /**
   * Supplies the auth router, the second argument of PaymentSuccessRouter_Factory.create.
   */
  public static class cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_authRouter implements Provider<AuthRouter> {
    public final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies;

    public cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_authRouter(PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies) {
      this.paymentSuccessFeatureDependencies = paymentSuccessFeatureDependencies;
    }

    @Override
    public AuthRouter get() {
      AuthRouter preset = paymentSuccessFeatureDependencies.authRouter();
      Preconditions.checkNotNullFromComponent(preset);
      return preset;
    }
  }

  /**
   * Calls statisticsTracker() on each get(). Its only consumer is the payment-success-opened event
   * use case.
   */
  public static class cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies;

    public cyvatix_flights_booking_paymentsuccess_impl_di_PaymentSuccessFeatureDependencies_statisticsTracker(
        PaymentSuccessFeatureDependencies paymentSuccessFeatureDependencies) {
      this.paymentSuccessFeatureDependencies = paymentSuccessFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      // A null tracker fails here with a message that points at the component method, not at a
      // later tracking call.
      StatisticsTracker preset = paymentSuccessFeatureDependencies.statisticsTracker();
      Preconditions.checkNotNullFromComponent(preset);
      return preset;
    }
  }
}
