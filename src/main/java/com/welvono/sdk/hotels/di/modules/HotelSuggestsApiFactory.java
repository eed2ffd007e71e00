/*
 * Provides HotelSuggestsApi to the dependency graph by resolving Retrofit inside get and passing
 * it to the static provide method; the module builds the API, and the result is null-checked
 * before it is returned.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.HotelSuggestsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies HotelSuggestsApi via HotelsModule.INSTANCE.provideHotelSuggestsApi from a Retrofit instance.
 */
public final class HotelSuggestsApiFactory implements dagger.internal.Factory<HotelSuggestsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelSuggestsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotelSuggestsApi get() {
    // Each call asks the module again; reuse depends on scoping outside this factory.
    return provideHotelSuggestsApi(retrofitProvider.get());
  }

  public static HotelSuggestsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelSuggestsApiFactory(retrofitProvider);
  }

  public static HotelSuggestsApi provideHotelSuggestsApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideHotelSuggestsApi(retrofit));
  }
}
