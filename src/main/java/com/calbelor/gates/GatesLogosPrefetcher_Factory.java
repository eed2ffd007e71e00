/*
 * Builds GatesLogosPrefetcher objects from a Resources and a DeviceInfo. get() takes both from the
 * stored providers, create() only wraps the providers, and newInstance() takes values that are
 * already resolved, so a caller that holds concrete objects can skip the providers.
 */
package com.calbelor.gates;

import android.content.res.Resources;

import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatesLogosPrefetcher_Factory implements Factory<GatesLogosPrefetcher> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public GatesLogosPrefetcher_Factory(Provider<Resources> resourcesProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public GatesLogosPrefetcher get() {
    // Nothing is cached here: each call asks both providers again and builds a new prefetcher, so
    // any sharing has to come from whatever wraps this factory.
    return newInstance(resourcesProvider.get(), deviceInfoProvider.get());
  }

  public static GatesLogosPrefetcher_Factory create(Provider<Resources> resourcesProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new GatesLogosPrefetcher_Factory(resourcesProvider, deviceInfoProvider);
  }

  public static GatesLogosPrefetcher newInstance(Resources resources, DeviceInfo deviceInfo) {
    return new GatesLogosPrefetcher(resources, deviceInfo);
  }
}
