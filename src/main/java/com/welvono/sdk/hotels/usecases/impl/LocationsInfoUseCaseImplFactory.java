/*
 * Produces LocationsInfoUseCaseImpl objects from a LocationInfoApi and a MutableStateFlow of
 * String. create and the constructor merely keep the two providers; get() resolves them on each
 * request and forwards them, API first, to newInstance, which runs the constructor.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.LocationInfoApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class LocationsInfoUseCaseImplFactory implements Factory<LocationsInfoUseCaseImpl> {
  private final Provider<LocationInfoApi> sourceProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public LocationsInfoUseCaseImplFactory(Provider<LocationInfoApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public LocationsInfoUseCaseImpl get() {
    // Nothing is cached here, so repeated calls yield distinct use case objects.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static LocationsInfoUseCaseImplFactory create(Provider<LocationInfoApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new LocationsInfoUseCaseImplFactory(sourceProvider, flowProvider);
  }

  public static LocationsInfoUseCaseImpl newInstance(LocationInfoApi source, MutableStateFlow<String> flow) {
    return new LocationsInfoUseCaseImpl(source, flow);
  }
}
