/*
 * Supplies the info graph with a currency list builder made from a context and the common
 * preferences. Both are resolved on each get() and handed to the module, which must not return
 * null.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.feature.info.ui.builders.CurrencyListBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the currency list builder of the info graph through InfoModule.provideCurrencyListBuilder,
 * resolving the context and the preferences from their providers on each get().
 */
public final class CurrencyListBuilderFactory implements Factory<CurrencyListBuilder> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CommonPreferences> commonPrefsProvider;

  /**
   * Only stores the providers; nothing is resolved or built until get() is called.
   */
  public CurrencyListBuilderFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonPreferences> commonPrefsProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public CurrencyListBuilder get() {
    // The context is resolved before the preferences, matching the order of the module's
    // parameters.
    return provideCurrencyListBuilder(contextProvider.get(), commonPrefsProvider.get());
  }

  public static CurrencyListBuilderFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonPreferences> commonPrefsProvider) {
    return new CurrencyListBuilderFactory(contextProvider, commonPrefsProvider);
  }

  public static CurrencyListBuilder provideCurrencyListBuilder(Context context,
      CommonPreferences commonPrefs) {
    // A null from the module becomes a NullPointerException here, not a null builder.
    return Preconditions.checkNotNullFromProvides(InfoModule.INSTANCE.provideCurrencyListBuilder(context, commonPrefs));
  }
}
