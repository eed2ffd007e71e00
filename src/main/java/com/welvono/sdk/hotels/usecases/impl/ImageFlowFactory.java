package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.HotelSearchApi;
import kotlinx.coroutines.flow.v_2;
import u3.a_2;

/**
 * Dagger factory for HotelsSearchUseCaseImpl, combining a HotelSearchApi with a string flow.
 */
public final class ImageFlowFactory implements Factory<HotelsSearchUseCaseImpl> {
  private final a_2<HotelSearchApi> sourceProvider;

  private final a_2<v_2<String>> flowProvider;

  public ImageFlowFactory(a_2<HotelSearchApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelsSearchUseCaseImpl get() {
    // Each call reads both providers, so the use case is not cached here.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static ImageFlowFactory create(a_2<HotelSearchApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    return new ImageFlowFactory(sourceProvider, flowProvider);
  }

  /**
   * Argument order is API then flow, as the HotelsSearchUseCaseImpl constructor expects.
   */
  public static HotelsSearchUseCaseImpl newInstance(HotelSearchApi source, v_2<String> flow) {
    return new HotelsSearchUseCaseImpl(source, flow);
  }
}
