package com.welvono.sdk.internal.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the SDK's Retrofit from a builder and a client that it pulls from its providers on each
 * get(); the component keeps one by wrapping this factory in DoubleCheck.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<OkHttpClient> httpClientProvider;

  public RetrofitFactory(javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider,
      javax.inject.Provider<OkHttpClient> httpClientProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(retrofitBuilderProvider.get(), httpClientProvider.get());
  }

  public static RetrofitFactory create(javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider,
      javax.inject.Provider<OkHttpClient> httpClientProvider) {
    return new RetrofitFactory(retrofitBuilderProvider, httpClientProvider);
  }

  public static Retrofit provideRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideRetrofit(retrofitBuilder, okHttpClient));
  }
}
