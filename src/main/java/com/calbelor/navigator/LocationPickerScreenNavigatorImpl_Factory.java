/*
 * Supplies LocationPickerScreenNavigatorImpl instances for injection: get() asks the AppRouter
 * provider for a router on each call and passes it to newInstance, so each call yields a distinct
 * navigator.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LocationPickerScreenNavigatorImpl on every get(), over the router its provider gives.
 */
public final class LocationPickerScreenNavigatorImpl_Factory implements Factory<LocationPickerScreenNavigatorImpl> {
  private final Provider<AppRouter> appRouterProvider;

  public LocationPickerScreenNavigatorImpl_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public LocationPickerScreenNavigatorImpl get() {
    // The router is looked up on each call rather than held, so whether navigators share one
    // router depends on how the provider is bound.
    return newInstance(appRouterProvider.get());
  }

  public static LocationPickerScreenNavigatorImpl_Factory create(Provider<AppRouter> appRouterProvider) {
    return new LocationPickerScreenNavigatorImpl_Factory(appRouterProvider);
  }

  public static LocationPickerScreenNavigatorImpl newInstance(AppRouter appRouter) {
    return new LocationPickerScreenNavigatorImpl(appRouter);
  }
}
