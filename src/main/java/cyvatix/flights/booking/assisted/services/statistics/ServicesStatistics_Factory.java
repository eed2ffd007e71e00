/*
 * Builds ServicesStatistics objects for injection. get() asks the stored provider for an
 * AssistedBookingStatistics and passes it to newInstance, which creates a new ServicesStatistics
 * on each call. create wraps a provider in a factory, and newInstance builds directly from a
 * dependency that is already at hand.
 */
package cyvatix.flights.booking.assisted.services.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesStatistics_Factory implements Factory<ServicesStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public ServicesStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public ServicesStatistics get() {
    // The provider is asked again on every get(), so whether the statistics object is shared
    // depends on how that provider is bound.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static ServicesStatistics_Factory create(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new ServicesStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static ServicesStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new ServicesStatistics(assistedBookingStatistics);
  }
}
