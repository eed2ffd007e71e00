/*
 * Supplies DirectionOffersRouter through dependency injection. create only stores the AppRouter
 * provider, and each get wraps the AppRouter it returns in a new router.
 */
package cyvatix.explore.direction.offers.view;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectionOffersRouter_Factory implements Factory<DirectionOffersRouter> {
  private final Provider<AppRouter> appRouterProvider;

  public DirectionOffersRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public DirectionOffersRouter get() {
    // The router keeps whichever AppRouter the provider returns at the time of this call.
    return newInstance(appRouterProvider.get());
  }

  public static DirectionOffersRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new DirectionOffersRouter_Factory(appRouterProvider);
  }

  public static DirectionOffersRouter newInstance(AppRouter appRouter) {
    return new DirectionOffersRouter(appRouter);
  }
}
