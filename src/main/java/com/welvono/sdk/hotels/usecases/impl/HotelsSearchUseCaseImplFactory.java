/*
 * Produces HotelsSearchUseCaseImpl objects from a HotelSearchApi and a MutableStateFlow of String.
 * Providers for both are kept in final fields, and get() resolves them on each request and passes
 * them to newInstance, the only constructor call in the class.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.HotelSearchApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class HotelsSearchUseCaseImplFactory implements Factory<HotelsSearchUseCaseImpl> {
  private final Provider<HotelSearchApi> sourceProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public HotelsSearchUseCaseImplFactory(Provider<HotelSearchApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelsSearchUseCaseImpl get() {
    // The API provider is queried before the flow provider, and a fresh use case is returned each
    // time.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static HotelsSearchUseCaseImplFactory create(Provider<HotelSearchApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new HotelsSearchUseCaseImplFactory(sourceProvider, flowProvider);
  }

  public static HotelsSearchUseCaseImpl newInstance(HotelSearchApi source, MutableStateFlow<String> flow) {
    return new HotelsSearchUseCaseImpl(source, flow);
  }
}
