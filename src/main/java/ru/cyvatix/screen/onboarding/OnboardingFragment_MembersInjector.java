/*
 * Sets the six dependencies of OnboardingFragment by assigning its fields directly. The methods
 * are independent of each other, so they can be called in any order, and none of them checks its
 * argument for null.
 */
package ru.cyvatix.screen.onboarding;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.profile.auth.api.AuthRouter;

import ru.cyvatix.repositories.profile.ProfileStorage;

/**
 * Field injectors for OnboardingFragment. Each method only assigns the field.
 */
public final class OnboardingFragment_MembersInjector {
  /**
   * The assignment goes straight to the field, so each of these fields must be visible from this
   * package rather than private.
   */
  public static void injectAppRouter(OnboardingFragment instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectAuthRouter(OnboardingFragment instance, AuthRouter authRouter) {
    instance.authRouter = authRouter;
  }

  public static void injectProfileStorage(OnboardingFragment instance, ProfileStorage profileStorage) {
    instance.profileStorage = profileStorage;
  }

  public static void injectPrefs(OnboardingFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectStatistics(OnboardingFragment instance, OnboardingStatistics statistics) {
    instance.statistics = statistics;
  }

  public static void injectOnboardingViewModelFactory(OnboardingFragment instance,
      OnboardingViewModelFactory onboardingViewModelFactory) {
    instance.onboardingViewModelFactory = onboardingViewModelFactory;
  }
}
