/*
 * Supplies AuthScreenNavigatorImpl instances under the Dagger Factory contract. The router and
 * string providers are stored on construction and each read once per get() before newInstance
 * calls the constructor. No instance is kept, so every get() returns a new navigator.
 */
package com.calbelor.navigator;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AuthScreenNavigatorImpl on every get(), over the router and strings its providers give.
 */
public final class AuthScreenNavigatorImpl_Factory implements Factory<AuthScreenNavigatorImpl> {
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<StringProvider> stringProviderProvider;

  public AuthScreenNavigatorImpl_Factory(Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public AuthScreenNavigatorImpl get() {
    // Router first, then strings, matching the constructor's parameter order.
    return newInstance(appRouterProvider.get(), stringProviderProvider.get());
  }

  public static AuthScreenNavigatorImpl_Factory create(Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider) {
    return new AuthScreenNavigatorImpl_Factory(appRouterProvider, stringProviderProvider);
  }

  public static AuthScreenNavigatorImpl newInstance(AppRouter appRouter, StringProvider stringProvider) {
    return new AuthScreenNavigatorImpl(appRouter, stringProvider);
  }
}
