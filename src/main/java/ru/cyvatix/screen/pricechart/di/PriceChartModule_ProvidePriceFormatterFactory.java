/*
 * Adapts PriceChartModule.providePriceFormatter to a Provider. Each get reads preferences, search
 * params and the string provider from its three providers and passes them to the module's
 * INSTANCE. The factory keeps no cache, so it builds a new formatter per get unless the caller
 * wraps it, as DoubleCheck does in the price-chart component. A null from the module method is
 * rejected with an exception rather than returned.
 */
package ru.cyvatix.screen.pricechart.di;

import cyvatix.common.preferences.AppPreferences;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

public final class PriceChartModule_ProvidePriceFormatterFactory implements Factory<PassengerPriceHintFormatter> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchParams> searchParamsProvider;

  public final Provider<StringProvider> stringProvider;

  public PriceChartModule_ProvidePriceFormatterFactory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PassengerPriceHintFormatter get() {
    // All three dependencies are fetched again on every call. Whether they are fresh or cached
    // depends only on the providers passed in.
    return providePriceFormatter(appPreferencesProvider.get(), searchParamsProvider.get(), stringProvider.get());
  }

  public static PriceChartModule_ProvidePriceFormatterFactory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProvider) {
    return new PriceChartModule_ProvidePriceFormatterFactory(appPreferencesProvider, searchParamsProvider, stringProvider);
  }

  /**
   * Static so that a caller already holding the three values can skip the providers. The null
   * check still applies to the module's result.
   */
  public static PassengerPriceHintFormatter providePriceFormatter(AppPreferences appPreferences,
      SearchParams searchParams, StringProvider stringProvider) {
    return Preconditions.checkNotNullFromProvides(PriceChartModule.INSTANCE.providePriceFormatter(appPreferences, searchParams, stringProvider));
  }
}
