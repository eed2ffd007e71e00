/*
 * Supplies the Retrofit for the bookings service. Each get reads a client from the provider and
 * calls the module's provideBookingsInfoRetrofit, so each call builds a new Retrofit on the
 * bookings base address. The provider is the one bound to the authOkHttpClient qualifier on that
 * module method.
 */
package cyvatix.profile.findticket.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindTicketFeatureModule_ProvideBookingsInfoRetrofitFactory implements Factory<Retrofit> {
  private final FindTicketFeatureModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FindTicketFeatureModule_ProvideBookingsInfoRetrofitFactory(FindTicketFeatureModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideBookingsInfoRetrofit(module, okHttpClientProvider.get());
  }

  public static FindTicketFeatureModule_ProvideBookingsInfoRetrofitFactory create(FindTicketFeatureModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FindTicketFeatureModule_ProvideBookingsInfoRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideBookingsInfoRetrofit(FindTicketFeatureModule instance, OkHttpClient okHttpClient) {
    // A null from the module method throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingsInfoRetrofit(okHttpClient));
  }
}
