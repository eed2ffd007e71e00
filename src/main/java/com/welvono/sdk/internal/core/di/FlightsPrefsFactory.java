/*
 * Supplies FavoriteFlightsPreferences: get() resolves a SharedPreferences and a Gson and hands
 * them to CoreModule.provideFavoriteFlightsPreferences. The component pairs this factory with the
 * favourite-flights SharedPreferences from FlightsSharedPreferencesFactory and wraps it in
 * DoubleCheck, so one instance exists per component.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsPrefsFactory implements Factory<FavoriteFlightsPreferences> {
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public FlightsPrefsFactory(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavoriteFlightsPreferences get() {
    return provideFlightsPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static FlightsPrefsFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new FlightsPrefsFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Static so the component can call it directly with already-resolved arguments; a null result
   * from the module throws NullPointerException.
   */
  public static FavoriteFlightsPreferences provideFlightsPrefs(SharedPreferences preferences,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideFavoriteFlightsPreferences(preferences, gson));
  }
}
