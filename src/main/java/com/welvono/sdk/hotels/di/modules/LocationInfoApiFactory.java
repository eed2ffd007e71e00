/*
 * Makes LocationInfoApi available for injection. get resolves Retrofit when called and passes it
 * to the static provide method, which builds the API through the module and returns it only if it
 * is not null.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.LocationInfoApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LocationInfoApi via HotelsModule.INSTANCE.provideLocationInfoApi from a Retrofit instance.
 */
public final class LocationInfoApiFactory implements dagger.internal.Factory<LocationInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationInfoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationInfoApi get() {
    return provideLocationInfoApi(retrofitProvider.get());
  }

  public static LocationInfoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LocationInfoApiFactory(retrofitProvider);
  }

  public static LocationInfoApi provideLocationInfoApi(Retrofit retrofit) {
    // A null module result raises NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideLocationInfoApi(retrofit));
  }
}
