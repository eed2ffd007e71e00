/*
 * Dagger factory for BookingRouter. It keeps three providers and, in get(), resolves them in
 * constructor order and hands them to newInstance.
 */
package cyvatix.flights.booking.assisted.booking;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.auth.api.AuthRouter;

/**
 * Dagger factory for BookingRouter. get() builds a new router on every call; the component scopes it.
 */
public final class BookingRouter_Factory implements Factory<BookingRouter> {
  /**
   * Each provider is resolved again on every get(), so what a router receives depends on how each
   * provider is bound.
   */
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AuthRouter> authRouterProvider;

  public final Provider<StringProvider> stringsProvider;

  public BookingRouter_Factory(
      Provider<AppRouter> appRouterProvider,
      Provider<AuthRouter> authRouterProvider,
      Provider<StringProvider> stringsProvider) {
    this.appRouterProvider = appRouterProvider;
    this.authRouterProvider = authRouterProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public BookingRouter get() {
    // The order must match BookingRouter's constructor: app router, auth router, then strings.
    return newInstance(appRouterProvider.get(), authRouterProvider.get(), stringsProvider.get());
  }

  public static BookingRouter_Factory create(
      Provider<AppRouter> appRouterProvider,
      Provider<AuthRouter> authRouterProvider,
      Provider<StringProvider> stringsProvider) {
    // Resolves nothing; it only wraps the providers.
    return new BookingRouter_Factory(appRouterProvider, authRouterProvider, stringsProvider);
  }

  public static BookingRouter newInstance(
      AppRouter appRouter,
      AuthRouter authRouter,
      StringProvider strings) {
    // Direct construction, for callers that already have the three dependencies.
    return new BookingRouter(appRouter, authRouter, strings);
  }
}
