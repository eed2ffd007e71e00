/*
 * Supplies the info graph with a country list builder made from a context, the common preferences
 * and a locale flow. The constructor only stores the three providers. Each get() resolves all
 * three, passes them to the module in that order and refuses a null result.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.feature.info.ui.builders.CountryListBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds the country list builder of the info graph through InfoModule.provideCountryListBuilder;
 * the context, the preferences and the locale flow are resolved from their providers on each get().
 */
public final class CountryListBuilderFactory implements Factory<CountryListBuilder> {
  /**
   * Resolved only inside get() and passed to the module as its first argument.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CommonPreferences> commonPrefsProvider;

  /**
   * The module receives the flow object itself, not a string read at build time.
   */
  private final javax.inject.Provider<MutableStateFlow<String>> localeProvider;

  public CountryListBuilderFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonPreferences> commonPrefsProvider,
      javax.inject.Provider<MutableStateFlow<String>> localeProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CountryListBuilder get() {
    // All three providers are resolved again on every call. Whether two builders share inputs
    // therefore depends only on how those providers are scoped.
    return provideCountryListBuilder(contextProvider.get(), commonPrefsProvider.get(), localeProvider.get());
  }

  public static CountryListBuilderFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonPreferences> commonPrefsProvider,
      javax.inject.Provider<MutableStateFlow<String>> localeProvider) {
    return new CountryListBuilderFactory(contextProvider, commonPrefsProvider, localeProvider);
  }

  public static CountryListBuilder provideCountryListBuilder(Context context,
      CommonPreferences commonPrefs, MutableStateFlow<String> locale) {
    // Dagger's check throws a NullPointerException if the module returns null, so a null builder
    // never reaches the graph.
    return Preconditions.checkNotNullFromProvides(InfoModule.INSTANCE.provideCountryListBuilder(context, commonPrefs, locale));
  }
}
