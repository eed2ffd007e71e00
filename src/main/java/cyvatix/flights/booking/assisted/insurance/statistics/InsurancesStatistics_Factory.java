/*
 * Builds InsurancesStatistics for Dagger from a provider of the booking-wide statistics. get()
 * resolves the provider and calls newInstance, and the static create and newInstance methods build
 * the factory or the statistics object directly.
 */
package cyvatix.flights.booking.assisted.insurance.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsurancesStatistics_Factory implements Factory<InsurancesStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public InsurancesStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public InsurancesStatistics get() {
    // The provider is resolved on each call, so each call returns a new wrapper.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static InsurancesStatistics_Factory create(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new InsurancesStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static InsurancesStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new InsurancesStatistics(assistedBookingStatistics);
  }
}
