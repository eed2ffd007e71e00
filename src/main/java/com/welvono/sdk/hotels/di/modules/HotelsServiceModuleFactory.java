package com.welvono.sdk.hotels.di.modules;

import api.GeoIPService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies GeoIPService through HotelsModule.INSTANCE.provideSuggestApi, built on the shared
 * Retrofit.
 */
public final class HotelsServiceModuleFactory implements dagger.internal.Factory<GeoIPService> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsServiceModuleFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoIPService get() {
    // Resolves Retrofit on each call; the service is whatever the module method returns for it.
    return provideHotelsService(retrofitProvider.get());
  }

  public static HotelsServiceModuleFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsServiceModuleFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.e before being returned.
   */
  public static GeoIPService provideHotelsService(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideSuggestApi(retrofit));
  }
}
