/*
 * Wires the services screen: the Factory rejects a null Dependencies and builds a component whose
 * initialize turns each Dependencies getter into a Provider and feeds eight providers into
 * ServicesPresenter_Factory. The router, the statistics object and the presenter are wrapped in
 * DoubleCheck, so one component yields at most one of each, built on first use, and getPresenter
 * returns the same presenter every time. The repository, router-source, statistics-source and
 * string wrappers keep nothing and call their getter each time they are asked.
 */
package cyvatix.flights.booking.assisted.services.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.services.ServicesPresenter;
import cyvatix.flights.booking.assisted.services.ServicesPresenter_Factory;
import cyvatix.flights.booking.assisted.services.ServicesRouter;
import cyvatix.flights.booking.assisted.services.ServicesRouter_Factory;
import cyvatix.flights.booking.assisted.services.statistics.ServicesStatistics;
import cyvatix.flights.booking.assisted.services.statistics.ServicesStatistics_Factory;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServicesComponent implements ServicesComponent {
  public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;

  public Provider<AdditionalServicesRepository> getAdditionalServicesRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> getInitDataRepositoryProvider;

  public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

  public Provider<InsurancesRepository> getInsurancesRepositoryProvider;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<ServicesRouter> servicesRouterProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<ServicesStatistics> servicesStatisticsProvider;

  public Provider<StringProvider> getStringProvider;

  public Provider<ServicesPresenter> servicesPresenterProvider;

  /**
   * All wiring happens at construction; only Factory.create calls this constructor, after its null
   * check.
   */
  private DaggerServicesComponent(ServicesComponent.Dependencies dependenciesParam) {

    initialize(dependenciesParam);
  }

  /**
   * Each call returns a new Factory with no fields; components built through it share no providers
   * with one another.
   */
  public static ServicesComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ServicesComponent.Dependencies dependenciesParam) {
    // These wrappers only store dependenciesParam; no repository is fetched until a downstream
    // provider calls get().
    this.getAdditionalBaggageRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalBaggageRepository(dependenciesParam);
    this.getAdditionalServicesRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalServicesRepository(dependenciesParam);
    this.getInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInitDataRepository(dependenciesParam);
    this.getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getBookingParamsRepository(dependenciesParam);
    this.getInsurancesRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInsurancesRepository(dependenciesParam);
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAppRouter(dependenciesParam);
    // DoubleCheck memoizes lazily: the first get() builds the ServicesRouter from the app router
    // provider, and later calls on this component return that same router.
    this.servicesRouterProvider = DoubleCheck.provider(ServicesRouter_Factory.create(getAppRouterProvider));
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAssistedBookingStatistics(dependenciesParam);
    // Likewise one ServicesStatistics per component, built on first use from the booking
    // statistics dependency.
    this.servicesStatisticsProvider = DoubleCheck.provider(ServicesStatistics_Factory.create(getAssistedBookingStatisticsProvider));
    this.getStringProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getStringProvider(dependenciesParam);
    // Must come last, since it captures every provider field assigned above; the argument order
    // follows ServicesPresenter_Factory.create: five repositories, then router, statistics and
    // strings.
    this.servicesPresenterProvider = DoubleCheck.provider(ServicesPresenter_Factory.create(getAdditionalBaggageRepositoryProvider, getAdditionalServicesRepositoryProvider, getInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getInsurancesRepositoryProvider, servicesRouterProvider, servicesStatisticsProvider, getStringProvider));
  }

  @Override
  public ServicesPresenter getPresenter() {
    // The first call builds the presenter; every later call on this component returns that same
    // object, so all callers share its state.
    return servicesPresenterProvider.get();
  }

  public static final class Factory implements ServicesComponent.Factory {
    private Factory() {}

    @Override
    public ServicesComponent create(ServicesComponent.Dependencies dependencies) {
      // A null dependencies argument throws NullPointerException here instead of when a provider
      // first runs.
      Preconditions.checkNotNull(dependencies);
      return new DaggerServicesComponent(dependencies);
    }
  }

  /**
   * Adapts Dependencies.getAdditionalBaggageRepository to a Provider by keeping the Dependencies
   * reference, not the repository.
   */
  public static class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalBaggageRepository implements Provider<AdditionalBaggageRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalBaggageRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalBaggageRepository get() {
      // checkNotNullFromComponent throws NullPointerException if the dependency returns null, so a
      // null repository does not reach the presenter factory through this provider.
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalBaggageRepository());
    }
  }

  /**
   * Same delegation for getAdditionalServicesRepository; with no caching, a Dependencies
   * implementation that returns new objects yields a new one on each get().
   */
  public static class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalServicesRepository implements Provider<AdditionalServicesRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalServicesRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalServicesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalServicesRepository());
    }
  }

  /**
   * Read only by ServicesRouter_Factory in this component; a null app router is rejected when
   * get() runs, not at wiring time.
   */
  public static class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAppRouter(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  /**
   * Read only by ServicesStatistics_Factory in this component; it is not passed to the presenter
   * directly.
   */
  public static class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAssistedBookingStatistics(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }

  /**
   * Passed to the presenter as its fourth argument; like its siblings, it checks for null only
   * when get() runs.
   */
  public static class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getBookingParamsRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  /**
   * Delegates to getInitDataRepository, whose name differs from the
   * AssistedBookingInitDataRepository type it returns; it is the presenter's third argument.
   */
  public static class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInitDataRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInitDataRepository());
    }
  }

  /**
   * Fifth presenter argument, delegating to getInsurancesRepository with the same null check.
   */
  public static class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInsurancesRepository implements Provider<InsurancesRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInsurancesRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public InsurancesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInsurancesRepository());
    }
  }

  /**
   * Supplies the StringProvider, the presenter's last argument, straight from Dependencies without
   * memoizing it.
   */
  public static class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getStringProvider implements Provider<StringProvider> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getStringProvider(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStringProvider());
    }
  }
}
