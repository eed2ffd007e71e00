/*
 * Supplies the Retrofit for the partners-info service. Each get reads the unqualified OkHttpClient
 * provider and passes the client to the module's providePartnersInfoRetrofit, which builds a new
 * Retrofit on the partners-info base address. This factory stores no result between calls.
 */
package cyvatix.profile.findticket.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindTicketFeatureModule_ProvidePartnersInfoRetrofitFactory implements Factory<Retrofit> {
  private final FindTicketFeatureModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FindTicketFeatureModule_ProvidePartnersInfoRetrofitFactory(FindTicketFeatureModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providePartnersInfoRetrofit(module, okHttpClientProvider.get());
  }

  public static FindTicketFeatureModule_ProvidePartnersInfoRetrofitFactory create(FindTicketFeatureModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FindTicketFeatureModule_ProvidePartnersInfoRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providePartnersInfoRetrofit(FindTicketFeatureModule instance, OkHttpClient okHttpClient) {
    // A null from the module is rejected here before it can reach the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePartnersInfoRetrofit(okHttpClient));
  }
}
