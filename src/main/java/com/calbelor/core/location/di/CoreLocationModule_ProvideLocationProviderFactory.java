/*
 * Connects CoreLocationModule to the dependency graph. It holds the module and an Application
 * provider but keeps no LocationProvider of its own, so each get() builds a new one.
 */
package com.calbelor.core.location.di;

import android.app.Application;
import com.ixdelia.core.location.LocationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks CoreLocationModule.provideLocationProvider for a LocationProvider, reading its inputs from their providers on each get().
 */
public final class CoreLocationModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final CoreLocationModule module;
  private final Provider<Application> applicationProvider;

  public CoreLocationModule_ProvideLocationProviderFactory(CoreLocationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationProvider get() {
    // The Application is fetched when get() is called, not when the factory is built.
    return provideLocationProvider(module, applicationProvider.get());
  }

  public static CoreLocationModule_ProvideLocationProviderFactory create(CoreLocationModule module, Provider<Application> applicationProvider) {
    return new CoreLocationModule_ProvideLocationProviderFactory(module, applicationProvider);
  }

  /**
   * This is static, so the same call works with a module and an Application passed in directly. If
   * the module returns null, a NullPointerException is thrown instead of the null being passed on.
   */
  public static LocationProvider provideLocationProvider(CoreLocationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider(application));
  }
}
