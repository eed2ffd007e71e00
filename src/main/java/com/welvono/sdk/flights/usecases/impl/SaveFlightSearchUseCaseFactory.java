package com.welvono.sdk.flights.usecases.impl;

import geoapi.GeoIPService;

import inject.Provider;

import kotlinx.coroutines.flow.v_2;

/**
 * Supplies GeoIPUseCaseImpl from a GeoIPService and a v_2 of String. The field names do not match
 * these types; the types are what get wired.
 */
public final class SaveFlightSearchUseCaseFactory implements dagger.internal.Factory<GeoIPUseCaseImpl> {
  private final Provider<GeoIPService> prefsProvider;

  private final Provider<v_2<String>> queryProvider;

  public SaveFlightSearchUseCaseFactory(Provider<GeoIPService> prefsProvider,
      Provider<v_2<String>> queryProvider) {
    this.prefsProvider = prefsProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public GeoIPUseCaseImpl get() {
    // Both providers are resolved on each call, so the use case receives whatever v_2 instance the
    // query provider hands out at that moment.
    return newInstance(prefsProvider.get(), queryProvider.get());
  }

  public static SaveFlightSearchUseCaseFactory create(Provider<GeoIPService> prefsProvider,
      Provider<v_2<String>> queryProvider) {
    return new SaveFlightSearchUseCaseFactory(prefsProvider, queryProvider);
  }

  /**
   * The argument order must match the GeoIPUseCaseImpl constructor: service first, then the v_2
   * value.
   */
  public static GeoIPUseCaseImpl newInstance(GeoIPService prefs,
      v_2<String> query) {
    return new GeoIPUseCaseImpl(prefs, query);
  }
}
