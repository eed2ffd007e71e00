/*
 * Links the Dagger graph to NetworkKeysModule.provideToken. The static form lets a caller pass the
 * Application directly.
 */
package com.calbelor.api.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks NetworkKeysModule.provideToken for a String, reading its inputs from their providers on each get().
 */
public final class NetworkKeysModule_ProvideTokenFactory implements Factory<String> {
  private final NetworkKeysModule module;
  private final Provider<Application> applicationProvider;

  public NetworkKeysModule_ProvideTokenFactory(NetworkKeysModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideToken(module, applicationProvider.get());
  }

  public static NetworkKeysModule_ProvideTokenFactory create(NetworkKeysModule module, Provider<Application> applicationProvider) {
    return new NetworkKeysModule_ProvideTokenFactory(module, applicationProvider);
  }

  public static String provideToken(NetworkKeysModule instance, Application application) {
    // Throws if the module returns null. provideToken returns either the given token or a
    // preference value, and a freshly made and saved one stands in when that value is absent.
    return Preconditions.checkNotNullFromProvides(instance.provideToken(application));
  }
}
