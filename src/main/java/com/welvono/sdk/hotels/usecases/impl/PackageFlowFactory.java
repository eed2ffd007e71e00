package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import geoip.GeoIPService;
import kotlinx.coroutines.flow.v_2;
import u3.a_2;

/**
 * Dagger factory for GeoIPUseCaseImpl, combining a GeoIPService and a string flow.
 */
public final class PackageFlowFactory implements Factory<GeoIPUseCaseImpl> {
  private final a_2<GeoIPService> sourceProvider;

  private final a_2<v_2<String>> flowProvider;

  public PackageFlowFactory(a_2<GeoIPService> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public GeoIPUseCaseImpl get() {
    // Providers are read in constructor order; swapping them would not compile because the types
    // differ.
    return newInstance(sourceProvider.get(), flowProvider.get());
  }

  public static PackageFlowFactory create(a_2<GeoIPService> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    return new PackageFlowFactory(sourceProvider, flowProvider);
  }

  /**
   * Static entry point so generated components can build the use case without a factory instance.
   */
  public static GeoIPUseCaseImpl newInstance(GeoIPService source, v_2<String> flow) {
    return new GeoIPUseCaseImpl(source, flow);
  }
}
