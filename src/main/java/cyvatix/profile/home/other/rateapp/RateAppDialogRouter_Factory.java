/*
 * Supplies RateAppDialogRouter to Dagger: each get reads the AppRouter provider and builds a new
 * router through newInstance.
 */
package cyvatix.profile.home.other.rateapp;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateAppDialogRouter_Factory implements Factory<RateAppDialogRouter> {
  private final Provider<AppRouter> appRouterProvider;

  public RateAppDialogRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public RateAppDialogRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static RateAppDialogRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new RateAppDialogRouter_Factory(appRouterProvider);
  }

  /**
   * The router asks the app router for its activity only when a navigation runs.
   */
  public static RateAppDialogRouter newInstance(AppRouter appRouter) {
    return new RateAppDialogRouter(appRouter);
  }
}
