/*
 * Supplies DevSettingsRouter to Dagger: create stores the NavigationHolder provider, and each get
 * reads it and builds a new router through newInstance.
 */
package cyvatix.profile.home.devsettings;

import cyvatix.profile.common.navigation.NavigationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevSettingsRouter_Factory implements Factory<DevSettingsRouter> {
  private final Provider<NavigationHolder> navigationHolderProvider;

  public DevSettingsRouter_Factory(Provider<NavigationHolder> navigationHolderProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
  }

  @Override
  public DevSettingsRouter get() {
    return newInstance(navigationHolderProvider.get());
  }

  public static DevSettingsRouter_Factory create(Provider<NavigationHolder> navigationHolderProvider) {
    return new DevSettingsRouter_Factory(navigationHolderProvider);
  }

  /**
   * The router keeps this holder and asks it for the current fragment only when openDevSettings
   * runs.
   */
  public static DevSettingsRouter newInstance(NavigationHolder navigationHolder) {
    return new DevSettingsRouter(navigationHolder);
  }
}
