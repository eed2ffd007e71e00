package com.welvono.sdk.hotels.di.modules;

import hotelapi.HotelSuggestsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies HotelSuggestsApi via HotelsModule.INSTANCE.provideRatesApi from a Retrofit instance.
 */
public final class HotelsSearchApiModuleFactory implements dagger.internal.Factory<HotelSuggestsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsSearchApiModuleFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotelSuggestsApi get() {
    // Retrofit is resolved per call before delegating to the module.
    return provideHotelsSearchApi(retrofitProvider.get());
  }

  public static HotelsSearchApiModuleFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsSearchApiModuleFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.e before being returned.
   */
  public static HotelSuggestsApi provideHotelsSearchApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideRatesApi(retrofit));
  }
}
