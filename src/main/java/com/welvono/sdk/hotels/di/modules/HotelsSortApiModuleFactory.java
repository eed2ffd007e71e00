package com.welvono.sdk.hotels.di.modules;

import hotelapi.SearchCreateApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies SearchCreateApi via HotelsModule.INSTANCE.provideAmenitiesApi from a Retrofit instance.
 */
public final class HotelsSortApiModuleFactory implements dagger.internal.Factory<SearchCreateApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsSortApiModuleFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchCreateApi get() {
    // Retrofit is resolved per call before delegating to the module.
    return provideHotelsSortApi(retrofitProvider.get());
  }

  public static HotelsSortApiModuleFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsSortApiModuleFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.e before being returned.
   */
  public static SearchCreateApi provideHotelsSortApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.providePhotosApi(retrofit));
  }
}
