/*
 * Supplies CommonPreferences to the Dagger graph: get() pulls a SharedPreferences and a Gson from
 * its two providers and hands both to CoreModule.provideCommonPreferences through the static
 * provideCommonPrefs. Nothing here caches, so the component wraps this factory in DoubleCheck to
 * get one shared instance.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonPrefsFactory implements Factory<CommonPreferences> {
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public CommonPrefsFactory(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommonPreferences get() {
    return provideCommonPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static CommonPrefsFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new CommonPrefsFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null, so a null CommonPreferences never
   * enters the graph.
   */
  public static CommonPreferences provideCommonPrefs(SharedPreferences preferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideCommonPreferences(preferences, gson));
  }
}
