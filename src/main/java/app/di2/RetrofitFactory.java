/*
 * Produces the flights graph's backend Retrofit from a Retrofit builder and an OkHttp client. Both
 * are resolved on each get() and passed to the network module, whose result must not be null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the backend Retrofit of the flights graph through NetworkModule.provideBackendRetrofit.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the providers, so neither the builder nor the client is created until get().
   */
  public RetrofitFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Takes the same input types as the public-API factory; only the module method called decides
    // which Retrofit results.
    return provideBackendRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideBackendRetrofit(Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient) {
    // Dagger's check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBackendRetrofit(retrofitBuilder, okHttpClient));
  }
}
