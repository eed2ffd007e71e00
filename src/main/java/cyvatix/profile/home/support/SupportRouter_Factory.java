/*
 * Supplies SupportRouter through Dagger's Factory contract. Three providers are stored privately
 * in constructor order: navigation holder, app router and contact delegate. get reads each once
 * and passes the values through newInstance to the router's constructor. The static create and
 * newInstance let callers build the factory from providers or the router from values.
 */
package cyvatix.profile.home.support;

import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.common.navigation.NavigationHolder;
import cyvatix.profile.common.navigation.OpenContactDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRouter_Factory implements Factory<SupportRouter> {
  private final Provider<NavigationHolder> navigationHolderProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<OpenContactDelegate> openContactDelegateProvider;

  /**
   * Only keeps the providers; nothing is resolved until get.
   */
  public SupportRouter_Factory(Provider<NavigationHolder> navigationHolderProvider, Provider<AppRouter> appRouterProvider, Provider<OpenContactDelegate> openContactDelegateProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
    this.appRouterProvider = appRouterProvider;
    this.openContactDelegateProvider = openContactDelegateProvider;
  }

  @Override
  public SupportRouter get() {
    // Returns a new SupportRouter on each call, built from freshly read providers.
    return newInstance(navigationHolderProvider.get(), appRouterProvider.get(), openContactDelegateProvider.get());
  }

  public static SupportRouter_Factory create(Provider<NavigationHolder> navigationHolderProvider, Provider<AppRouter> appRouterProvider, Provider<OpenContactDelegate> openContactDelegateProvider) {
    return new SupportRouter_Factory(navigationHolderProvider, appRouterProvider, openContactDelegateProvider);
  }

  /**
   * The arguments are passed by position, so their order must match SupportRouter's primary
   * constructor.
   */
  public static SupportRouter newInstance(NavigationHolder navigationHolder, AppRouter appRouter, OpenContactDelegate openContactDelegate) {
    return new SupportRouter(navigationHolder, appRouter, openContactDelegate);
  }
}
