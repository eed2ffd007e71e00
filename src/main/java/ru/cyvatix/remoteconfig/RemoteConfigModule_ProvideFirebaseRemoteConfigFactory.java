/*
 * Dagger factory that obtains a RemoteConfig from RemoteConfigModule.provideFirebaseRemoteConfig,
 * passing it the AppBuildInfo resolved from its provider on each get().
 */
package ru.cyvatix.remoteconfig;

import cyvatix.common.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class RemoteConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<RemoteConfig> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(
      Provider<AppBuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideFirebaseRemoteConfig(buildInfoProvider.get());
  }

  public static RemoteConfigModule_ProvideFirebaseRemoteConfigFactory create(
      Provider<AppBuildInfo> buildInfoProvider) {
    return new RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(buildInfoProvider);
  }

  public static RemoteConfig provideFirebaseRemoteConfig(AppBuildInfo buildInfo) {
    // If the module method returns null, Dagger's check throws an exception here rather than
    // handing a null RemoteConfig to dependents.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFirebaseRemoteConfig(buildInfo));
  }
}
