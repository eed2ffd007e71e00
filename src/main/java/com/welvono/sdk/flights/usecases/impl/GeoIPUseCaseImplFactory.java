package com.welvono.sdk.flights.usecases.impl;

import api.GeoIPService;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies GeoIPUseCaseImpl from a GeoIPService and a MutableStateFlow of String. The field names do not match
 * these types; the types are what get wired.
 */
public final class GeoIPUseCaseImplFactory implements dagger.internal.Factory<GeoIPUseCaseImpl> {
  private final Provider<GeoIPService> prefsProvider;

  private final Provider<MutableStateFlow<String>> queryProvider;

  public GeoIPUseCaseImplFactory(Provider<GeoIPService> prefsProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    this.prefsProvider = prefsProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public GeoIPUseCaseImpl get() {
    // Both providers are resolved on each call, so the use case receives whatever MutableStateFlow instance the
    // query provider hands out at that moment.
    return newInstance(prefsProvider.get(), queryProvider.get());
  }

  public static GeoIPUseCaseImplFactory create(Provider<GeoIPService> prefsProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    return new GeoIPUseCaseImplFactory(prefsProvider, queryProvider);
  }

  /**
   * The argument order must match the GeoIPUseCaseImpl constructor: service first, then the MutableStateFlow
   * value.
   */
  public static GeoIPUseCaseImpl newInstance(GeoIPService prefs,
      MutableStateFlow<String> query) {
    return new GeoIPUseCaseImpl(prefs, query);
  }
}
