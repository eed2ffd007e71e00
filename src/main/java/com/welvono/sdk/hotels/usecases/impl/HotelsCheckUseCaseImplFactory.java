/*
 * Produces HotelsCheckUseCaseImpl objects backed by an AccessibilityApi and a MutableStateFlow of
 * String. The factory only stores the two providers; get() resolves each one and passes the
 * results to newInstance, which builds a new use case on every call.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.AccessibilityApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class HotelsCheckUseCaseImplFactory implements Factory<HotelsCheckUseCaseImpl> {
  private final Provider<AccessibilityApi> sourceProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public HotelsCheckUseCaseImplFactory(Provider<AccessibilityApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelsCheckUseCaseImpl get() {
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static HotelsCheckUseCaseImplFactory create(Provider<AccessibilityApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new HotelsCheckUseCaseImplFactory(sourceProvider, flowProvider);
  }

  /**
   * Takes ready dependencies directly, in the same API-then-flow order the constructor expects.
   */
  public static HotelsCheckUseCaseImpl newInstance(AccessibilityApi source, MutableStateFlow<String> flow) {
    return new HotelsCheckUseCaseImpl(source, flow);
  }
}
