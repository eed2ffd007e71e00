/*
 * Builds LastKnownLocationProvider for the dependency graph. create stores three providers, and
 * each get() pulls a fresh value from every provider and passes them to newInstance, so nothing is
 * cached here.
 */
package com.calbelor.core.location;

import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LastKnownLocationProvider on every get(), reading its constructor arguments from their providers.
 */
public final class LastKnownLocationProvider_Factory implements Factory<LastKnownLocationProvider> {
  /**
   * There is one provider for each constructor argument, and each is kept for the life of the
   * factory.
   */
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<MrButler> mrButlerProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public LastKnownLocationProvider_Factory(Provider<LocationProvider> locationProviderProvider, Provider<MrButler> mrButlerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.locationProviderProvider = locationProviderProvider;
    this.mrButlerProvider = mrButlerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LastKnownLocationProvider get() {
    // The provider order must match the constructor order of LastKnownLocationProvider: location
    // provider, MrButler, schedulers.
    return newInstance(locationProviderProvider.get(), mrButlerProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * This gives the same result as calling the constructor with the same three providers.
   */
  public static LastKnownLocationProvider_Factory create(Provider<LocationProvider> locationProviderProvider, Provider<MrButler> mrButlerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new LastKnownLocationProvider_Factory(locationProviderProvider, mrButlerProvider, rxSchedulersProvider);
  }

  /**
   * Builds one instance from values already at hand, without the providers; get() goes through
   * here as well.
   */
  public static LastKnownLocationProvider newInstance(LocationProvider locationProvider, MrButler mrButler, RxSchedulers rxSchedulers) {
    return new LastKnownLocationProvider(locationProvider, mrButler, rxSchedulers);
  }
}
