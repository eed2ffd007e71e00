/*
 * Supplies HotelScreenNavigatorImpl instances from a single AppRouter provider under the Dagger
 * Factory contract. Each get() reads the provider once and builds a new navigator, so overlays
 * open on whichever router the provider returned at that moment.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HotelScreenNavigatorImpl on every get(), over the router its provider gives.
 */
public final class HotelScreenNavigatorImpl_Factory implements Factory<HotelScreenNavigatorImpl> {
  private final Provider<AppRouter> appRouterProvider;

  public HotelScreenNavigatorImpl_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public HotelScreenNavigatorImpl get() {
    return newInstance(appRouterProvider.get());
  }

  public static HotelScreenNavigatorImpl_Factory create(Provider<AppRouter> appRouterProvider) {
    return new HotelScreenNavigatorImpl_Factory(appRouterProvider);
  }

  public static HotelScreenNavigatorImpl newInstance(AppRouter appRouter) {
    return new HotelScreenNavigatorImpl(appRouter);
  }
}
