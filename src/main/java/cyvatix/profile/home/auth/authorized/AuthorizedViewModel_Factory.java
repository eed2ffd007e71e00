/*
 * Builds AuthorizedViewModel for Dagger from four providers: profile interactor, profile storage,
 * router and settings repository. The container calls create once with the providers, then calls
 * get for each instance it needs. get reads every provider at that moment and hands the four
 * values to newInstance, which calls the constructor directly. Code that already holds the
 * dependencies can call newInstance itself and skip the providers.
 */
package cyvatix.profile.home.auth.authorized;

import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedViewModel_Factory implements Factory<AuthorizedViewModel> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<AuthorizedRouter> routerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AuthorizedViewModel_Factory(Provider<ProfileInteractor> profileInteractorProvider, Provider<ProfileStorage> profileStorageProvider, Provider<AuthorizedRouter> routerProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.routerProvider = routerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AuthorizedViewModel get() {
    // Each call yields a new view model. Arguments go in the constructor's order: interactor,
    // storage, router, settings repository; a reordered constructor needs the same change here and
    // in newInstance.
    return newInstance(profileInteractorProvider.get(), profileStorageProvider.get(), routerProvider.get(), settingsRepositoryProvider.get());
  }

  public static AuthorizedViewModel_Factory create(Provider<ProfileInteractor> profileInteractorProvider, Provider<ProfileStorage> profileStorageProvider, Provider<AuthorizedRouter> routerProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AuthorizedViewModel_Factory(profileInteractorProvider, profileStorageProvider, routerProvider, settingsRepositoryProvider);
  }

  public static AuthorizedViewModel newInstance(ProfileInteractor profileInteractor, ProfileStorage profileStorage, AuthorizedRouter router, SettingsRepository settingsRepository) {
    return new AuthorizedViewModel(profileInteractor, profileStorage, router, settingsRepository);
  }
}
