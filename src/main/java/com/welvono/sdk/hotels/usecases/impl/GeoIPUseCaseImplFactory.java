/*
 * Produces GeoIPUseCaseImpl objects for a dependency-injection graph from a GeoIPService and a
 * MutableStateFlow of String. get() pulls one value from each stored provider and passes both to
 * newInstance, the one place in this class where the constructor runs.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import api.GeoIPService;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class GeoIPUseCaseImplFactory implements Factory<GeoIPUseCaseImpl> {
  private final Provider<GeoIPService> sourceProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public GeoIPUseCaseImplFactory(Provider<GeoIPService> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public GeoIPUseCaseImpl get() {
    // Every call builds a new use case, even when the providers hand back shared objects.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static GeoIPUseCaseImplFactory create(Provider<GeoIPService> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new GeoIPUseCaseImplFactory(sourceProvider, flowProvider);
  }

  public static GeoIPUseCaseImpl newInstance(GeoIPService source, MutableStateFlow<String> flow) {
    return new GeoIPUseCaseImpl(source, flow);
  }
}
