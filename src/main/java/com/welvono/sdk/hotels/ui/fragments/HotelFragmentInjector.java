/*
 * Injects a HotelFragment with a HotelsLocalApi, Analytics, CommonPreferences and a
 * ViewModelProvider.Factory, in the same order as the filters dialog injector. create builds the
 * injector from four providers, and injectMembers delegates to injectFields. injectFields pulls
 * one value from each provider and assigns it through the matching static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;

public final class HotelFragmentInjector implements dagger.MembersInjector<HotelFragment> {
  /**
   * Yields a HotelsLocalApi, which ends up in the fragment's hotelsLocalApi field rather than in
   * vmFactory.
   */
  private final javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  public HotelFragmentInjector(javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static dagger.MembersInjector<HotelFragment> create(
      javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HotelFragmentInjector(viewModelFactoryProvider, analyticsProvider, prefsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HotelFragment instance) {
    injectFields(instance);
  }

  /**
   * Each provider's get() runs exactly once here. If one throws, the fields assigned before it
   * stay set. A provider that returns null leaves a null field, because nothing is checked.
   */
  public void injectFields(HotelFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Because this is static, a caller that already holds a HotelsLocalApi can set the field without
   * building an injector. It relies on hotelsLocalApi being visible from this package.
   */
  public static void injectViewModelFactory(HotelFragment instance, HotelsLocalApi viewModelFactory) {
    instance.hotelsLocalApi = viewModelFactory;
  }

  public static void injectAnalytics(HotelFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPrefs(HotelFragment instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  public static void injectFactory(HotelFragment instance, ViewModelProvider.Factory factory) {
    instance.vmFactory = factory;
  }
}
