/*
 * A Dagger factory for PassengerPriceHintFormatter. It keeps one provider for each constructor
 * argument. On each get it takes a value from every provider and builds a new formatter from them.
 */
package ru.cyvatix.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.preferences.AppPreferences;
import ru.cyvatix.core.search.params.Passengers;

public final class PassengerPriceHintFormatter_Factory implements Factory<PassengerPriceHintFormatter> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<Passengers> passengersProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public PassengerPriceHintFormatter_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Passengers> passengersProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.passengersProvider = passengersProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public PassengerPriceHintFormatter get() {
    // The providers are asked on every call, so whether a value is shared or fresh depends on each
    // provider's scope, not on this factory.
    return newInstance(appPreferencesProvider.get(), passengersProvider.get(), stringProviderProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static PassengerPriceHintFormatter_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<Passengers> passengersProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new PassengerPriceHintFormatter_Factory(appPreferencesProvider, passengersProvider, stringProviderProvider);
  }

  /**
   * Lets callers that already hold the three values build the formatter directly, without
   * providers.
   */
  public static PassengerPriceHintFormatter newInstance(AppPreferences appPreferences, Passengers passengers, StringProvider stringProvider) {
    return new PassengerPriceHintFormatter(appPreferences, passengers, stringProvider);
  }
}
