package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.BadgesApi;
import kotlinx.coroutines.flow.v_2;
import u3.a_2;

/**
 * Dagger factory for HotelBadgesUseCaseImpl, combining a BadgesApi with a string flow.
 */
public final class DetailFlowFactory implements Factory<HotelBadgesUseCaseImpl> {
  private final a_2<BadgesApi> sourceProvider;

  private final a_2<v_2<String>> flowProvider;

  public DetailFlowFactory(a_2<BadgesApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelBadgesUseCaseImpl get() {
    // The flow comes from the provider on each call; sharing depends on how that flow is bound.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static DetailFlowFactory create(a_2<BadgesApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    return new DetailFlowFactory(sourceProvider, flowProvider);
  }

  /**
   * Argument order follows the HotelBadgesUseCaseImpl constructor: API, then flow.
   */
  public static HotelBadgesUseCaseImpl newInstance(BadgesApi source, v_2<String> flow) {
    return new HotelBadgesUseCaseImpl(source, flow);
  }
}
