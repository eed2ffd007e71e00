/*
 * Supplies the flights graph with the calendar prices service, created from a Retrofit resolved on
 * each get(). A null service from the module is rejected.
 */
package app.di2;

import api.CalendarPricesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the calendar prices service of the flights graph, created from the public-API Retrofit. Delegates to FlightsModule.provideCalendarPricesService.
 */
public final class CalendarPricesServiceFactory implements Factory<CalendarPricesService> {
  private final Provider<Retrofit> retrofitProvider;

  public CalendarPricesServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarPricesService get() {
    // Resolves the Retrofit per call. It must be the public-API instance for the service's
    // requests to reach the right host, and that choice is made where this provider is wired.
    return provideCalendarPricesService(retrofitProvider.get());
  }

  public static CalendarPricesServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CalendarPricesServiceFactory(retrofitProvider);
  }

  public static CalendarPricesService provideCalendarPricesService(Retrofit retrofit) {
    // Dagger's check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideCalendarPricesService(retrofit));
  }
}
