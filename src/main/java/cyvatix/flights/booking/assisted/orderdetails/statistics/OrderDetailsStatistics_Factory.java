/*
 * Builds OrderDetailsStatistics for dependency injection. The single provider is stored as given
 * and asked for its value inside get(), which passes it to newInstance, so each get() call returns
 * a new statistics object around the shared booking statistics.
 */
package cyvatix.flights.booking.assisted.orderdetails.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsStatistics_Factory implements Factory<OrderDetailsStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  /**
   * Keeps the provider without calling it, so nothing is resolved until get().
   */
  public OrderDetailsStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public OrderDetailsStatistics get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * Static way to build the factory, the same as its constructor.
   */
  public static OrderDetailsStatistics_Factory create(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new OrderDetailsStatistics_Factory(assistedBookingStatisticsProvider);
  }

  /**
   * Builds the object from a ready value, with no provider involved.
   */
  public static OrderDetailsStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new OrderDetailsStatistics(assistedBookingStatistics);
  }
}
