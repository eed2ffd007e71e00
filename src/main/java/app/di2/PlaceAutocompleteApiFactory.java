/*
 * Supplies the flights graph with the places autocomplete service, created from a Retrofit
 * resolved on each get(). A null service from the module is rejected.
 */
package app.di2;

import api.PlaceAutocompleteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the places autocomplete service of the flights graph, created from the backend Retrofit. Delegates to FlightsModule.providePlaceAutocompleteApi.
 */
public final class PlaceAutocompleteApiFactory implements Factory<PlaceAutocompleteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PlaceAutocompleteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceAutocompleteApi get() {
    // The Retrofit is fetched per call, so the service always reflects whichever instance its
    // provider currently yields.
    return providePlaceAutocompleteApi(retrofitProvider.get());
  }

  public static PlaceAutocompleteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PlaceAutocompleteApiFactory(retrofitProvider);
  }

  public static PlaceAutocompleteApi providePlaceAutocompleteApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException, so a null service never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.providePlaceAutocompleteApi(retrofit));
  }
}
