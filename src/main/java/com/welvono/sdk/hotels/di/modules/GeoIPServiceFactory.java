/*
 * Builds the GeoIPService for injection. get pulls the Retrofit from its provider at call time and
 * routes it through the static provide method, which delegates to the module and refuses a null
 * result.
 */
package com.welvono.sdk.hotels.di.modules;

import api.GeoIPService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies GeoIPService through HotelsModule.INSTANCE.provideGeoIPService, built on the shared
 * Retrofit.
 */
public final class GeoIPServiceFactory implements dagger.internal.Factory<GeoIPService> {
  private final Provider<Retrofit> retrofitProvider;

  public GeoIPServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoIPService get() {
    return provideGeoIPService(retrofitProvider.get());
  }

  public static GeoIPServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new GeoIPServiceFactory(retrofitProvider);
  }

  public static GeoIPService provideGeoIPService(Retrofit retrofit) {
    // NullPointerException is thrown here when the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideGeoIPService(retrofit));
  }
}
