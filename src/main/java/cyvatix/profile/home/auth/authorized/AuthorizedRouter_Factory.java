/*
 * Dagger factory that builds an AuthorizedRouter around the provided AppRouter, creating a new
 * router on each get().
 */
package cyvatix.profile.home.auth.authorized;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedRouter_Factory implements Factory<AuthorizedRouter> {
  private final Provider<AppRouter> appRouterProvider;

  public AuthorizedRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public AuthorizedRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static AuthorizedRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new AuthorizedRouter_Factory(appRouterProvider);
  }

  /**
   * Builds from a ready AppRouter, without going through the provider.
   */
  public static AuthorizedRouter newInstance(AppRouter appRouter) {
    return new AuthorizedRouter(appRouter);
  }
}
