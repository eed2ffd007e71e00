/*
 * Builds ProfileInteractor objects for dependency injection. The factory holds one Provider for
 * each of the five constructor dependencies. Each get() reads a value from every provider and
 * passes the values, in constructor order, through newInstance to the ProfileInteractor
 * constructor. create wraps the public constructor, and newInstance serves callers that already
 * hold the five dependencies and do not need the providers.
 */
package ru.cyvatix.screen.profile.interactor;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public ProfileInteractor_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Every call asks all five providers again and caches no ProfileInteractor. Whether two
    // results share the same repositories therefore depends on how each Provider is scoped, not on
    // this factory.
    return newInstance(appPreferencesProvider.get(), settingsRepositoryProvider.get(), profileRepositoryProvider.get(), profileStorageProvider.get(), localeRepositoryProvider.get());
  }

  public static ProfileInteractor_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Neither create nor the constructor checks its arguments for null, so a null provider only
    // fails later, when get() calls it.
    return new ProfileInteractor_Factory(appPreferencesProvider, settingsRepositoryProvider, profileRepositoryProvider, profileStorageProvider, localeRepositoryProvider);
  }

  public static ProfileInteractor newInstance(AppPreferences appPreferences,
      SettingsRepository settingsRepository, ProfileRepository profileRepository,
      ProfileStorage profileStorage, LocaleRepository localeRepository) {
    // The constructor receives the dependencies in the order appPreferences, settingsRepository,
    // profileRepository, profileStorage, localeRepository, and get() supplies them in that same
    // order.
    return new ProfileInteractor(appPreferences, settingsRepository, profileRepository, profileStorage, localeRepository);
  }
}
