/*
 * Supplies the favourite-hotels SharedPreferences by passing the Context from contextProvider to
 * CoreModule.provideFavoriteHotelsSharedPreferences; HotelsPrefsFactory consumes what it yields.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final javax.inject.Provider<Context> contextProvider;

  public HotelsSharedPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideHotelsSharedPreferences(contextProvider.get());
  }

  public static HotelsSharedPreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
    return new HotelsSharedPreferencesFactory(contextProvider);
  }

  /**
   * Each call reaches the module, and a single shared instance exists only because the component
   * memoizes this factory. A null from the module throws NullPointerException.
   */
  public static SharedPreferences provideHotelsSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideFavoriteHotelsSharedPreferences(context));
  }
}
