/*
 * Creates CityFavoritesRouter instances under the Dagger Factory contract from three providers,
 * each read once per get() in constructor order and passed to newInstance. Each router built has
 * its own tablet navigator slot, which starts empty, so a navigator set on one router is not seen
 * by another router from this factory.
 */
package com.calbelor.feature.favorites.city;

import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator;
import com.ixdelia.utils.DeviceInfo;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CityFavoritesRouter on every get(), reading its constructor arguments from their providers.
 */
public final class CityFavoritesRouter_Factory implements Factory<CityFavoritesRouter> {
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider;
  private final Provider<AppRouter> appRouterProvider;

  public CityFavoritesRouter_Factory(Provider<DeviceInfo> deviceInfoProvider, Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider, Provider<AppRouter> appRouterProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public CityFavoritesRouter get() {
    // A new router on every call; any sharing has to come from how this factory is scoped, not
    // from here.
    return newInstance(deviceInfoProvider.get(), externalNavigatorProvider.get(), appRouterProvider.get());
  }

  public static CityFavoritesRouter_Factory create(Provider<DeviceInfo> deviceInfoProvider, Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider, Provider<AppRouter> appRouterProvider) {
    return new CityFavoritesRouter_Factory(deviceInfoProvider, externalNavigatorProvider, appRouterProvider);
  }

  public static CityFavoritesRouter newInstance(DeviceInfo deviceInfo, FavoritesFeatureExternalNavigator externalNavigator, AppRouter appRouter) {
    return new CityFavoritesRouter(deviceInfo, externalNavigator, appRouter);
  }
}
