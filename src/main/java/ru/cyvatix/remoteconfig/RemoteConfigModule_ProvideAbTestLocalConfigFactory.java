/*
 * Dagger factory for AbTestLocalConfig that delegates to the static
 * RemoteConfigModule.provideAbTestLocalConfig. On each get() it passes that method the Application
 * and AppBuildInfo resolved from its providers. create() only wires the providers, so nothing is
 * resolved until get() runs.
 */
package ru.cyvatix.remoteconfig;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.utils.AppBuildInfo;

public final class RemoteConfigModule_ProvideAbTestLocalConfigFactory implements Factory<AbTestLocalConfig> {
  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public RemoteConfigModule_ProvideAbTestLocalConfigFactory(Provider<Application> appProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public AbTestLocalConfig get() {
    return provideAbTestLocalConfig(appProvider.get(), buildInfoProvider.get());
  }

  public static RemoteConfigModule_ProvideAbTestLocalConfigFactory create(
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new RemoteConfigModule_ProvideAbTestLocalConfigFactory(appProvider, buildInfoProvider);
  }

  public static AbTestLocalConfig provideAbTestLocalConfig(Application app,
      AppBuildInfo buildInfo) {
    // checkNotNullFromProvides throws if the module method returns null, so a null config never
    // reaches dependents; any other value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideAbTestLocalConfig(app, buildInfo));
  }
}
