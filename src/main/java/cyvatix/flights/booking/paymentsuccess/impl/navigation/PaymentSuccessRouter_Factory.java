/*
 * Creates PaymentSuccessRouter from providers of AppRouter and AuthRouter. create stores the two
 * providers, and get resolves both and passes them to newInstance.
 */
package cyvatix.flights.booking.paymentsuccess.impl.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.auth.api.AuthRouter;

/**
 * Dagger factory for PaymentSuccessRouter. get() builds a new router on every call; the component scopes it.
 */
public final class PaymentSuccessRouter_Factory implements Factory<PaymentSuccessRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AuthRouter> authRouterProvider;

  public PaymentSuccessRouter_Factory(
      Provider<AppRouter> appRouterProvider,
      Provider<AuthRouter> authRouterProvider) {
    this.appRouterProvider = appRouterProvider;
    this.authRouterProvider = authRouterProvider;
  }

  @Override
  public PaymentSuccessRouter get() {
    // Both providers are read on every get, in constructor order.
    return newInstance(appRouterProvider.get(), authRouterProvider.get());
  }

  public static PaymentSuccessRouter_Factory create(
      Provider<AppRouter> appRouterProvider,
      Provider<AuthRouter> authRouterProvider) {
    return new PaymentSuccessRouter_Factory(appRouterProvider, authRouterProvider);
  }

  /**
   * newInstance takes ready objects, so code that already holds both routers can build one without
   * providers.
   */
  public static PaymentSuccessRouter newInstance(
      AppRouter appRouter,
      AuthRouter authRouter) {
    return new PaymentSuccessRouter(appRouter, authRouter);
  }
}
