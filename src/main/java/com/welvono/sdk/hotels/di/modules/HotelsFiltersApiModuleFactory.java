package com.welvono.sdk.hotels.di.modules;

import hotelapi.NearestLocationApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies NearestLocationApi via HotelsModule.INSTANCE.providePhotosApi from a Retrofit instance.
 */
public final class HotelsFiltersApiModuleFactory implements dagger.internal.Factory<NearestLocationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsFiltersApiModuleFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearestLocationApi get() {
    // Retrofit is resolved per call before delegating to the module.
    return provideHotelsFiltersApi(retrofitProvider.get());
  }

  public static HotelsFiltersApiModuleFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsFiltersApiModuleFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.e before being returned.
   */
  public static NearestLocationApi provideHotelsFiltersApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideBadgesApi(retrofit));
  }
}
