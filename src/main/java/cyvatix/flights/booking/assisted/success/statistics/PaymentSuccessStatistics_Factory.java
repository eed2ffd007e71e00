/*
 * Dagger factory for PaymentSuccessStatistics, whose only input is an AssistedBookingStatistics.
 * get() takes an instance from the provider on each call and passes it to newInstance, so a new
 * statistics object is made each time. create only wraps the provider.
 */
package cyvatix.flights.booking.assisted.success.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSuccessStatistics_Factory implements Factory<PaymentSuccessStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public PaymentSuccessStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public PaymentSuccessStatistics get() {
    // Whether the same AssistedBookingStatistics comes back on each call depends on the provider's
    // scope.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static PaymentSuccessStatistics_Factory create(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new PaymentSuccessStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static PaymentSuccessStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new PaymentSuccessStatistics(assistedBookingStatistics);
  }
}
