/*
 * Supplies OtherRouter to Dagger from an AppRouter provider and a NavigationHolder provider.
 * create stores both; each get reads them and passes them to newInstance, which builds a new
 * router.
 */
package cyvatix.profile.home.other;

import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.common.navigation.NavigationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherRouter_Factory implements Factory<OtherRouter> {
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<NavigationHolder> navigationHolderProvider;

  public OtherRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<NavigationHolder> navigationHolderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.navigationHolderProvider = navigationHolderProvider;
  }

  @Override
  public OtherRouter get() {
    // Arguments go app router first, then navigation holder, matching the router's constructor;
    // both are read only when get runs.
    return newInstance(appRouterProvider.get(), navigationHolderProvider.get());
  }

  public static OtherRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<NavigationHolder> navigationHolderProvider) {
    return new OtherRouter_Factory(appRouterProvider, navigationHolderProvider);
  }

  public static OtherRouter newInstance(AppRouter appRouter, NavigationHolder navigationHolder) {
    return new OtherRouter(appRouter, navigationHolder);
  }
}
