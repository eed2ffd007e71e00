/*
 * Dagger factory that builds a PaymentSuccessPresenter from a router provider and a statistics
 * provider. get() asks each provider for an instance and builds a new presenter on every call.
 * create only wraps the providers in a factory, and newInstance builds a presenter from objects
 * the caller already holds.
 */
package cyvatix.flights.booking.assisted.success;

import cyvatix.flights.booking.assisted.success.statistics.PaymentSuccessStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSuccessPresenter_Factory implements Factory<PaymentSuccessPresenter> {
  public final Provider<PaymentSuccessRouter> routerProvider;

  public final Provider<PaymentSuccessStatistics> statisticsProvider;

  public PaymentSuccessPresenter_Factory(Provider<PaymentSuccessRouter> routerProvider, Provider<PaymentSuccessStatistics> statisticsProvider) {
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public PaymentSuccessPresenter get() {
    // Providers are read in constructor order, router first and statistics second.
    return newInstance(routerProvider.get(), statisticsProvider.get());
  }

  public static PaymentSuccessPresenter_Factory create(Provider<PaymentSuccessRouter> routerProvider, Provider<PaymentSuccessStatistics> statisticsProvider) {
    return new PaymentSuccessPresenter_Factory(routerProvider, statisticsProvider);
  }

  public static PaymentSuccessPresenter newInstance(PaymentSuccessRouter router, PaymentSuccessStatistics statistics) {
    return new PaymentSuccessPresenter(router, statistics);
  }
}
