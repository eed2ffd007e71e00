/*
 * Links the Dagger graph to NetworkKeysModule.provideHost. The instance form pulls both inputs
 * from providers, and the static form lets a caller pass them in directly.
 */
package com.calbelor.api.di;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks NetworkKeysModule.provideHost for a String, reading its inputs from their providers on each get().
 */
public final class NetworkKeysModule_ProvideHostFactory implements Factory<String> {
  private final NetworkKeysModule module;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * Only stores the module and the providers; nothing is read until get is called.
   */
  public NetworkKeysModule_ProvideHostFactory(NetworkKeysModule module, Provider<DeviceInfo> deviceInfoProvider, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public String get() {
    return provideHost(module, deviceInfoProvider.get(), buildInfoProvider.get());
  }

  public static NetworkKeysModule_ProvideHostFactory create(NetworkKeysModule module, Provider<DeviceInfo> deviceInfoProvider, Provider<BuildInfo> buildInfoProvider) {
    return new NetworkKeysModule_ProvideHostFactory(module, deviceInfoProvider, buildInfoProvider);
  }

  public static String provideHost(NetworkKeysModule instance, DeviceInfo deviceInfo, BuildInfo buildInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    // provideHost returns a string built by concatenation, which is never null, so the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(instance.provideHost(deviceInfo, buildInfo));
  }
}
