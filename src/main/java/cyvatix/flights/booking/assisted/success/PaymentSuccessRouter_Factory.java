/*
 * Dagger factory for PaymentSuccessRouter. get() takes an AppRouter from its provider and wraps it
 * in a new router on every call. create builds the factory, and newInstance builds the router
 * directly from a ready AppRouter.
 */
package cyvatix.flights.booking.assisted.success;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSuccessRouter_Factory implements Factory<PaymentSuccessRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public PaymentSuccessRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public PaymentSuccessRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static PaymentSuccessRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new PaymentSuccessRouter_Factory(appRouterProvider);
  }

  public static PaymentSuccessRouter newInstance(AppRouter appRouter) {
    return new PaymentSuccessRouter(appRouter);
  }
}
