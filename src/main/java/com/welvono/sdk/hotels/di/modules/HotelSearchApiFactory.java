/*
 * Makes HotelSearchApi injectable. create wraps the Retrofit provider, and get resolves it and
 * calls the static provide method, which asks the module for the API and null-checks it.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.HotelSearchApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies HotelSearchApi via HotelsModule.INSTANCE.provideHotelSearchApi from a Retrofit instance.
 */
public final class HotelSearchApiFactory implements dagger.internal.Factory<HotelSearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotelSearchApi get() {
    return provideHotelSearchApi(retrofitProvider.get());
  }

  public static HotelSearchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelSearchApiFactory(retrofitProvider);
  }

  public static HotelSearchApi provideHotelSearchApi(Retrofit retrofit) {
    // A null from the module ends in NullPointerException here rather than a null injection.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideHotelSearchApi(retrofit));
  }
}
