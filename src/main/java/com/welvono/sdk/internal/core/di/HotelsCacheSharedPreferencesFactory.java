/*
 * Supplies the SharedPreferences behind the hotels cache by passing the Context from
 * contextProvider to CoreModule.provideHotelsSharedPreferences. The component memoizes it apart
 * from the favourite-hotels SharedPreferences, so the two stay separate objects.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelsCacheSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final javax.inject.Provider<Context> contextProvider;

  public HotelsCacheSharedPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideHotelsCacheSharedPreferences(contextProvider.get());
  }

  public static HotelsCacheSharedPreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
    return new HotelsCacheSharedPreferencesFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, rather than passing null on to
   * HotelsCachePrefsFactory.
   */
  public static SharedPreferences provideHotelsCacheSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideHotelsSharedPreferences(context));
  }
}
