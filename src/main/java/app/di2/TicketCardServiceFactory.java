/*
 * Supplies the flight-details API to the dependency graph. get() takes the Retrofit instance from
 * its provider on each call and passes it to the static provide method, which asks the module
 * object for the service and rejects a null result. This class keeps no instance.
 */
package app.di2;

import api.FlightDetailsApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ticket-schedule service of the flights graph, created from the public-API Retrofit. Delegates to FlightsModule.provideFlightDetailsApi.
 */
public final class TicketCardServiceFactory implements Factory<FlightDetailsApi> {
  private final Provider<Retrofit> retrofitProvider;


  public TicketCardServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlightDetailsApi get() {
    return provideFlightDetailsApi(retrofitProvider.get());
  }

  public static TicketCardServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new TicketCardServiceFactory(retrofitProvider);
  }

  public static FlightDetailsApi provideFlightDetailsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideFlightDetailsApi(retrofit));
  }
}
