package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.NearestLocationApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

/**
 * Dagger factory for NearestLocationsUseCaseImpl. Class names here do not match the type produced,
 * so go by the generic parameter, not the class name.
 */
public final class HotelSearchFlowFactory implements Factory<NearestLocationsUseCaseImpl> {
  private final Provider<NearestLocationApi> sourceProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public HotelSearchFlowFactory(Provider<NearestLocationApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public NearestLocationsUseCaseImpl get() {
    // Each get() pulls fresh values from both providers, so scoping is decided by the providers,
    // not by this factory.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static HotelSearchFlowFactory create(Provider<NearestLocationApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new HotelSearchFlowFactory(sourceProvider, flowProvider);
  }

  /**
   * Argument order must match the NearestLocationsUseCaseImpl constructor: source first, then the
   * string flow.
   */
  public static NearestLocationsUseCaseImpl newInstance(NearestLocationApi source,
      MutableStateFlow<String> flow) {
    return new NearestLocationsUseCaseImpl(source, flow);
  }
}
