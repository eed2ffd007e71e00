/*
 * Builds SearchConfigFactory objects for dependency injection. The constructor only stores three
 * javax.inject providers. Each get() call asks every provider for a value, in constructor order,
 * and passes the values to newInstance, which calls the SearchConfigFactory constructor. create is
 * a static alternative to the constructor, and newInstance lets a caller that already holds the
 * three values skip the providers.
 */
package cyvatix.flights.search.engine.configuration.internal;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;

public final class SearchConfigFactory_Factory implements Factory<SearchConfigFactory> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public SearchConfigFactory_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
  }

  @Override
  public SearchConfigFactory get() {
    // The providers are asked for values on every get(), not when the factory is built, so whether
    // repeated calls share an AppPreferences, LocaleRepository or UserIdentificationPrefs depends
    // on how each provider is scoped.
    return newInstance(appPreferencesProvider.get(), localeRepositoryProvider.get(), userIdentificationPrefsProvider.get());
  }

  public static SearchConfigFactory_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    return new SearchConfigFactory_Factory(appPreferencesProvider, localeRepositoryProvider, userIdentificationPrefsProvider);
  }

  public static SearchConfigFactory newInstance(AppPreferences appPreferences,
      LocaleRepository localeRepository, UserIdentificationPrefs userIdentificationPrefs) {
    return new SearchConfigFactory(appPreferences, localeRepository, userIdentificationPrefs);
  }
}
