/*
 * Supplies the flights graph with the nearest places service, created from the Retrofit resolved
 * on each get(). A null service from the module is rejected.
 */
package app.di2;

import api.NearestPlacesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the nearest places service of the flights graph, created from the backend Retrofit. Delegates to FlightsModule.provideNearestPlacesApi.
 */
public final class NearestPlacesApiFactory implements Factory<NearestPlacesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NearestPlacesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearestPlacesApi get() {
    // Every call resolves the Retrofit and asks the module again; reuse, if any, comes from how
    // this binding is scoped.
    return provideNearestPlacesApi(retrofitProvider.get());
  }

  public static NearestPlacesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NearestPlacesApiFactory(retrofitProvider);
  }

  public static NearestPlacesApi provideNearestPlacesApi(Retrofit retrofit) {
    // Dagger's check turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideNearestPlacesApi(retrofit));
  }
}
