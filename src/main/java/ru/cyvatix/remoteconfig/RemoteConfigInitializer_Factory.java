/*
 * Dagger factory that builds a RemoteConfigInitializer from three providers: build info and two
 * RemoteConfig sources. The constructor and create() only store the providers. Each get() resolves
 * all three and passes them to newInstance(). The two RemoteConfig providers share a type, so
 * their argument order in the constructor and create() decides which instance the initializer
 * receives as the flagr one.
 */
package ru.cyvatix.remoteconfig;

import cyvatix.common.remoteconfig.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class RemoteConfigInitializer_Factory implements Factory<RemoteConfigInitializer> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<RemoteConfig> flagrRemoteConfigProvider;

  public RemoteConfigInitializer_Factory(Provider<AppBuildInfo> buildInfoProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<RemoteConfig> flagrRemoteConfigProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.flagrRemoteConfigProvider = flagrRemoteConfigProvider;
  }

  @Override
  public RemoteConfigInitializer get() {
    return newInstance(buildInfoProvider.get(), remoteConfigProvider.get(), flagrRemoteConfigProvider.get());
  }

  public static RemoteConfigInitializer_Factory create(Provider<AppBuildInfo> buildInfoProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<RemoteConfig> flagrRemoteConfigProvider) {
    return new RemoteConfigInitializer_Factory(buildInfoProvider, remoteConfigProvider, flagrRemoteConfigProvider);
  }

  public static RemoteConfigInitializer newInstance(AppBuildInfo buildInfo,
      RemoteConfig remoteConfig, RemoteConfig flagrRemoteConfig) {
    return new RemoteConfigInitializer(buildInfo, remoteConfig, flagrRemoteConfig);
  }
}
