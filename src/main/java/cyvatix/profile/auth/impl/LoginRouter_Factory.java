/*
 * A Dagger factory that builds LoginRouter from providers of the activity provider, the app router
 * and the licence URL provider.
 */
package cyvatix.profile.auth.impl;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRouter_Factory implements Factory<LoginRouter> {
  // Holds a Provider of BaseActivityProvider, not the activity provider itself; it is resolved in
  // get.
  private final Provider<BaseActivityProvider> activityProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<LicenseUrlProvider> licenseUrlProvider;

  public LoginRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider, Provider<LicenseUrlProvider> licenseUrlProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
    this.licenseUrlProvider = licenseUrlProvider;
  }

  @Override
  public LoginRouter get() {
    // Each call resolves all three providers and returns a new LoginRouter; nothing is cached
    // here.
    return newInstance(activityProvider.get(), appRouterProvider.get(), licenseUrlProvider.get());
  }

  public static LoginRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider, Provider<LicenseUrlProvider> licenseUrlProvider) {
    // create stores the providers without resolving any of them.
    return new LoginRouter_Factory(activityProvider, appRouterProvider, licenseUrlProvider);
  }

  public static LoginRouter newInstance(BaseActivityProvider activityProvider, AppRouter appRouter,
      LicenseUrlProvider licenseUrlProvider) {
    // Constructs the router from dependencies that are already resolved, skipping the providers.
    return new LoginRouter(activityProvider, appRouter, licenseUrlProvider);
  }
}
