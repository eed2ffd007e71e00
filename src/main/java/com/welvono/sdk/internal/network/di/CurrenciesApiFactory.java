/*
 * Dagger factory for the currencies service: it keeps only the Retrofit provider, resolves it on
 * every get() and hands that Retrofit to NetworkModule, so whether calls share one Retrofit
 * depends on the provider passed in.
 */
package com.welvono.sdk.internal.network.di;

import api.CurrenciesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Creates the currencies service from the Retrofit that it pulls from its provider on each get().
 */
public final class CurrenciesApiFactory implements Factory<CurrenciesService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CurrenciesApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrenciesService get() {
    return provideCurrenciesApi(retrofitProvider.get());
  }

  public static CurrenciesApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CurrenciesApiFactory(retrofitProvider);
  }

  /**
   * Static entry point that bypasses the provider; a null from the module fails with a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static CurrenciesService provideCurrenciesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
