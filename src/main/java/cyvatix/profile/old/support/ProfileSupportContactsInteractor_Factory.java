/*
 * Dagger factory for ProfileSupportContactsInteractor. It holds providers for the support contacts
 * interactor and the app preferences, and each get draws both and builds a new instance. create
 * wraps the providers, and newInstance takes ready values.
 */
package cyvatix.profile.old.support;

import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor;

public final class ProfileSupportContactsInteractor_Factory implements Factory<ProfileSupportContactsInteractor> {
  private final Provider<SupportContactsInteractor> supportContactsInteractorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ProfileSupportContactsInteractor_Factory(
      Provider<SupportContactsInteractor> supportContactsInteractorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.supportContactsInteractorProvider = supportContactsInteractorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ProfileSupportContactsInteractor get() {
    // Values are drawn on every call, in constructor order, so nothing is cached here; any sharing
    // comes from the providers.
    return newInstance(supportContactsInteractorProvider.get(), appPreferencesProvider.get());
  }

  public static ProfileSupportContactsInteractor_Factory create(
      Provider<SupportContactsInteractor> supportContactsInteractorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ProfileSupportContactsInteractor_Factory(supportContactsInteractorProvider, appPreferencesProvider);
  }

  public static ProfileSupportContactsInteractor newInstance(
      SupportContactsInteractor supportContactsInteractor, AppPreferences appPreferences) {
    return new ProfileSupportContactsInteractor(supportContactsInteractor, appPreferences);
  }
}
