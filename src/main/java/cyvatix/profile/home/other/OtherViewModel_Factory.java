/*
 * Supplies OtherViewModel to Dagger: each get reads the OtherRouter provider and builds a new view
 * model through newInstance, which callers holding a router can also use directly.
 */
package cyvatix.profile.home.other;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherViewModel_Factory implements Factory<OtherViewModel> {
  private final Provider<OtherRouter> routerProvider;

  public OtherViewModel_Factory(Provider<OtherRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public OtherViewModel get() {
    return newInstance(routerProvider.get());
  }

  public static OtherViewModel_Factory create(Provider<OtherRouter> routerProvider) {
    return new OtherViewModel_Factory(routerProvider);
  }

  public static OtherViewModel newInstance(OtherRouter router) {
    return new OtherViewModel(router);
  }
}
