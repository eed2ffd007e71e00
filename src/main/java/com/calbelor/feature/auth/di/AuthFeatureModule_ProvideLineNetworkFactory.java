/*
 * Supplies a LineNetwork by calling AuthFeatureModule.provideLineNetwork with BuildInfo from its
 * provider each time get() runs. A null result is rejected and nothing is cached.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.line.LineNetwork;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFeatureModule_ProvideLineNetworkFactory implements Factory<LineNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideLineNetworkFactory(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public LineNetwork get() {
    // BuildInfo comes from its provider on every call, not once at construction.
    return provideLineNetwork(module, buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideLineNetworkFactory create(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideLineNetworkFactory(module, buildInfoProvider);
  }

  /**
   * Static form that takes a BuildInfo instance directly.
   */
  public static LineNetwork provideLineNetwork(AuthFeatureModule instance, BuildInfo buildInfo) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLineNetwork(buildInfo));
  }
}
