/*
 * Supplies a FacebookNetwork: each get() takes the Application and BuildInfo from their providers
 * and hands them to AuthFeatureModule.provideFacebookNetwork. The result is rejected if it is null
 * and is not cached.
 */
package com.calbelor.feature.auth.di;

import android.app.Application;

import com.ixdelia.core.socialauth.facebook.FacebookNetwork;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFeatureModule_ProvideFacebookNetworkFactory implements Factory<FacebookNetwork> {
  public final AuthFeatureModule module;

  public final Provider<Application> appProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideFacebookNetworkFactory(
      AuthFeatureModule module,
      Provider<Application> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FacebookNetwork get() {
    // The Application is read first and BuildInfo second, on every call.
    return provideFacebookNetwork(module, appProvider.get(), buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideFacebookNetworkFactory create(
      AuthFeatureModule module,
      Provider<Application> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideFacebookNetworkFactory(module, appProvider, buildInfoProvider);
  }

  /**
   * Static entry point that takes instances instead of providers.
   */
  public static FacebookNetwork provideFacebookNetwork(
      AuthFeatureModule instance,
      Application app,
      BuildInfo buildInfo) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookNetwork(app, buildInfo));
  }
}
