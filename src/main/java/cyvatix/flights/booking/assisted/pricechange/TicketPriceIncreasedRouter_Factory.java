/*
 * Builds TicketPriceIncreasedRouter objects for Dagger. Each get() takes a fresh AppRouter from
 * the held provider and passes it to newInstance, which calls the constructor. create only wraps
 * the provider.
 */
package cyvatix.flights.booking.assisted.pricechange;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketPriceIncreasedRouter_Factory implements Factory<TicketPriceIncreasedRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public TicketPriceIncreasedRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public TicketPriceIncreasedRouter get() {
    // A new router is built on every call, and none is cached here.
    return newInstance(appRouterProvider.get());
  }

  public static TicketPriceIncreasedRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new TicketPriceIncreasedRouter_Factory(appRouterProvider);
  }

  public static TicketPriceIncreasedRouter newInstance(AppRouter appRouter) {
    return new TicketPriceIncreasedRouter(appRouter);
  }
}
