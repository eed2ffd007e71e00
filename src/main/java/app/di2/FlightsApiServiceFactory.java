package app.di2;

import api.GeoIPService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the GeoIP service of the flights graph, created from the backend Retrofit. Delegates to FlightsModule.provideGeoIPService.
 */
public final class FlightsApiServiceFactory implements Factory<GeoIPService> {
  private final Provider<Retrofit> retrofitProvider;

  public FlightsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoIPService get() {
    return provideGeoIPService(retrofitProvider.get());
  }

  public static FlightsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new FlightsApiServiceFactory(retrofitProvider);
  }

  public static GeoIPService provideGeoIPService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideGeoIPService(retrofit));
  }
}
