/*
 * Dagger factory for AdditionalBaggageRouter. get() resolves the AppRouter provider on each call
 * and builds a new router through newInstance.
 */
package cyvatix.flights.booking.assisted.additionalbaggage;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalBaggageRouter_Factory implements Factory<AdditionalBaggageRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public AdditionalBaggageRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public AdditionalBaggageRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static AdditionalBaggageRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    // Only stores the provider; nothing is resolved until get().
    return new AdditionalBaggageRouter_Factory(appRouterProvider);
  }

  public static AdditionalBaggageRouter newInstance(AppRouter appRouter) {
    return new AdditionalBaggageRouter(appRouter);
  }
}
