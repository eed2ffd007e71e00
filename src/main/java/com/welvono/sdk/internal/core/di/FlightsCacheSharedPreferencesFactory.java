/*
 * Supplies the SharedPreferences behind the flights cache by passing the Context from
 * contextProvider to CoreModule.provideFlightsSharedPreferences. The component memoizes it apart
 * from the favourite-flights SharedPreferences, so the two never share a provider.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsCacheSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final javax.inject.Provider<Context> contextProvider;

  public FlightsCacheSharedPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFlightsCacheSharedPreferences(contextProvider.get());
  }

  public static FlightsCacheSharedPreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
    return new FlightsCacheSharedPreferencesFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, rather than passing null on to
   * FlightsCachePrefsFactory.
   */
  public static SharedPreferences provideFlightsCacheSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideFlightsSharedPreferences(context));
  }
}
