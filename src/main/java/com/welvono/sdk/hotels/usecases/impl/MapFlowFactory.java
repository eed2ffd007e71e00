package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.LocationInfoApi;
import kotlinx.coroutines.flow.v_2;
import u3.a_2;

/**
 * Dagger factory for LocationsInfoUseCaseImpl, built from a LocationInfoApi and a string flow.
 */
public final class MapFlowFactory implements Factory<LocationsInfoUseCaseImpl> {
  private final a_2<LocationInfoApi> sourceProvider;

  private final a_2<v_2<String>> flowProvider;

  public MapFlowFactory(a_2<LocationInfoApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public LocationsInfoUseCaseImpl get() {
    // Both providers are read on each get(); scoping lives in the graph, not in this factory.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static MapFlowFactory create(a_2<LocationInfoApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    return new MapFlowFactory(sourceProvider, flowProvider);
  }

  /**
   * Argument order follows the LocationsInfoUseCaseImpl constructor: API, then flow.
   */
  public static LocationsInfoUseCaseImpl newInstance(LocationInfoApi source, v_2<String> flow) {
    return new LocationsInfoUseCaseImpl(source, flow);
  }
}
