/*
 * Supplies the Retrofit for the help-desk service. Each get reads the unqualified OkHttpClient
 * provider and calls the module's provideUseDeskRetrofit, which builds a new Retrofit on the
 * help-desk base address. The result is published under the useDesk name.
 */
package cyvatix.profile.findticket.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindTicketFeatureModule_ProvideUseDeskRetrofitFactory implements Factory<Retrofit> {
  private final FindTicketFeatureModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FindTicketFeatureModule_ProvideUseDeskRetrofitFactory(FindTicketFeatureModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideUseDeskRetrofit(module, okHttpClientProvider.get());
  }

  public static FindTicketFeatureModule_ProvideUseDeskRetrofitFactory create(FindTicketFeatureModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FindTicketFeatureModule_ProvideUseDeskRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideUseDeskRetrofit(FindTicketFeatureModule instance, OkHttpClient okHttpClient) {
    // A null from the module method fails here rather than inside the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUseDeskRetrofit(okHttpClient));
  }
}
