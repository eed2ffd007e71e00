/*
 * Supplies SettingsInteractor instances in two ways. One is a Dagger Factory that holds one
 * javax.inject.Provider per dependency and resolves them on each get call. The other is the static
 * newInstance, which takes the twelve resolved objects directly. get delegates to newInstance, so
 * both paths reach the same constructor with the same argument order, and create is a static
 * alternative to the constructor. DaggerSettingsComponent calls newInstance directly with values
 * it has already read and checked.
 */
package cyvatix.profile.old.screen.settings;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.search.SearchDashboard;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  /**
   * Each provider field is stored as passed and none is null-checked, so a null provider fails
   * only when get dereferences it.
   */
  public final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public final javax.inject.Provider<DevSettings> devSettingsProvider;

  public final javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider;

  public final javax.inject.Provider<PlacesRepository> placesRepositoryProvider;

  public final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

  public final javax.inject.Provider<ProfileStorage> profileStorageProvider;

  public final javax.inject.Provider<LocaleRepository> localeRepositoryProvider;

  public final javax.inject.Provider<CommonSubscriptionsRepository> subscriptionsRepositoryProvider;

  public final javax.inject.Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public final javax.inject.Provider<SearchDashboard> searchDashboardProvider;

  public final javax.inject.Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Parameter order matches newInstance and the SettingsInteractor constructor. Adding or
   * reordering a dependency means changing the constructor, create, get and newInstance together.
   */
  public SettingsInteractor_Factory(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<DevSettings> devSettingsProvider,
      javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider,
      javax.inject.Provider<PlacesRepository> placesRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ProfileStorage> profileStorageProvider,
      javax.inject.Provider<LocaleRepository> localeRepositoryProvider,
      javax.inject.Provider<CommonSubscriptionsRepository> subscriptionsRepositoryProvider,
      javax.inject.Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      javax.inject.Provider<SearchDashboard> searchDashboardProvider,
      javax.inject.Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.persistentCacheInvalidatorProvider = persistentCacheInvalidatorProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SettingsInteractor get() {
    // Each of the twelve providers is queried once per call, left to right, and the factory itself
    // caches nothing. Whether a provider returns a new or shared object depends on how that
    // provider is set up. For example, two get calls make twenty-four provider reads and produce
    // two separate SettingsInteractor objects.
    return newInstance(appPreferencesProvider.get(), devSettingsProvider.get(), featureFlagsRepositoryProvider.get(), firebaseRepositoryProvider.get(), placesRepositoryProvider.get(), profileRepositoryProvider.get(), profileStorageProvider.get(), localeRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), persistentCacheInvalidatorProvider.get(), searchDashboardProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static SettingsInteractor_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<DevSettings> devSettingsProvider,
      javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider,
      javax.inject.Provider<PlacesRepository> placesRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ProfileStorage> profileStorageProvider,
      javax.inject.Provider<LocaleRepository> localeRepositoryProvider,
      javax.inject.Provider<CommonSubscriptionsRepository> subscriptionsRepositoryProvider,
      javax.inject.Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      javax.inject.Provider<SearchDashboard> searchDashboardProvider,
      javax.inject.Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    // Returns a new factory on every call, holding exactly the providers given.
    return new SettingsInteractor_Factory(appPreferencesProvider, devSettingsProvider, featureFlagsRepositoryProvider, firebaseRepositoryProvider, placesRepositoryProvider, profileRepositoryProvider, profileStorageProvider, localeRepositoryProvider, subscriptionsRepositoryProvider, persistentCacheInvalidatorProvider, searchDashboardProvider, searchParamsRepositoryProvider);
  }

  public static SettingsInteractor newInstance(AppPreferences appPreferences, DevSettings devSettings,
      FeatureFlagsRepository featureFlagsRepository, FirebaseRepository firebaseRepository,
      PlacesRepository placesRepository, ProfileRepository profileRepository,
      ProfileStorage profileStorage, LocaleRepository localeRepository,
      CommonSubscriptionsRepository subscriptionsRepository,
      PersistentCacheInvalidator persistentCacheInvalidator, SearchDashboard searchDashboard,
      SearchParamsRepository searchParamsRepository) {
    // Passes the arguments straight through in declared order with no null checks of its own. The
    // component checks each value before calling this, but direct callers get no such guard.
    return new SettingsInteractor(appPreferences, devSettings, featureFlagsRepository, firebaseRepository, placesRepository, profileRepository, profileStorage, localeRepository, subscriptionsRepository, persistentCacheInvalidator, searchDashboard, searchParamsRepository);
  }
}
