/*
 * Builds a BookingsInfoRepositoryImpl for the dependency graph from two providers, the bookings
 * service and the device data source. Each get reads both providers anew and passes the values to
 * newInstance, so every call returns a fresh repository. newInstance does the same construction
 * for callers that already hold the two values.
 */
package cyvatix.profile.findticket.data.repository;

import cyvatix.profile.findticket.data.service.BookingsInfoService;
import ru.cyvatix.source.DeviceDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingsInfoRepositoryImpl_Factory implements Factory<BookingsInfoRepositoryImpl> {
  private final Provider<BookingsInfoService> bookingsInfoServiceProvider;

  private final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public BookingsInfoRepositoryImpl_Factory(Provider<BookingsInfoService> bookingsInfoServiceProvider, Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.bookingsInfoServiceProvider = bookingsInfoServiceProvider;
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public BookingsInfoRepositoryImpl get() {
    // This factory keeps no instance. Any reuse of the repository comes from how the providers
    // given to create behave.
    return newInstance(bookingsInfoServiceProvider.get(), deviceDataProviderProvider.get());
  }

  public static BookingsInfoRepositoryImpl_Factory create(Provider<BookingsInfoService> bookingsInfoServiceProvider, Provider<DeviceDataProvider> deviceDataProviderProvider) {
    return new BookingsInfoRepositoryImpl_Factory(bookingsInfoServiceProvider, deviceDataProviderProvider);
  }

  public static BookingsInfoRepositoryImpl newInstance(BookingsInfoService bookingsInfoService, DeviceDataProvider deviceDataProvider) {
    return new BookingsInfoRepositoryImpl(bookingsInfoService, deviceDataProvider);
  }
}
