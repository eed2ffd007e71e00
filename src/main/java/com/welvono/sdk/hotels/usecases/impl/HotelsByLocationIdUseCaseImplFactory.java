/*
 * Creates HotelsByLocationIdUseCaseImpl objects from a LocationsHotelsApi and a MutableStateFlow
 * of String. Both come from providers captured by the constructor or by create; get() resolves
 * them only at request time and forwards them, API first, to newInstance, which performs the
 * single constructor call.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.LocationsHotelsApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class HotelsByLocationIdUseCaseImplFactory implements Factory<HotelsByLocationIdUseCaseImpl> {
  private final Provider<LocationsHotelsApi> sourceProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public HotelsByLocationIdUseCaseImplFactory(Provider<LocationsHotelsApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelsByLocationIdUseCaseImpl get() {
    // Nothing is cached here, so each call returns a distinct use case object.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static HotelsByLocationIdUseCaseImplFactory create(Provider<LocationsHotelsApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new HotelsByLocationIdUseCaseImplFactory(sourceProvider, flowProvider);
  }

  public static HotelsByLocationIdUseCaseImpl newInstance(LocationsHotelsApi source,
      MutableStateFlow<String> flow) {
    return new HotelsByLocationIdUseCaseImpl(source, flow);
  }
}
