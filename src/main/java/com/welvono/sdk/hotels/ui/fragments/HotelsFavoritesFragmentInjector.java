/*
 * Injects a HotelsFavoritesFragment with a ViewModelProvider.Factory and Analytics. Unlike the
 * other injectors, no local API or preferences are involved. create takes the two providers, and
 * injectFields sets vmFactory first and analytics second, each through its own static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;

public final class HotelsFavoritesFragmentInjector implements dagger.MembersInjector<HotelsFavoritesFragment> {
  /**
   * Listed first, so the constructor and create take the factory provider before the analytics
   * provider.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public HotelsFavoritesFragmentInjector(javax.inject.Provider<ViewModelProvider.Factory> factoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<HotelsFavoritesFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider, javax.inject.Provider<Analytics> analyticsProvider) {
    return new HotelsFavoritesFragmentInjector(factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HotelsFavoritesFragment instance) {
    injectFields(instance);
  }

  /**
   * The factory is assigned before analytics. If analyticsProvider.get() throws, vmFactory is
   * already set.
   */
  public void injectFields(HotelsFavoritesFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectFactory(HotelsFavoritesFragment instance, ViewModelProvider.Factory factory) {
    instance.vmFactory = factory;
  }

  public static void injectAnalytics(HotelsFavoritesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
