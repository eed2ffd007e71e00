package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.NearestLocationApi;
import kotlinx.coroutines.flow.v_2;
import u3.a_2;

/**
 * Dagger factory for NearestLocationsUseCaseImpl. Class names here do not match the type produced,
 * so go by the generic parameter, not the class name.
 */
public final class HotelSearchFlowFactory implements Factory<NearestLocationsUseCaseImpl> {
  private final a_2<NearestLocationApi> sourceProvider;

  private final a_2<v_2<String>> flowProvider;

  public HotelSearchFlowFactory(a_2<NearestLocationApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public NearestLocationsUseCaseImpl get() {
    // Each get() pulls fresh values from both providers, so scoping is decided by the providers,
    // not by this factory.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static HotelSearchFlowFactory create(a_2<NearestLocationApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    return new HotelSearchFlowFactory(sourceProvider, flowProvider);
  }

  /**
   * Argument order must match the NearestLocationsUseCaseImpl constructor: source first, then the
   * string flow.
   */
  public static NearestLocationsUseCaseImpl newInstance(NearestLocationApi source,
      v_2<String> flow) {
    return new NearestLocationsUseCaseImpl(source, flow);
  }
}
