/*
 * Dagger factory for AdditionalBaggageStatistics. The constructor and create only keep the
 * provider, and get() resolves it and builds a new tracker through newInstance each time.
 */
package cyvatix.flights.booking.assisted.additionalbaggage;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalBaggageStatistics_Factory implements Factory<AdditionalBaggageStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public AdditionalBaggageStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public AdditionalBaggageStatistics get() {
    // The provider is queried on every call, so whether trackers share one
    // AssistedBookingStatistics depends on its binding.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static AdditionalBaggageStatistics_Factory create(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new AdditionalBaggageStatistics_Factory(assistedBookingStatisticsProvider);
  }

  /**
   * Static, so callers that already hold the dependency can build a tracker without a factory.
   */
  public static AdditionalBaggageStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new AdditionalBaggageStatistics(assistedBookingStatistics);
  }
}
