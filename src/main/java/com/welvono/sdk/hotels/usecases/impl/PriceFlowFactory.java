package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.AccessibilityApi;
import kotlinx.coroutines.flow.v_2;
import u3.a_2;

/**
 * Dagger factory for HotelsCheckUseCaseImpl; its API dependency is AccessibilityApi.
 */
public final class PriceFlowFactory implements Factory<HotelsCheckUseCaseImpl> {
  private final a_2<AccessibilityApi> sourceProvider;

  private final a_2<v_2<String>> flowProvider;

  public PriceFlowFactory(a_2<AccessibilityApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelsCheckUseCaseImpl get() {
    // Fresh lookups on every get(); the providers' scope decides whether instances are reused.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static PriceFlowFactory create(a_2<AccessibilityApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    return new PriceFlowFactory(sourceProvider, flowProvider);
  }

  /**
   * Static creation path with arguments in the HotelsCheckUseCaseImpl constructor order.
   */
  public static HotelsCheckUseCaseImpl newInstance(AccessibilityApi source, v_2<String> flow) {
    return new HotelsCheckUseCaseImpl(source, flow);
  }
}
