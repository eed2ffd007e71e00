/*
 * Supplies SettingsRouter to Dagger from an AppRouter provider and an Android Resources provider.
 * create stores both; each get reads them and builds a new router through newInstance, app router
 * first and resources second.
 */
package cyvatix.profile.home.settings;

import android.content.res.Resources;
import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<Resources> resourcesProvider;

  public SettingsRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<Resources> resourcesProvider) {
    this.appRouterProvider = appRouterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SettingsRouter get() {
    return newInstance(appRouterProvider.get(), resourcesProvider.get());
  }

  public static SettingsRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<Resources> resourcesProvider) {
    return new SettingsRouter_Factory(appRouterProvider, resourcesProvider);
  }

  /**
   * Direct construction with the two dependencies already at hand, in the constructor's order.
   */
  public static SettingsRouter newInstance(AppRouter appRouter, Resources resources) {
    return new SettingsRouter(appRouter, resources);
  }
}
