/*
 * Provides NearestLocationApi for injection. Creating the factory does no work; get resolves
 * Retrofit and calls the static provide method, which lets the module build the API and passes it
 * through a null check.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.NearestLocationApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies NearestLocationApi via HotelsModule.INSTANCE.provideNearestLocationApi from a Retrofit instance.
 */
public final class NearestLocationApiFactory implements dagger.internal.Factory<NearestLocationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NearestLocationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearestLocationApi get() {
    // No instance is kept, so repeated calls go back to the module each time.
    return provideNearestLocationApi(retrofitProvider.get());
  }

  public static NearestLocationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NearestLocationApiFactory(retrofitProvider);
  }

  public static NearestLocationApi provideNearestLocationApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideNearestLocationApi(retrofit));
  }
}
