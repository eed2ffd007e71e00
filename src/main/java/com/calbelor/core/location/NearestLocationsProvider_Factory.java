/*
 * Builds NearestLocationsProvider objects from four injected providers: build info, the API
 * client, the last-known-location source and Rx schedulers. get() resolves each provider at call
 * time and constructs a new instance, so nothing is cached at this level.
 */
package com.calbelor.core.location;

import com.calbelor.api.CalbelorApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearestLocationsProvider_Factory implements Factory<NearestLocationsProvider> {
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public final Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  // Stores the providers without calling them; they are resolved only when get() runs.
  public NearestLocationsProvider_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<CalbelorApi> calbelorApiProvider,
      Provider<LastKnownLocationProvider> lastKnownLocationProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public NearestLocationsProvider get() {
    // Providers are resolved in constructor parameter order, and each call yields a distinct
    // NearestLocationsProvider.
    return newInstance(buildInfoProvider.get(), calbelorApiProvider.get(), lastKnownLocationProvider.get(), rxSchedulersProvider.get());
  }

  public static NearestLocationsProvider_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<CalbelorApi> calbelorApiProvider,
      Provider<LastKnownLocationProvider> lastKnownLocationProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new NearestLocationsProvider_Factory(buildInfoProvider, calbelorApiProvider, lastKnownLocationProvider, rxSchedulersProvider);
  }

  // Constructs directly from already resolved values, bypassing the providers, for callers that
  // already hold all four objects.
  public static NearestLocationsProvider newInstance(BuildInfo buildInfo, CalbelorApi calbelorApi,
      LastKnownLocationProvider lastKnownLocationProvider, RxSchedulers rxSchedulers) {
    return new NearestLocationsProvider(buildInfo, calbelorApi, lastKnownLocationProvider, rxSchedulers);
  }
}
