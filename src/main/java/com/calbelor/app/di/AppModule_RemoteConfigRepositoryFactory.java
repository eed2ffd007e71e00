/*
 * Supplies the HlRemoteConfigRepository qualified as firebase. get() takes a RemoteConfig from its
 * provider and lets the module wrap it.
 */
package com.calbelor.app.di;

import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import cyvatix.common.remoteconfig.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks AppModule.remoteConfigRepository for a HlRemoteConfigRepository, reading its inputs from their providers on each get().
 */
public final class AppModule_RemoteConfigRepositoryFactory implements Factory<HlRemoteConfigRepository> {
  private final AppModule module;
  /**
   * This provider must give the RemoteConfig bound under the FIREBASE name, never the flagr one,
   * since both share one type.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_RemoteConfigRepositoryFactory(AppModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public HlRemoteConfigRepository get() {
    // This factory keeps no instance; one repository per component comes from the @Singleton on
    // the module method.
    return remoteConfigRepository(module, remoteConfigProvider.get());
  }

  public static AppModule_RemoteConfigRepositoryFactory create(AppModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_RemoteConfigRepositoryFactory(module, remoteConfigProvider);
  }

  public static HlRemoteConfigRepository remoteConfigRepository(AppModule instance, RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.remoteConfigRepository(remoteConfig));
  }
}
