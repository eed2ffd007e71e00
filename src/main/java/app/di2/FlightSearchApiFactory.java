/*
 * Supplies the flights graph with the results-polling service, created from the Retrofit resolved
 * on each get(). A null service from the module is rejected.
 */
package app.di2;

import api.FlightSearchApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the results-polling service of the flights graph, created from the backend Retrofit. Delegates to FlightsModule.provideFlightSearchApi.
 */
public final class FlightSearchApiFactory implements Factory<FlightSearchApi> {
  private final Provider<Retrofit> retrofitProvider;


  public FlightSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlightSearchApi get() {
    // The Retrofit comes from its provider on every call, so any reuse depends on that provider's
    // scope.
    return provideFlightSearchApi(retrofitProvider.get());
  }

  public static FlightSearchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FlightSearchApiFactory(retrofitProvider);
  }

  public static FlightSearchApi provideFlightSearchApi(Retrofit retrofit) {
    // Dagger's check throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideFlightSearchApi(retrofit));
  }
}
