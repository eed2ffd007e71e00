/*
 * Dagger factory that builds ProfileHomeViewModel from providers of the login, login-stats,
 * profile and FAQ interactors.
 */
package cyvatix.profile.home;

import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.old.screen.faq.FaqInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() makes a new view model. Its init at once subscribes to the auth status and, when
 * online, starts loading the FAQ categories.
 */
public final class ProfileHomeViewModel_Factory implements Factory<ProfileHomeViewModel> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<LoginStatsInteractor> loginStatsInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<FaqInteractor> faqInteractorProvider;

  /**
   * Keeps the providers unresolved until get().
   */
  public ProfileHomeViewModel_Factory(Provider<LoginInteractor> loginInteractorProvider, Provider<LoginStatsInteractor> loginStatsInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<FaqInteractor> faqInteractorProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.loginStatsInteractorProvider = loginStatsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public ProfileHomeViewModel get() {
    // Resolves the four providers in constructor order on every call.
    return newInstance(loginInteractorProvider.get(), loginStatsInteractorProvider.get(), profileInteractorProvider.get(), faqInteractorProvider.get());
  }

  public static ProfileHomeViewModel_Factory create(Provider<LoginInteractor> loginInteractorProvider, Provider<LoginStatsInteractor> loginStatsInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<FaqInteractor> faqInteractorProvider) {
    return new ProfileHomeViewModel_Factory(loginInteractorProvider, loginStatsInteractorProvider, profileInteractorProvider, faqInteractorProvider);
  }

  /**
   * Its parameter order must follow ProfileHomeViewModel's constructor; the four types differ, so
   * reordering there breaks compilation here instead of swapping arguments.
   */
  public static ProfileHomeViewModel newInstance(LoginInteractor loginInteractor, LoginStatsInteractor loginStatsInteractor, ProfileInteractor profileInteractor, FaqInteractor faqInteractor) {
    return new ProfileHomeViewModel(loginInteractor, loginStatsInteractor, profileInteractor, faqInteractor);
  }
}
