/*
 * Supplies PaymentStatistics objects, each built around what the booking statistics provider
 * returns. create stores the provider. get resolves it at call time and hands the value to
 * newInstance, the one place the constructor is called.
 */
package cyvatix.flights.booking.assisted.payment.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

/**
 * Dagger factory for PaymentStatistics. get() builds a new object on every call; the component scopes it.
 */
public final class PaymentStatistics_Factory implements Factory<PaymentStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public PaymentStatistics_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public PaymentStatistics get() {
    // The provider is read on each get, not in the constructor, so building the factory does not
    // require the statistics object yet.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static PaymentStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new PaymentStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static PaymentStatistics newInstance(
      AssistedBookingStatistics assistedBookingStatistics) {
    return new PaymentStatistics(assistedBookingStatistics);
  }
}
