/*
 * Supplies TicketPriceIncreasedStatistics objects through Dagger's Factory interface. Each get()
 * reads the current AssistedBookingStatistics from the held provider and hands it to newInstance,
 * which calls the constructor directly.
 */
package cyvatix.flights.booking.assisted.pricechange;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketPriceIncreasedStatistics_Factory implements Factory<TicketPriceIncreasedStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public TicketPriceIncreasedStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public TicketPriceIncreasedStatistics get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * The provider is only stored here, so nothing is resolved until get() runs.
   */
  public static TicketPriceIncreasedStatistics_Factory create(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new TicketPriceIncreasedStatistics_Factory(assistedBookingStatisticsProvider);
  }

  /**
   * Lets a caller that already holds an AssistedBookingStatistics build the object without a
   * provider.
   */
  public static TicketPriceIncreasedStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new TicketPriceIncreasedStatistics(assistedBookingStatistics);
  }
}
