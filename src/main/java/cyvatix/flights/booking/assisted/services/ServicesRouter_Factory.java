/*
 * Creates ServicesRouter for Dagger. The AppRouter provider is kept as given, and each get()
 * resolves it and builds a new router. The router therefore navigates with whatever AppRouter the
 * provider returns at that time.
 */
package cyvatix.flights.booking.assisted.services;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesRouter_Factory implements Factory<ServicesRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public ServicesRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public ServicesRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static ServicesRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new ServicesRouter_Factory(appRouterProvider);
  }

  public static ServicesRouter newInstance(AppRouter appRouter) {
    return new ServicesRouter(appRouter);
  }
}
