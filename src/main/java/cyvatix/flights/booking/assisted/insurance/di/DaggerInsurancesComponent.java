/*
 * Assembles the insurance screen's objects from an InsurancesComponent.Dependencies instance.
 * Eight adapter providers expose its repositories, app router, string provider and booking
 * statistics. DoubleCheck-wrapped factories then build an InsurancesRouter, an
 * InsurancesStatistics, and an InsurancesPresenter from five repositories plus that router and
 * statistics. initialize must assign each provider field before passing it to a factory's create,
 * since the field's value is captured at that point. Nothing is read from Dependencies until
 * getPresenter is first called; after that, the presenter, router and statistics stay fixed for
 * the component's life.
 */
package cyvatix.flights.booking.assisted.insurance.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.insurance.InsurancesPresenter;
import cyvatix.flights.booking.assisted.insurance.InsurancesPresenter_Factory;
import cyvatix.flights.booking.assisted.insurance.InsurancesRouter;
import cyvatix.flights.booking.assisted.insurance.InsurancesRouter_Factory;
import cyvatix.flights.booking.assisted.insurance.statistics.InsurancesStatistics;
import cyvatix.flights.booking.assisted.insurance.statistics.InsurancesStatistics_Factory;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInsurancesComponent implements InsurancesComponent {
  /**
   * Like every get*Provider field here, this holds an adapter that calls Dependencies anew on each
   * get() and caches nothing.
   */
  public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;

  public Provider<AdditionalServicesRepository> getAdditionalServicesRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> getInitDataRepositoryProvider;

  public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

  public Provider<InsurancesRepository> getInsurancesRepositoryProvider;

  /**
   * Read only when building insurancesRouterProvider; the presenter never receives the app router
   * directly.
   */
  public Provider<AppRouter> getAppRouterProvider;

  /**
   * Feeds the insurances router together with the app router, and nothing else in this component
   * reads it.
   */
  public Provider<StringProvider> getStringProvider;

  /**
   * One router per component, and it is the one the presenter receives.
   */
  public Provider<InsurancesRouter> insurancesRouterProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  /**
   * Cached per component, like the router; the presenter is its only consumer here.
   */
  public Provider<InsurancesStatistics> insurancesStatisticsProvider;

  public Provider<InsurancesPresenter> insurancesPresenterProvider;

  /**
   * Private, so every component passes through Factory.create and its null check before initialize
   * runs.
   */
  private DaggerInsurancesComponent(InsurancesComponent.Dependencies dependencies) {

    initialize(dependencies);
  }

  /**
   * Returns a new, stateless Factory on each call; the Factory holds no reference to any
   * component.
   */
  public static InsurancesComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final InsurancesComponent.Dependencies dependencies) {
    // The first five adapters are the repositories that the presenter factory takes, in the same
    // order as its first five arguments.
    this.getAdditionalBaggageRepositoryProvider =
        new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalBaggageRepository(
            dependencies);
    this.getAdditionalServicesRepositoryProvider =
        new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalServicesRepository(
            dependencies);
    this.getInitDataRepositoryProvider =
        new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInitDataRepository(
            dependencies);
    this.getBookingParamsRepositoryProvider =
        new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getBookingParamsRepository(
            dependencies);
    this.getInsurancesRepositoryProvider =
        new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInsurancesRepository(
            dependencies);
    this.getAppRouterProvider =
        new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAppRouter(
            dependencies);
    this.getStringProvider =
        new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getStringProvider(
            dependencies);
    // The app router and string provider are both assigned above, so the router factory captures
    // live providers. Putting this statement first would hand it two nulls.
    this.insurancesRouterProvider =
        DoubleCheck.provider(
            InsurancesRouter_Factory.create(getAppRouterProvider, getStringProvider));
    // Comes after the router but must stay before the statistics factory that captures it. Moving
    // it below would pass null into InsurancesStatistics_Factory.create.
    this.getAssistedBookingStatisticsProvider =
        new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAssistedBookingStatistics(
            dependencies);
    // The first get() builds the statistics object around the booking statistics, and later calls
    // return that same object.
    this.insurancesStatisticsProvider =
        DoubleCheck.provider(
            InsurancesStatistics_Factory.create(getAssistedBookingStatisticsProvider));
    // Arguments follow the presenter factory's create signature: five repositories, then router,
    // then statistics. All are providers, so none is resolved until the presenter's first get().
    this.insurancesPresenterProvider =
        DoubleCheck.provider(
            InsurancesPresenter_Factory.create(
                getAdditionalBaggageRepositoryProvider,
                getAdditionalServicesRepositoryProvider,
                getInitDataRepositoryProvider,
                getBookingParamsRepositoryProvider,
                getInsurancesRepositoryProvider,
                insurancesRouterProvider,
                insurancesStatisticsProvider));
  }

  @Override
  public InsurancesPresenter getPresenter() {
    // Returns one presenter per component, and the router and statistics inside it are shared the
    // same way.
    return (insurancesPresenterProvider.get());
  }

  public static final class Factory implements InsurancesComponent.Factory {
    private Factory() {}

    @Override
    public InsurancesComponent create(InsurancesComponent.Dependencies dependencies) {
      // Throws NullPointerException on null before any provider field exists, so a bad call leaves
      // no half-built component.
      Preconditions.checkNotNull(dependencies);
      return new DaggerInsurancesComponent(dependencies);
    }
  }

  /**
   * Bridges the baggage repository accessor to Provider. Each get() calls Dependencies again, and
   * a null return throws NullPointerException rather than reaching the presenter.
   */
  public static class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalBaggageRepository
      implements Provider<AdditionalBaggageRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalBaggageRepository(
        InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalBaggageRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalBaggageRepository());
    }
  }

  /**
   * Same bridge for additional services; a null from Dependencies fails at get() time, not during
   * initialize.
   */
  public static class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalServicesRepository
      implements Provider<AdditionalServicesRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalServicesRepository(
        InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalServicesRepository get() {
      return Preconditions.checkNotNullFromComponent(
          dependencies.getAdditionalServicesRepository());
    }
  }

  /**
   * Reads getInitDataRepository from Dependencies; its result is the third presenter argument.
   */
  public static class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInitDataRepository
      implements Provider<AssistedBookingInitDataRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInitDataRepository(
        InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInitDataRepository());
    }
  }

  /**
   * Same bridge for booking parameters, checked for null on each get().
   */
  public static class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getBookingParamsRepository
      implements Provider<BookingParamsRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getBookingParamsRepository(
        InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  /**
   * Supplies the insurances repository, the last of the five repositories passed to the presenter.
   */
  public static class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInsurancesRepository
      implements Provider<InsurancesRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInsurancesRepository(
        InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public InsurancesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInsurancesRepository());
    }
  }

  /**
   * The app router reaches only the router factory through this adapter.
   */
  public static class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAppRouter
      implements Provider<AppRouter> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAppRouter(
        InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  /**
   * The string provider likewise reaches only the router factory, and is checked for null when the
   * router is first built.
   */
  public static class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getStringProvider
      implements Provider<StringProvider> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getStringProvider(
        InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStringProvider());
    }
  }

  /**
   * Feeds only InsurancesStatistics, so the presenter sees booking statistics solely through that
   * object.
   */
  public static class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAssistedBookingStatistics
      implements Provider<AssistedBookingStatistics> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAssistedBookingStatistics(
        InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }
}
