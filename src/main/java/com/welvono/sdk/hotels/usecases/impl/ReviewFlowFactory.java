package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.LocationsHotelsApi;
import kotlinx.coroutines.flow.v_2;
import u3.a_2;

/**
 * Dagger factory for HotelsByLocationIdUseCaseImpl, built from a LocationsHotelsApi and a string
 * flow.
 */
public final class ReviewFlowFactory implements Factory<HotelsByLocationIdUseCaseImpl> {
  private final a_2<LocationsHotelsApi> sourceProvider;

  private final a_2<v_2<String>> flowProvider;

  public ReviewFlowFactory(a_2<LocationsHotelsApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelsByLocationIdUseCaseImpl get() {
    // Resolves both providers on each call; no instance is held by this factory.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static ReviewFlowFactory create(a_2<LocationsHotelsApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    return new ReviewFlowFactory(sourceProvider, flowProvider);
  }

  /**
   * Order is API then flow, matching the use case constructor.
   */
  public static HotelsByLocationIdUseCaseImpl newInstance(LocationsHotelsApi source,
      v_2<String> flow) {
    return new HotelsByLocationIdUseCaseImpl(source, flow);
  }
}
