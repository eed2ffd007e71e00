/*
 * Supplies PaymentRouter instances from three providers: the app router, the payment-success
 * navigator and a string provider. create wraps the providers. get resolves each provider at call
 * time and passes the results to newInstance, the one place the constructor is called.
 */
package cyvatix.flights.booking.assisted.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator;

/**
 * Dagger factory for PaymentRouter. get() builds a new router on every call; the component scopes it.
 */
public final class PaymentRouter_Factory implements Factory<PaymentRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<PaymentSuccessNavigator> paymentSuccessNavigatorProvider;

  public final Provider<StringProvider> stringsProvider;

  public PaymentRouter_Factory(
      Provider<AppRouter> appRouterProvider,
      Provider<PaymentSuccessNavigator> paymentSuccessNavigatorProvider,
      Provider<StringProvider> stringsProvider) {
    this.appRouterProvider = appRouterProvider;
    this.paymentSuccessNavigatorProvider = paymentSuccessNavigatorProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PaymentRouter get() {
    // Providers are read here and not in the constructor, so each router gets whatever its
    // providers yield at the moment it is built.
    return newInstance(appRouterProvider.get(), paymentSuccessNavigatorProvider.get(), stringsProvider.get());
  }

  public static PaymentRouter_Factory create(
      Provider<AppRouter> appRouterProvider,
      Provider<PaymentSuccessNavigator> paymentSuccessNavigatorProvider,
      Provider<StringProvider> stringsProvider) {
    return new PaymentRouter_Factory(appRouterProvider, paymentSuccessNavigatorProvider, stringsProvider);
  }

  /**
   * Lets a caller that already holds the three values build a router without any providers.
   */
  public static PaymentRouter newInstance(
      AppRouter appRouter,
      PaymentSuccessNavigator paymentSuccessNavigator,
      StringProvider strings) {
    return new PaymentRouter(appRouter, paymentSuccessNavigator, strings);
  }
}
