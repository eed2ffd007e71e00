/*
 * Assembles a Retrofit instance from a Retrofit.Builder provider and an OkHttpClient provider. get
 * resolves the builder first, then the client. The static provide method hands both to
 * RetrofitModule's INSTANCE and null-checks the result.
 */
package com.welvono.sdk.hotels.di.modules;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the hotels Retrofit from a Retrofit.Builder and an OkHttpClient, delegating to
 * RetrofitModule rather than HotelsModule.
 */
public final class HotelsRetrofitModuleFactory implements dagger.internal.Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HotelsRetrofitModuleFactory(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each call resolves both providers and asks RetrofitModule for a
    // Retrofit again.
    return provideRetrofit(builderProvider.get(), clientProvider.get());
  }

  public static HotelsRetrofitModuleFactory create(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HotelsRetrofitModuleFactory(builderProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(builder, client));
  }
}
