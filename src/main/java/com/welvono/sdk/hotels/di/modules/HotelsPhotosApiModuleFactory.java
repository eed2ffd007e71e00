package com.welvono.sdk.hotels.di.modules;

import hotelapi.HotelsDisplayDataApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies HotelsDisplayDataApi via HotelsModule.INSTANCE.provideOffersApi from a Retrofit
 * instance.
 */
public final class HotelsPhotosApiModuleFactory implements dagger.internal.Factory<HotelsDisplayDataApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsPhotosApiModuleFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotelsDisplayDataApi get() {
    // Retrofit is resolved per call before delegating to the module.
    return provideHotelsPhotosApi(retrofitProvider.get());
  }

  public static HotelsPhotosApiModuleFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsPhotosApiModuleFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.e before being returned.
   */
  public static HotelsDisplayDataApi provideHotelsPhotosApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideOffersApi(retrofit));
  }
}
