/*
 * Builds the payment-success presenter from a Dependencies object. Factory.create null-checks that
 * object, the constructor wires a chain of providers in initialize, and getPresenter resolves the
 * chain on demand. AppRouter feeds PaymentSuccessRouter, AssistedBookingStatistics feeds
 * PaymentSuccessStatistics, and both feed PaymentSuccessPresenter. The router, statistics and
 * presenter providers are wrapped in DoubleCheck, so one component instance hands out a single
 * shared instance of each.
 */
package cyvatix.flights.booking.assisted.success.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.flights.booking.assisted.success.PaymentSuccessPresenter;
import cyvatix.flights.booking.assisted.success.PaymentSuccessPresenter_Factory;
import cyvatix.flights.booking.assisted.success.PaymentSuccessRouter;
import cyvatix.flights.booking.assisted.success.PaymentSuccessRouter_Factory;
import cyvatix.flights.booking.assisted.success.statistics.PaymentSuccessStatistics;
import cyvatix.flights.booking.assisted.success.statistics.PaymentSuccessStatistics_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentSuccessComponent implements PaymentSuccessComponent {
  public Provider<PaymentSuccessRouter> paymentSuccessRouterProvider;

  public Provider<PaymentSuccessStatistics> paymentSuccessStatisticsProvider;

  public Provider<PaymentSuccessPresenter> paymentSuccessPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks Dependencies again.
   */
  public Provider<AppRouter> getAppRouterProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  private DaggerPaymentSuccessComponent(Dependencies dependenciesParam) {
    initialize(dependenciesParam);
  }

  public static PaymentSuccessComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Dependencies dependenciesParam) {
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAppRouter(dependenciesParam);
    this.paymentSuccessRouterProvider = DoubleCheck.provider(PaymentSuccessRouter_Factory.create(getAppRouterProvider));
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAssistedBookingStatistics(dependenciesParam);
    this.paymentSuccessStatisticsProvider = DoubleCheck.provider(PaymentSuccessStatistics_Factory.create(getAssistedBookingStatisticsProvider));
    // The presenter is built from the two cached providers, so it shares its router and statistics
    // with anything else drawn from this component.
    this.paymentSuccessPresenterProvider = DoubleCheck.provider(PaymentSuccessPresenter_Factory.create(paymentSuccessRouterProvider, paymentSuccessStatisticsProvider));
  }

  @Override
  public PaymentSuccessPresenter getPresenter() {
    return paymentSuccessPresenterProvider.get();
  }

  public static final class Factory implements PaymentSuccessComponent.Factory {
    private Factory() {}

    @Override
    public PaymentSuccessComponent create(Dependencies dependencies) {
      // A null fails here with NullPointerException, rather than later when a provider first calls
      // into Dependencies.
      Preconditions.checkNotNull(dependencies);
      return new DaggerPaymentSuccessComponent(dependencies);
    }
  }

  /**
   * Adapts one Dependencies getter to a Provider. get() delegates on every call and throws
   * NullPointerException if the getter returns null.
   */
  public static class cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAppRouter(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  /**
   * Same adapter for the statistics getter, with the same null rule.
   */
  public static class cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAssistedBookingStatistics(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }
}
