/*
 * Produces a Retrofit for the flights graph from a Retrofit builder and an OkHttp client. Both are
 * resolved on each get() and handed to the network module, which must not return null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the public-API Retrofit of the flights graph (calendar prices, ticket schedule)
 * through NetworkModule.providePublicApiRetrofit.
 */
public final class PublicApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Resolved only inside get(). Whether calls share a builder instance depends on how the builder
   * provider is scoped.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PublicApiRetrofitFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is resolved before the client, matching the module's parameter order. This
    // factory keeps no Retrofit of its own.
    return providePublicApiRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static PublicApiRetrofitFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PublicApiRetrofitFactory(retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit providePublicApiRetrofit(Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicApiRetrofit(retrofitBuilder, okHttpClient));
  }
}
