/*
 * Builds BookingStatistics objects for Dagger from two stored providers. Each get() call pulls one
 * value from each provider and passes both to newInstance, which calls the BookingStatistics
 * constructor. create only wraps the providers in a new factory, while newInstance also lets
 * callers build directly from ready objects without any providers.
 */
package cyvatix.flights.booking.assisted.booking.statistics;

import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingStatistics_Factory implements Factory<BookingStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public BookingStatistics_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
  }

  @Override
  public BookingStatistics get() {
    // The factory caches nothing, so each call asks both providers again; whether the statistics
    // and repository objects are shared depends on how those providers behave.
    return newInstance(assistedBookingStatisticsProvider.get(), bookingParamsRepositoryProvider.get());
  }

  public static BookingStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    return new BookingStatistics_Factory(assistedBookingStatisticsProvider, bookingParamsRepositoryProvider);
  }

  public static BookingStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics,
      BookingParamsRepository bookingParamsRepository) {
    return new BookingStatistics(assistedBookingStatistics, bookingParamsRepository);
  }
}
