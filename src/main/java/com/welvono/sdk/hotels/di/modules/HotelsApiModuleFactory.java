package com.welvono.sdk.hotels.di.modules;

import hotelapi.DeviceHeadersApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies DeviceHeadersApi via HotelsModule.INSTANCE.provideHotelsApi from a Retrofit instance.
 */
public final class HotelsApiModuleFactory implements dagger.internal.Factory<DeviceHeadersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsApiModuleFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceHeadersApi get() {
    // Retrofit is fetched from its provider on each call.
    return provideHotelsApi(retrofitProvider.get());
  }

  public static HotelsApiModuleFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsApiModuleFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.e before being returned.
   */
  public static DeviceHeadersApi provideHotelsApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideHotelsApi(retrofit));
  }
}
