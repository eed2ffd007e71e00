/*
 * Supplies a MailRuNetwork by handing BuildInfo from its provider to
 * AuthFeatureModule.provideMailRuNetwork on each get(). The result must not be null, and no
 * instance is kept.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.mailru.MailRuNetwork;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFeatureModule_ProvideMailRuNetworkFactory implements Factory<MailRuNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideMailRuNetworkFactory(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public MailRuNetwork get() {
    // Every call asks the module again, so repeated calls may return different objects.
    return provideMailRuNetwork(module, buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideMailRuNetworkFactory create(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideMailRuNetworkFactory(module, buildInfoProvider);
  }

  /**
   * Static, so a MailRuNetwork can be produced from a BuildInfo instance without a factory.
   */
  public static MailRuNetwork provideMailRuNetwork(AuthFeatureModule instance,
      BuildInfo buildInfo) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMailRuNetwork(buildInfo));
  }
}
