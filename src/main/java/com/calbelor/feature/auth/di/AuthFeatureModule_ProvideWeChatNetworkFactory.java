/*
 * Supplies a WeChatNetwork by calling AuthFeatureModule.provideWeChatNetwork with BuildInfo from
 * its provider on each get(). The result must not be null, and no instance is kept.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.wechat.WeChatNetwork;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFeatureModule_ProvideWeChatNetworkFactory implements Factory<WeChatNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideWeChatNetworkFactory(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public WeChatNetwork get() {
    // Every call asks the module again with a freshly fetched BuildInfo.
    return provideWeChatNetwork(module, buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideWeChatNetworkFactory create(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideWeChatNetworkFactory(module, buildInfoProvider);
  }

  /**
   * Static, so a WeChatNetwork can be produced from a BuildInfo instance without a factory.
   */
  public static WeChatNetwork provideWeChatNetwork(AuthFeatureModule instance,
      BuildInfo buildInfo) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWeChatNetwork(buildInfo));
  }
}
