/*
 * Supplies the flights graph with the GeoIP service, built from a Retrofit resolved on each get().
 * A null service from the module is rejected.
 */
package app.di2;

import api.GeoIPService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the GeoIP service of the flights graph, created from the backend Retrofit. Delegates to FlightsModule.provideGeoIPService.
 */
public final class GeoIPServiceFactory implements Factory<GeoIPService> {
  private final Provider<Retrofit> retrofitProvider;

  public GeoIPServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoIPService get() {
    // Resolves the Retrofit anew on every call; this factory keeps no service instance.
    return provideGeoIPService(retrofitProvider.get());
  }

  public static GeoIPServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new GeoIPServiceFactory(retrofitProvider);
  }

  public static GeoIPService provideGeoIPService(Retrofit retrofit) {
    // A null from the module throws a NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideGeoIPService(retrofit));
  }
}
