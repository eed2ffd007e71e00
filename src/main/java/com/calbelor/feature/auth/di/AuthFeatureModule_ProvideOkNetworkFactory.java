/*
 * Supplies an OkNetwork by calling AuthFeatureModule.provideOkNetwork with BuildInfo from its
 * provider on each get(), rejecting null and caching nothing.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.ok.OkNetwork;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFeatureModule_ProvideOkNetworkFactory implements Factory<OkNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideOkNetworkFactory(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public OkNetwork get() {
    // BuildInfo is fetched again on every call.
    return provideOkNetwork(module, buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideOkNetworkFactory create(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideOkNetworkFactory(module, buildInfoProvider);
  }

  /**
   * Static form that takes a BuildInfo instance instead of a provider.
   */
  public static OkNetwork provideOkNetwork(AuthFeatureModule instance, BuildInfo buildInfo) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkNetwork(buildInfo));
  }
}
