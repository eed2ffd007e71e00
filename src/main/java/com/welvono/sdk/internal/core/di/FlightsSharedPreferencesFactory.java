/*
 * Supplies the favourite-flights SharedPreferences by passing the Context from contextProvider to
 * CoreModule.provideFavoriteFlightsSharedPreferences; FlightsPrefsFactory consumes what it yields.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final javax.inject.Provider<Context> contextProvider;

  public FlightsSharedPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFlightsSharedPreferences(contextProvider.get());
  }

  public static FlightsSharedPreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
    return new FlightsSharedPreferencesFactory(contextProvider);
  }

  /**
   * Each call reaches the module, and a single shared instance exists only because the component
   * memoizes this factory. A null from the module throws NullPointerException.
   */
  public static SharedPreferences provideFlightsSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideFavoriteFlightsSharedPreferences(context));
  }
}
