/*
 * Supplies FlightsPreferences: get() resolves a SharedPreferences and a Gson from its providers
 * and passes them to CoreModule.provideFlightsPreferences. This factory builds on every call; the
 * component feeds it the flights-cache SharedPreferences and memoizes the result with DoubleCheck.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsCachePrefsFactory implements Factory<FlightsPreferences> {
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public FlightsCachePrefsFactory(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FlightsPreferences get() {
    return provideFlightsCachePrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static FlightsCachePrefsFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new FlightsCachePrefsFactory(preferencesProvider, gsonProvider);
  }

  /**
   * The module call is provideFlightsPreferences, and the storage behind the result is decided
   * only by the SharedPreferences argument. A null result throws NullPointerException instead of
   * entering the graph.
   */
  public static FlightsPreferences provideFlightsCachePrefs(SharedPreferences preferences,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideFlightsPreferences(preferences, gson));
  }
}
