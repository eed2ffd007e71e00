/*
 * A Dagger factory that builds ProfileDeepLinkRouter from a provider of AppRouter and a provider
 * of NavigationHolder.
 */
package cyvatix.profile;

import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.common.navigation.NavigationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDeepLinkRouter_Factory implements Factory<ProfileDeepLinkRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<NavigationHolder> navigationHolderProvider;

  public ProfileDeepLinkRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<NavigationHolder> navigationHolderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.navigationHolderProvider = navigationHolderProvider;
  }

  @Override
  public ProfileDeepLinkRouter get() {
    // Both providers are read and a new router is built on every call; this factory keeps no
    // instance.
    return newInstance(appRouterProvider.get(), navigationHolderProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static ProfileDeepLinkRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<NavigationHolder> navigationHolderProvider) {
    return new ProfileDeepLinkRouter_Factory(appRouterProvider, navigationHolderProvider);
  }

  /**
   * Builds the router from dependencies that are already resolved, without going through
   * providers.
   */
  public static ProfileDeepLinkRouter newInstance(AppRouter appRouter, NavigationHolder navigationHolder) {
    return new ProfileDeepLinkRouter(appRouter, navigationHolder);
  }
}
