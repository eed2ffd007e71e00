/*
 * Builds PassengerFormRouter for dependency injection. The navigation and string providers are
 * stored as given and asked for their values inside get(), which passes them to newInstance in the
 * router's constructor order. create and newInstance are static ways to build the factory or the
 * router directly.
 */
package cyvatix.flights.booking.assisted.passengerform;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.common.navigation.AppRouter;
import com.ixdelia.utils.resources.StringProvider;

/**
 * Dagger factory for PassengerFormRouter. get() builds a new router on every call; the component scopes it.
 */
public final class PassengerFormRouter_Factory implements Factory<PassengerFormRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<StringProvider> stringsProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public PassengerFormRouter_Factory(
      Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringsProvider) {
    this.appRouterProvider = appRouterProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PassengerFormRouter get() {
    // Each provider is asked once per call, AppRouter first, then the strings.
    return newInstance(appRouterProvider.get(), stringsProvider.get());
  }

  public static PassengerFormRouter_Factory create(
      Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringsProvider) {
    return new PassengerFormRouter_Factory(appRouterProvider, stringsProvider);
  }

  /**
   * Builds the router from values already at hand, with no providers involved.
   */
  public static PassengerFormRouter newInstance(
      AppRouter appRouter,
      StringProvider strings) {
    return new PassengerFormRouter(appRouter, strings);
  }
}
