/*
 * Supplies UnauthorizedViewModel to Dagger: create keeps the AuthRouter provider, and get reads it
 * and passes the router to newInstance, so each get yields a new view model.
 */
package cyvatix.profile.home.auth.unauthorized;

import cyvatix.profile.auth.api.AuthRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnauthorizedViewModel_Factory implements Factory<UnauthorizedViewModel> {
  private final Provider<AuthRouter> authRouterProvider;

  public UnauthorizedViewModel_Factory(Provider<AuthRouter> authRouterProvider) {
    this.authRouterProvider = authRouterProvider;
  }

  @Override
  public UnauthorizedViewModel get() {
    return newInstance(authRouterProvider.get());
  }

  public static UnauthorizedViewModel_Factory create(Provider<AuthRouter> authRouterProvider) {
    return new UnauthorizedViewModel_Factory(authRouterProvider);
  }

  /**
   * Builds directly from a router already at hand, without any provider.
   */
  public static UnauthorizedViewModel newInstance(AuthRouter authRouter) {
    return new UnauthorizedViewModel(authRouter);
  }
}
