/*
 * Dagger factory for FindTicketRouter. It holds providers for the navigation holder, the app
 * router and the contact delegate, and each get() resolves all three into a new router through
 * newInstance. create() wraps providers into a factory, and newInstance() builds a router from
 * resolved values in constructor order.
 */
package cyvatix.profile.findticket.ui;

import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.common.navigation.NavigationHolder;
import cyvatix.profile.common.navigation.OpenContactDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindTicketRouter_Factory implements Factory<FindTicketRouter> {
  /**
   * Supplies the holder whose navFragment the router replaces steps inside.
   */
  private final Provider<NavigationHolder> navigationHolderProvider;

  /**
   * Supplies the app router that is used to close the whole wizard.
   */
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<OpenContactDelegate> openContactDelegateProvider;

  public FindTicketRouter_Factory(Provider<NavigationHolder> navigationHolderProvider, Provider<AppRouter> appRouterProvider, Provider<OpenContactDelegate> openContactDelegateProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
    this.appRouterProvider = appRouterProvider;
    this.openContactDelegateProvider = openContactDelegateProvider;
  }

  @Override
  public FindTicketRouter get() {
    // Returns a fresh router per call, built from the providers' current values.
    return newInstance(navigationHolderProvider.get(), appRouterProvider.get(), openContactDelegateProvider.get());
  }

  public static FindTicketRouter_Factory create(Provider<NavigationHolder> navigationHolderProvider, Provider<AppRouter> appRouterProvider, Provider<OpenContactDelegate> openContactDelegateProvider) {
    return new FindTicketRouter_Factory(navigationHolderProvider, appRouterProvider, openContactDelegateProvider);
  }

  public static FindTicketRouter newInstance(NavigationHolder navigationHolder, AppRouter appRouter, OpenContactDelegate openContactDelegate) {
    return new FindTicketRouter(navigationHolder, appRouter, openContactDelegate);
  }
}
