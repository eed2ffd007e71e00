/*
 * Exposes HotelInfoApi through the injector; get and any direct caller both go through the static
 * provide method, so the null check applies on every path.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.HotelInfoApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies HotelInfoApi via HotelsModule.INSTANCE.provideHotelInfoApi from a Retrofit instance.
 */
public final class HotelInfoApiFactory implements dagger.internal.Factory<HotelInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelInfoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotelInfoApi get() {
    // Retrofit is resolved on each call, not when the factory is constructed.
    return provideHotelInfoApi(retrofitProvider.get());
  }

  public static HotelInfoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelInfoApiFactory(retrofitProvider);
  }

  public static HotelInfoApi provideHotelInfoApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideHotelInfoApi(retrofit));
  }
}
