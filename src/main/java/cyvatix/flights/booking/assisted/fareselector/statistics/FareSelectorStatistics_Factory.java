/*
 * Builds FareSelectorStatistics for Dagger from a provider of the booking-wide statistics. get()
 * resolves the provider and passes the result to newInstance, while the static create and
 * newInstance methods build the factory or the statistics object directly.
 */
package cyvatix.flights.booking.assisted.fareselector.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareSelectorStatistics_Factory implements Factory<FareSelectorStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public FareSelectorStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public FareSelectorStatistics get() {
    // The provider is resolved on each call, so every call yields a new FareSelectorStatistics
    // wrapping whatever instance the provider returns.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static FareSelectorStatistics_Factory create(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new FareSelectorStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static FareSelectorStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new FareSelectorStatistics(assistedBookingStatistics);
  }
}
