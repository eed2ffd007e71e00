/*
 * Supplies a GoogleNetwork by passing BuildInfo from its provider to
 * AuthFeatureModule.provideGoogleNetwork on each get(), with no caching and a non-null check on
 * the result.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.google.GoogleNetwork;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFeatureModule_ProvideGoogleNetworkFactory implements Factory<GoogleNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideGoogleNetworkFactory(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public GoogleNetwork get() {
    // BuildInfo is fetched again on every call.
    return provideGoogleNetwork(module, buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideGoogleNetworkFactory create(
      AuthFeatureModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideGoogleNetworkFactory(module, buildInfoProvider);
  }

  /**
   * Static, so a caller that already holds a BuildInfo can produce a GoogleNetwork without
   * building a factory.
   */
  public static GoogleNetwork provideGoogleNetwork(AuthFeatureModule instance,
      BuildInfo buildInfo) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleNetwork(buildInfo));
  }
}
