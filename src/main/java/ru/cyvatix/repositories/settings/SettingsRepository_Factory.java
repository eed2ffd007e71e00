/*
 * Builds SettingsRepository instances through Dagger's Factory interface. The constructor and
 * create() only keep the two providers, and nothing is resolved until get(). Each get() asks both
 * providers for a value and passes them to newInstance, so every call yields a new repository.
 */
package ru.cyvatix.repositories.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.preferences.AppPreferences;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public SettingsRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // Providers are read in constructor-parameter order. Whether the same AppPreferences or
    // LocaleRepository comes back on each call depends on how those providers are bound, not on
    // this factory.
    return newInstance(appPreferencesProvider.get(), localeRepositoryProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SettingsRepository_Factory(appPreferencesProvider, localeRepositoryProvider);
  }

  public static SettingsRepository newInstance(AppPreferences appPreferences, LocaleRepository localeRepository) {
    return new SettingsRepository(appPreferences, localeRepository);
  }
}
