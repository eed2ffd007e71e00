/*
 * Supplies PassengerPriceCalculator to Dagger. create wraps an AppPreferences provider, and each
 * get() asks that provider for preferences and hands them to newInstance, which constructs the
 * calculator.
 */
package cyvatix.common.priceutils;

import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerPriceCalculator_Factory implements Factory<PassengerPriceCalculator> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public PassengerPriceCalculator_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PassengerPriceCalculator get() {
    // Nothing is cached here, so every call builds a separate calculator.
    return newInstance(appPreferencesProvider.get());
  }

  public static PassengerPriceCalculator_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new PassengerPriceCalculator_Factory(appPreferencesProvider);
  }

  public static PassengerPriceCalculator newInstance(AppPreferences appPreferences) {
    return new PassengerPriceCalculator(appPreferences);
  }
}
