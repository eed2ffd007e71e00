/*
 * Supplies LocationsHotelsApi from a Retrofit provider. The factory holds only the provider; get
 * resolves it on each call and uses the static provide method, which code that already has a
 * Retrofit can also call directly.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.LocationsHotelsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LocationsHotelsApi via HotelsModule.INSTANCE.provideLocationsHotelsApi from a Retrofit
 * instance.
 */
public final class LocationsHotelsApiFactory implements dagger.internal.Factory<LocationsHotelsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationsHotelsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationsHotelsApi get() {
    return provideLocationsHotelsApi(retrofitProvider.get());
  }

  public static LocationsHotelsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LocationsHotelsApiFactory(retrofitProvider);
  }

  public static LocationsHotelsApi provideLocationsHotelsApi(Retrofit retrofit) {
    // Guards against a null from the module by throwing NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideLocationsHotelsApi(retrofit));
  }
}
