/*
 * Creates HotelBadgesUseCaseImpl objects from a BadgesApi and a MutableStateFlow of String. The
 * providers for both are stored at construction; each get() call resolves the API provider, then
 * the flow provider, and hands the pair to newInstance, which constructs the use case.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.BadgesApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class HotelBadgesUseCaseImplFactory implements Factory<HotelBadgesUseCaseImpl> {
  private final Provider<BadgesApi> sourceProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public HotelBadgesUseCaseImplFactory(Provider<BadgesApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelBadgesUseCaseImpl get() {
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static HotelBadgesUseCaseImplFactory create(Provider<BadgesApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new HotelBadgesUseCaseImplFactory(sourceProvider, flowProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand.
   */
  public static HotelBadgesUseCaseImpl newInstance(BadgesApi source, MutableStateFlow<String> flow) {
    return new HotelBadgesUseCaseImpl(source, flow);
  }
}
