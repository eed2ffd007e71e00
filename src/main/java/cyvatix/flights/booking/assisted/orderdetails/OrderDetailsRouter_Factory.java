/*
 * Builds OrderDetailsRouter for dependency injection. The two providers are kept as given and
 * asked for their values only inside get(), which passes an AppRouter and a StringProvider to
 * newInstance, so each get() call constructs a new router.
 */
package cyvatix.flights.booking.assisted.orderdetails;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsRouter_Factory implements Factory<OrderDetailsRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<StringProvider> stringProviderProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public OrderDetailsRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public OrderDetailsRouter get() {
    // Each provider is asked once per call, in the order of the router's constructor parameters.
    return newInstance(appRouterProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static way to build the factory, the same as its constructor.
   */
  public static OrderDetailsRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider) {
    return new OrderDetailsRouter_Factory(appRouterProvider, stringProviderProvider);
  }

  /**
   * Builds the router from values already at hand, with no providers involved.
   */
  public static OrderDetailsRouter newInstance(AppRouter appRouter, StringProvider stringProvider) {
    return new OrderDetailsRouter(appRouter, stringProvider);
  }
}
