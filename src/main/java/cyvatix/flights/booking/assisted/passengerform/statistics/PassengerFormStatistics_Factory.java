/*
 * Builds PassengerFormStatistics from three providers given at construction. create() wraps them.
 * get() asks each provider for a value and passes the three values to newInstance(). newInstance()
 * calls the constructor directly, so code that already holds the arguments can skip the providers.
 */
package cyvatix.flights.booking.assisted.passengerform.statistics;

import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PassengerFormStatistics. get() builds a new object on every call; the
 * component scopes it.
 */
public final class PassengerFormStatistics_Factory implements Factory<PassengerFormStatistics> {
  /**
   * Each provider is queried on every get(), so the providers' own scoping decides whether
   * instances share these dependencies.
   */
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public final Provider<Integer> passengerIndexProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public PassengerFormStatistics_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider,
      Provider<Integer> passengerIndexProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
    this.passengerIndexProvider = passengerIndexProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
  }

  @Override
  public PassengerFormStatistics get() {
    // passengerIndexProvider yields an Integer that is unboxed into the int parameter, so a null
    // from it throws NullPointerException here.
    return newInstance(assistedBookingStatisticsProvider.get(), passengerIndexProvider.get(), bookingParamsRepositoryProvider.get());
  }

  public static PassengerFormStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider,
      Provider<Integer> passengerIndexProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    return new PassengerFormStatistics_Factory(assistedBookingStatisticsProvider, passengerIndexProvider, bookingParamsRepositoryProvider);
  }

  /**
   * Takes the index as a primitive int, so a caller passing values directly cannot supply null.
   */
  public static PassengerFormStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics,
      int passengerIndex, BookingParamsRepository bookingParamsRepository) {
    return new PassengerFormStatistics(assistedBookingStatistics, passengerIndex, bookingParamsRepository);
  }
}
