/*
 * Builds the order details presenter from a caller-supplied Dependencies object and creates it
 * lazily on first request. A caller obtains a Factory from factory(), passes Dependencies to
 * create, and then calls getPresenter. initialize wraps each Dependencies accessor in a small
 * Provider adapter. It then composes those adapters into memoized providers for the router, the
 * statistics and the presenter, so each component instance keeps one of each. The adapters read
 * from Dependencies only inside their get methods, not when they are constructed.
 */
package cyvatix.flights.booking.assisted.orderdetails.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsPresenter;
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsPresenter_Factory;
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsRouter;
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsRouter_Factory;
import cyvatix.flights.booking.assisted.orderdetails.statistics.OrderDetailsStatistics;
import cyvatix.flights.booking.assisted.orderdetails.statistics.OrderDetailsStatistics_Factory;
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

public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
  /**
   * This field and the seven below it are assigned once in initialize. They are not memoized, so
   * each get on them calls the matching Dependencies method again.
   */
  public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;

  public Provider<AdditionalServicesRepository> getAdditionalServicesRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> getInitDataRepositoryProvider;

  public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

  public Provider<InsurancesRepository> getInsurancesRepositoryProvider;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<StringProvider> getStringProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  /**
   * The three fields below are wrapped in DoubleCheck. The first get builds the object and every
   * later get returns that same instance. Locking keeps concurrent first calls from building two.
   */
  public Provider<OrderDetailsRouter> orderDetailsRouterProvider;

  public Provider<OrderDetailsStatistics> orderDetailsStatisticsProvider;

  public Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  /**
   * Private, so the only way in is Factory.create, which has already rejected a null dependencies
   * argument.
   */
  private DaggerOrderDetailsComponent(OrderDetailsComponent.Dependencies dependenciesParam) {
    initialize(dependenciesParam);
  }

  public static OrderDetailsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final OrderDetailsComponent.Dependencies dependenciesParam) {
    this.getAdditionalBaggageRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalBaggageRepository(dependenciesParam);
    this.getAdditionalServicesRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalServicesRepository(dependenciesParam);
    this.getInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInitDataRepository(dependenciesParam);
    this.getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getBookingParamsRepository(dependenciesParam);
    this.getInsurancesRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInsurancesRepository(dependenciesParam);
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAppRouter(dependenciesParam);
    this.getStringProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getStringProvider(dependenciesParam);
    // The router needs only the app router and string providers, so it comes after those two
    // assignments and before the presenter that consumes it.
    this.orderDetailsRouterProvider = DoubleCheck.provider(OrderDetailsRouter_Factory.create(getAppRouterProvider, getStringProvider));
    // The statistics adapter is assigned to its field and passed to the factory in the same
    // expression. The field is set before the presenter line runs.
    this.orderDetailsStatisticsProvider = DoubleCheck.provider(OrderDetailsStatistics_Factory.create(this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAssistedBookingStatistics(dependenciesParam)));
    // Built last because it reads the router and statistics fields assigned on the two previous
    // lines. Arguments are positional: five repository providers, then the router, then the
    // statistics.
    this.orderDetailsPresenterProvider = DoubleCheck.provider(OrderDetailsPresenter_Factory.create(getAdditionalBaggageRepositoryProvider, getAdditionalServicesRepositoryProvider, getInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getInsurancesRepositoryProvider, orderDetailsRouterProvider, orderDetailsStatisticsProvider));
  }

  @Override
  public OrderDetailsPresenter getPresenter() {
    return orderDetailsPresenterProvider.get();
  }

  /**
   * Stateless, and its private constructor means instances come only from factory(). That call
   * returns a fresh one each time.
   */
  public static final class Factory implements OrderDetailsComponent.Factory {
    private Factory() {
    }

    @Override
    public OrderDetailsComponent create(OrderDetailsComponent.Dependencies dependencies) {
      // A null argument throws NullPointerException here, before any component exists. A
      // Dependencies method that returns null is not caught until a provider's get runs.
      Preconditions.checkNotNull(dependencies);
      return new DaggerOrderDetailsComponent(dependencies);
    }
  }

  /**
   * Each nested adapter class holds the Dependencies object and forwards get to exactly one of its
   * accessors. This keeps every external object behind the Provider interface the factories
   * expect.
   */
  public static class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalBaggageRepository implements Provider<AdditionalBaggageRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalBaggageRepository(OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalBaggageRepository get() {
      // checkNotNullFromComponent throws NullPointerException if the accessor returns null. A
      // missing repository therefore shows up when the presenter is first built, not at create.
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalBaggageRepository());
    }
  }

  /**
   * Feeds only the presenter factory, the second of its seven arguments.
   */
  public static class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalServicesRepository implements Provider<AdditionalServicesRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalServicesRepository(OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalServicesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalServicesRepository());
    }
  }

  /**
   * Forwards to getInitDataRepository, whose type is AssistedBookingInitDataRepository. It feeds
   * the presenter's third argument.
   */
  public static class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInitDataRepository(OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInitDataRepository());
    }
  }

  /**
   * Feeds the presenter's fourth argument. Like the others, it re-reads the accessor on each get.
   */
  public static class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getBookingParamsRepository(OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  /**
   * Feeds the presenter's fifth argument, the last repository before the router and statistics.
   */
  public static class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInsurancesRepository implements Provider<InsurancesRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInsurancesRepository(OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public InsurancesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInsurancesRepository());
    }
  }

  /**
   * Used only by the router factory, not directly by the presenter.
   */
  public static class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAppRouter(OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  /**
   * The second input to the router factory, alongside the app router.
   */
  public static class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getStringProvider implements Provider<StringProvider> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getStringProvider(OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStringProvider());
    }
  }

  /**
   * Its field is set inside the statistics line of initialize rather than on a line of its own. It
   * feeds only OrderDetailsStatistics.
   */
  public static class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAssistedBookingStatistics(OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      // Because the statistics provider is memoized, this accessor is reached when that provider
      // first builds its object, not on later presenter requests.
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }
}
