/*
 * Builds NearestLocationsUseCaseImpl objects from a NearestLocationApi and a MutableStateFlow of
 * String. The two providers are stored when the factory is made, and every get() call resolves
 * both and hands them to newInstance, so the factory and the use case are created at separate
 * times.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.NearestLocationApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

/**
 * Dagger factory for NearestLocationsUseCaseImpl.
 */
public final class NearestLocationsUseCaseImplFactory implements Factory<NearestLocationsUseCaseImpl> {
  private final Provider<NearestLocationApi> sourceProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public NearestLocationsUseCaseImplFactory(Provider<NearestLocationApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public NearestLocationsUseCaseImpl get() {
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static NearestLocationsUseCaseImplFactory create(Provider<NearestLocationApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new NearestLocationsUseCaseImplFactory(sourceProvider, flowProvider);
  }

  /**
   * Accepts already-resolved dependencies, letting a caller build the use case without going
   * through providers.
   */
  public static NearestLocationsUseCaseImpl newInstance(NearestLocationApi source,
      MutableStateFlow<String> flow) {
    return new NearestLocationsUseCaseImpl(source, flow);
  }
}
