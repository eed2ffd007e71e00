/*
 * Supplies HotelsPrefs: get() resolves a SharedPreferences and a Gson from its providers and
 * passes them to CoreModule.provideHotelsPreferences. This factory builds on every call; the
 * component feeds it the hotels-cache SharedPreferences and memoizes the result with DoubleCheck.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelsCachePrefsFactory implements Factory<HotelsPrefs> {
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public HotelsCachePrefsFactory(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HotelsPrefs get() {
    return provideHotelsCachePrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static HotelsCachePrefsFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new HotelsCachePrefsFactory(preferencesProvider, gsonProvider);
  }

  /**
   * The storage behind the result is decided only by the SharedPreferences argument. A null result
   * throws NullPointerException instead of entering the graph.
   */
  public static HotelsPrefs provideHotelsCachePrefs(SharedPreferences preferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideHotelsPreferences(preferences, gson));
  }
}
