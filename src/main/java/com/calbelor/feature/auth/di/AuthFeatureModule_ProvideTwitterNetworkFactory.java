/*
 * Supplies a TwitterNetwork: each get() reads the Application and BuildInfo from their providers
 * and passes them to AuthFeatureModule.provideTwitterNetwork. The result is rejected if it is null
 * and is not cached.
 */
package com.calbelor.feature.auth.di;

import android.app.Application;

import com.ixdelia.core.socialauth.twitter.TwitterNetwork;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFeatureModule_ProvideTwitterNetworkFactory implements Factory<TwitterNetwork> {
  public final AuthFeatureModule module;

  public final Provider<Application> appProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideTwitterNetworkFactory(
      AuthFeatureModule module,
      Provider<Application> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public TwitterNetwork get() {
    // The Application is read before BuildInfo, and both are read on every call.
    return provideTwitterNetwork(module, appProvider.get(), buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideTwitterNetworkFactory create(
      AuthFeatureModule module,
      Provider<Application> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideTwitterNetworkFactory(module, appProvider, buildInfoProvider);
  }

  /**
   * Static, so a TwitterNetwork can be produced from instances without building a factory.
   */
  public static TwitterNetwork provideTwitterNetwork(
      AuthFeatureModule instance,
      Application app,
      BuildInfo buildInfo) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterNetwork(app, buildInfo));
  }
}
