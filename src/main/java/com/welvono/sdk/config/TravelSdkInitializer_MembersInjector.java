/*
 * Fills the four dependency fields of a TravelSdkInitializer: a currencies use case, a countries
 * use case, common preferences and analytics. A caller either builds an instance through create
 * with four providers and calls injectMembers, which pulls one value from each provider, or passes
 * ready values to the static inject methods, which write the fields directly.
 */
package com.welvono.sdk.config;

import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.feature.info.usecases.CountriesUseCase;
import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TravelSdkInitializer_MembersInjector implements MembersInjector<TravelSdkInitializer> {
  private final javax.inject.Provider<CurrenciesUseCase> currenciesUseCaseProvider;

  private final javax.inject.Provider<CountriesUseCase> countriesUseCaseProvider;

  private final javax.inject.Provider<CommonPreferences> commonPrefsProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  @Override
  public void injectMembers(TravelSdkInitializer instance) {
    // Fields are set in this fixed order; if a provider's get throws, the fields before it stay
    // set and the rest keep their old values.
    injectCurrenciesUseCase(instance, currenciesUseCaseProvider.get());
    injectCountriesUseCase(instance, countriesUseCaseProvider.get());
    injectCommonPrefs(instance, commonPrefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public TravelSdkInitializer_MembersInjector(
      Provider<CurrenciesUseCase> currenciesUseCaseProvider,
      Provider<CountriesUseCase> countriesUseCaseProvider,
      Provider<CommonPreferences> commonPrefsProvider, Provider<Analytics> analyticsProvider) {
    this.currenciesUseCaseProvider = currenciesUseCaseProvider;
    this.countriesUseCaseProvider = countriesUseCaseProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TravelSdkInitializer> create(
      Provider<CurrenciesUseCase> currenciesUseCaseProvider,
      Provider<CountriesUseCase> countriesUseCaseProvider,
      Provider<CommonPreferences> commonPrefsProvider, Provider<Analytics> analyticsProvider) {
    return new TravelSdkInitializer_MembersInjector(currenciesUseCaseProvider, countriesUseCaseProvider, commonPrefsProvider, analyticsProvider);
  }

  /**
   * Writes the field directly rather than through a setter, so the field on TravelSdkInitializer
   * must stay non-private for this package to compile; the value is stored as given, null
   * included.
   */
  public static void injectAnalytics(TravelSdkInitializer instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(TravelSdkInitializer instance,
      CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void injectCountriesUseCase(TravelSdkInitializer instance,
      CountriesUseCase countriesUseCase) {
    instance.countriesUseCase = countriesUseCase;
  }

  public static void injectCurrenciesUseCase(TravelSdkInitializer instance,
      CurrenciesUseCase currenciesUseCase) {
    instance.currenciesUseCase = currenciesUseCase;
  }
}
