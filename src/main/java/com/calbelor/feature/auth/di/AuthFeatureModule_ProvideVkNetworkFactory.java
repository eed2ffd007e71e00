/*
 * Supplies a VkNetwork by passing the Application and BuildInfo from their providers to
 * AuthFeatureModule.provideVkNetwork on each get(). A null result is rejected and nothing is
 * cached.
 */
package com.calbelor.feature.auth.di;

import android.app.Application;

import com.ixdelia.core.socialauth.vk.VkNetwork;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFeatureModule_ProvideVkNetworkFactory implements Factory<VkNetwork> {
  public final AuthFeatureModule module;

  public final Provider<Application> appProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideVkNetworkFactory(
      AuthFeatureModule module,
      Provider<Application> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public VkNetwork get() {
    // Both providers are read on every call, with the Application first.
    return provideVkNetwork(module, appProvider.get(), buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideVkNetworkFactory create(
      AuthFeatureModule module,
      Provider<Application> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideVkNetworkFactory(module, appProvider, buildInfoProvider);
  }

  /**
   * Static form that takes plain instances instead of providers.
   */
  public static VkNetwork provideVkNetwork(AuthFeatureModule instance, Application app,
      BuildInfo buildInfo) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVkNetwork(app, buildInfo));
  }
}
