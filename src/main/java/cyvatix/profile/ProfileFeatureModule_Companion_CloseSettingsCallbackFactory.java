/*
 * A Dagger factory that supplies CloseSettingsCallback by passing the AppRouter from its provider
 * to the profile module's companion method.
 */
package cyvatix.profile;

import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.home.settings.CloseSettingsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFeatureModule_Companion_CloseSettingsCallbackFactory implements Factory<CloseSettingsCallback> {
  private final Provider<AppRouter> appRouterProvider;

  public ProfileFeatureModule_Companion_CloseSettingsCallbackFactory(
      Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public CloseSettingsCallback get() {
    // Each call resolves the router again and asks the module for a callback.
    return closeSettingsCallback(appRouterProvider.get());
  }

  public static ProfileFeatureModule_Companion_CloseSettingsCallbackFactory create(
      Provider<AppRouter> appRouterProvider) {
    return new ProfileFeatureModule_Companion_CloseSettingsCallbackFactory(appRouterProvider);
  }

  public static CloseSettingsCallback closeSettingsCallback(AppRouter appRouter) {
    // checkNotNullFromProvides throws if the module's method returns null, so callers of this
    // factory never receive null.
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.closeSettingsCallback(appRouter));
  }
}
