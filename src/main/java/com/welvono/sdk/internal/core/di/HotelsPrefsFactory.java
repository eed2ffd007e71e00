/*
 * Supplies FavoriteHotelsPreferences: get() resolves a SharedPreferences and a Gson and hands them
 * to CoreModule.provideFavoriteHotelsPreferences. The component pairs this factory with the
 * favourite-hotels SharedPreferences from HotelsSharedPreferencesFactory and wraps it in
 * DoubleCheck, so one instance exists per component.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelsPrefsFactory implements Factory<FavoriteHotelsPreferences> {
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public HotelsPrefsFactory(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavoriteHotelsPreferences get() {
    return provideHotelsPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static HotelsPrefsFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new HotelsPrefsFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Static so the component can call it directly with already-resolved arguments; a null result
   * from the module throws NullPointerException.
   */
  public static FavoriteHotelsPreferences provideHotelsPrefs(SharedPreferences preferences,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideFavoriteHotelsPreferences(preferences, gson));
  }
}
