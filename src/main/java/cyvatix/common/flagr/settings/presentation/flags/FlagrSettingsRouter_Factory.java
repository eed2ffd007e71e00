/*
 * Dagger factory for FlagrSettingsRouter: get resolves an AppRouter from the provider each time
 * and builds a new router. create stores the provider, and newInstance uses a router instance
 * directly.
 */
package cyvatix.common.flagr.settings.presentation.flags;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagrSettingsRouter_Factory implements Factory<FlagrSettingsRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public FlagrSettingsRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public FlagrSettingsRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static FlagrSettingsRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new FlagrSettingsRouter_Factory(appRouterProvider);
  }

  public static FlagrSettingsRouter newInstance(AppRouter appRouter) {
    return new FlagrSettingsRouter(appRouter);
  }
}
