package com.welvono.sdk.internal.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies a new Retrofit.Builder with the NetworkResponse call adapter and the Gson converter on
 * each get(); only the Gson is shared, through its provider.
 */
public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final javax.inject.Provider<Gson> gsonProvider;

  public RetrofitBuilderFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(gsonProvider.get());
  }

  public static RetrofitBuilderFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new RetrofitBuilderFactory(gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(gson));
  }
}
