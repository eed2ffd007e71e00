/*
 * Gives Dagger the passenger price calculator by calling the module object
 * PriceChartModule.INSTANCE with the preferences taken from a provider.
 */
package ru.cyvatix.screen.pricechart.di;

import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.priceutils.PassengerPriceCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the passenger price calculator; it delegates to
 * PriceChartModule.providePriceCalculator with the app preferences.
 */
public final class PriceChartModule_ProvidePriceCalculatorFactory implements Factory<PassengerPriceCalculator> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public PriceChartModule_ProvidePriceCalculatorFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PassengerPriceCalculator get() {
    // Each call reads the preferences provider again and builds a new calculator.
    return providePriceCalculator(appPreferencesProvider.get());
  }

  public static PriceChartModule_ProvidePriceCalculatorFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new PriceChartModule_ProvidePriceCalculatorFactory(appPreferencesProvider);
  }

  public static PassengerPriceCalculator providePriceCalculator(AppPreferences appPreferences) {
    // The module is a Kotlin object, so its single INSTANCE is called and no module is stored; a
    // null result throws here.
    return Preconditions.checkNotNullFromProvides(PriceChartModule.INSTANCE.providePriceCalculator(appPreferences));
  }
}
