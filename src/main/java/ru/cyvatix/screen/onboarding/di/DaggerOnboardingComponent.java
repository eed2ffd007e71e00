/*
 * Supplies OnboardingFragment with its dependencies on top of an AppComponent passed once through
 * the nested Factory. Routers, preferences and profile storage come from the parent after a Dagger
 * null check. The view model factory and the statistics wrapper are built new on each call. inject
 * delegates to injectOnboardingFragment, which sets six members in order and returns the fragment.
 */
package ru.cyvatix.screen.onboarding.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.profile.auth.api.AuthRouter;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.screen.onboarding.OnboardingFragment;
import ru.cyvatix.screen.onboarding.OnboardingFragment_MembersInjector;
import ru.cyvatix.screen.onboarding.OnboardingStatistics;
import ru.cyvatix.screen.onboarding.OnboardingViewModelFactory;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerOnboardingComponent implements OnboardingComponent {
  public final AppComponent appComponent;

  private DaggerOnboardingComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static OnboardingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call creates a separate OnboardingViewModelFactory around the parent's build info.
   */
  public final OnboardingViewModelFactory onboardingViewModelFactory() {
    return new OnboardingViewModelFactory(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  /**
   * Wraps the parent's statistics tracker; since nothing is cached, each injected fragment gets
   * its own OnboardingStatistics.
   */
  public final OnboardingStatistics onboardingStatistics() {
    return new OnboardingStatistics(Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * A null parent provision throws partway through: a null profileStorage() leaves the routers,
   * view model factory and preferences set but statistics unset.
   */
  public final OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    OnboardingFragment_MembersInjector.injectAppRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
    OnboardingFragment_MembersInjector.injectAuthRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.authRouter()));
    OnboardingFragment_MembersInjector.injectOnboardingViewModelFactory(instance, onboardingViewModelFactory());
    OnboardingFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
    OnboardingFragment_MembersInjector.injectProfileStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.profileStorage()));
    OnboardingFragment_MembersInjector.injectStatistics(instance, onboardingStatistics());
    return instance;
  }

  @Override
  public void inject(OnboardingFragment fragment) {
    injectOnboardingFragment(fragment);
  }

  public static final class Factory implements OnboardingComponent.Factory {
    private Factory() {}

    @Override
    public OnboardingComponent create(AppComponent appComponent) {
      // Rejects a null parent here so later provision calls cannot dereference a null component.
      Preconditions.checkNotNull(appComponent);
      return new DaggerOnboardingComponent(appComponent);
    }
  }
}
