/*
 * A Dagger factory that builds a new `UserLocationInteractor` on each `get()` from its two
 * providers, or directly from values through `newInstance`.
 */
package com.calbelor.ui.screen.map;

import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLocationInteractor_Factory implements Factory<UserLocationInteractor> {
  private final Provider<MrButler> mrButlerProvider;

  /**
   * Despite its name, this field holds a `Provider<LocationProvider>`, not the location provider
   * itself.
   */
  private final Provider<LocationProvider> locationProvider;

  public UserLocationInteractor_Factory(Provider<MrButler> mrButlerProvider,
      Provider<LocationProvider> locationProvider) {
    this.mrButlerProvider = mrButlerProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public UserLocationInteractor get() {
    // Both providers are asked again on every call; this factory keeps no instance.
    return newInstance(mrButlerProvider.get(), locationProvider.get());
  }

  public static UserLocationInteractor_Factory create(Provider<MrButler> mrButlerProvider,
      Provider<LocationProvider> locationProvider) {
    return new UserLocationInteractor_Factory(mrButlerProvider, locationProvider);
  }

  /**
   * Passes the permission helper and the location provider to the constructor in that order.
   */
  public static UserLocationInteractor newInstance(MrButler mrButler, LocationProvider locationProvider) {
    return new UserLocationInteractor(mrButler, locationProvider);
  }
}
