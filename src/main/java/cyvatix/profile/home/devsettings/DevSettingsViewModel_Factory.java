/*
 * Supplies DevSettingsViewModel to Dagger from a DevSettingsRouter provider; get reads the
 * provider on each call and wraps the router in a new view model.
 */
package cyvatix.profile.home.devsettings;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevSettingsViewModel_Factory implements Factory<DevSettingsViewModel> {
  private final Provider<DevSettingsRouter> routerProvider;

  public DevSettingsViewModel_Factory(Provider<DevSettingsRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public DevSettingsViewModel get() {
    return newInstance(routerProvider.get());
  }

  public static DevSettingsViewModel_Factory create(Provider<DevSettingsRouter> routerProvider) {
    return new DevSettingsViewModel_Factory(routerProvider);
  }

  /**
   * Direct construction for callers that already hold a router.
   */
  public static DevSettingsViewModel newInstance(DevSettingsRouter router) {
    return new DevSettingsViewModel(router);
  }
}
