package com.welvono.sdk.hotels.di.modules;

import hotelapi.LocationsHotelsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LocationsHotelsApi via HotelsModule.INSTANCE.provideFavoritesApi from a Retrofit
 * instance.
 */
public final class HotelsReviewsApiModuleFactory implements dagger.internal.Factory<LocationsHotelsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsReviewsApiModuleFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationsHotelsApi get() {
    // Retrofit is resolved per call before delegating to the module.
    return provideHotelsReviewsApi(retrofitProvider.get());
  }

  public static HotelsReviewsApiModuleFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsReviewsApiModuleFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.e before being returned.
   */
  public static LocationsHotelsApi provideHotelsReviewsApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideFavoritesApi(retrofit));
  }
}
