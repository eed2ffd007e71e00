/*
 * Supplies the common-settings SharedPreferences: get() takes a Context from contextProvider and
 * passes it to CoreModule.provideCommonSharedPreferences. Each get() calls the module again, so
 * sharing comes only from the DoubleCheck that the component wraps around this factory.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final javax.inject.Provider<Context> contextProvider;

  public CommonSharedPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCommonSharedPreferences(contextProvider.get());
  }

  public static CommonSharedPreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
    return new CommonSharedPreferencesFactory(contextProvider);
  }

  /**
   * A null from the module is rejected here with NullPointerException.
   */
  public static SharedPreferences provideCommonSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideCommonSharedPreferences(context));
  }
}
