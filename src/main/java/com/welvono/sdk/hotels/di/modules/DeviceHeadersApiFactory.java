/*
 * Supplies DeviceHeadersApi to the injector. create stores the Retrofit provider, get resolves it
 * and calls the static provide method, and that method returns the module's result after a null
 * check.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.DeviceHeadersApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies DeviceHeadersApi via HotelsModule.INSTANCE.provideDeviceHeadersApi from a Retrofit instance.
 */
public final class DeviceHeadersApiFactory implements dagger.internal.Factory<DeviceHeadersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DeviceHeadersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceHeadersApi get() {
    // Nothing is cached here; repeated get calls ask the module again, so any reuse comes from
    // scoping above this factory.
    return provideDeviceHeadersApi(retrofitProvider.get());
  }

  public static DeviceHeadersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceHeadersApiFactory(retrofitProvider);
  }

  public static DeviceHeadersApi provideDeviceHeadersApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideDeviceHeadersApi(retrofit));
  }
}
