/*
 * Supplies BrowserRouter from providers of the BrowserComponent and the AppRouter. get() resolves
 * both and hands them to newInstance, which calls the router's constructor, so each call gives a
 * new router.
 */
package com.calbelor.ui.screen.hotel.browser;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowserRouter_Factory implements Factory<BrowserRouter> {
  private final Provider<BrowserComponent> componentProvider;

  private final Provider<AppRouter> appRouterProvider;

  public BrowserRouter_Factory(Provider<BrowserComponent> componentProvider, Provider<AppRouter> appRouterProvider) {
    this.componentProvider = componentProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public BrowserRouter get() {
    // Each get() asks both providers again; no value is kept between calls.
    return newInstance(componentProvider.get(), appRouterProvider.get());
  }

  public static BrowserRouter_Factory create(Provider<BrowserComponent> componentProvider, Provider<AppRouter> appRouterProvider) {
    return new BrowserRouter_Factory(componentProvider, appRouterProvider);
  }

  public static BrowserRouter newInstance(BrowserComponent component, AppRouter appRouter) {
    return new BrowserRouter(component, appRouter);
  }
}
