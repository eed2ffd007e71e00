/*
 * Supplies SearchFormScreenNavigator.Impl instances for injection, passing the router from its
 * provider into the nested class's constructor.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchFormScreenNavigator.Impl on every get(), reading its constructor arguments from their providers.
 */
public final class SearchFormScreenNavigator_Impl_Factory implements Factory<SearchFormScreenNavigator.Impl> {
  private final Provider<AppRouter> appRouterProvider;

  public SearchFormScreenNavigator_Impl_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public SearchFormScreenNavigator.Impl get() {
    // The provider is read on every call, so nothing is resolved when the factory is built; only
    // get() touches the router.
    return newInstance(appRouterProvider.get());
  }

  public static SearchFormScreenNavigator_Impl_Factory create(Provider<AppRouter> appRouterProvider) {
    return new SearchFormScreenNavigator_Impl_Factory(appRouterProvider);
  }

  /**
   * Builds directly from a router already at hand, without going through the provider.
   */
  public static SearchFormScreenNavigator.Impl newInstance(AppRouter appRouter) {
    return new SearchFormScreenNavigator.Impl(appRouter);
  }
}
