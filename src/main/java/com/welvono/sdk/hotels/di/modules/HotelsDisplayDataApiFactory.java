/*
 * Supplies HotelsDisplayDataApi on demand. The constructor only stores the Retrofit provider; get
 * resolves it and calls the static provide method, which returns the module's API once
 * checkNotNullFromProvides confirms it is not null.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.HotelsDisplayDataApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies HotelsDisplayDataApi via HotelsModule.INSTANCE.provideHotelsDisplayDataApi from a Retrofit
 * instance.
 */
public final class HotelsDisplayDataApiFactory implements dagger.internal.Factory<HotelsDisplayDataApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsDisplayDataApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotelsDisplayDataApi get() {
    return provideHotelsDisplayDataApi(retrofitProvider.get());
  }

  public static HotelsDisplayDataApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsDisplayDataApiFactory(retrofitProvider);
  }

  public static HotelsDisplayDataApi provideHotelsDisplayDataApi(Retrofit retrofit) {
    // Throws NullPointerException for a null module result, so dependents never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideHotelsDisplayDataApi(retrofit));
  }
}
