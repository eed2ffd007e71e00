package com.welvono.sdk.hotels.di.modules;

import hotelapi.LocationInfoApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LocationInfoApi via HotelsModule.INSTANCE.provideBadgesApi from a Retrofit instance.
 */
public final class HotelsRoomsApiModuleFactory implements dagger.internal.Factory<LocationInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsRoomsApiModuleFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationInfoApi get() {
    // Retrofit is resolved per call before delegating to the module.
    return provideHotelsRoomsApi(retrofitProvider.get());
  }

  public static HotelsRoomsApiModuleFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsRoomsApiModuleFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.e before being returned.
   */
  public static LocationInfoApi provideHotelsRoomsApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideCitiesApi(retrofit));
  }
}
