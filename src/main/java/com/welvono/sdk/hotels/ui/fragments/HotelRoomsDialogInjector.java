/*
 * Injects a HotelRoomsDialog with a HotelsLocalApi, CommonPreferences, Analytics and a
 * ViewModelProvider.Factory. create wraps the four providers, and injectMembers hands off to
 * injectFields. injectFields reads each provider once and assigns the result through a static
 * setter that writes one field of the dialog.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;

public final class HotelRoomsDialogInjector implements dagger.MembersInjector<HotelRoomsDialog> {
  /**
   * Supplies a HotelsLocalApi for the dialog's hotelsLocalApi field, whatever the field name
   * suggests.
   */
  private final javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Parameters come in the order local API, prefs, analytics, factory. This differs from the
   * filters dialog and fragment injectors, which take analytics before prefs, so positional
   * callers must follow this order.
   */
  public HotelRoomsDialogInjector(javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static dagger.MembersInjector<HotelRoomsDialog> create(
      javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HotelRoomsDialogInjector(viewModelFactoryProvider, prefsProvider, analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HotelRoomsDialog instance) {
    injectFields(instance);
  }

  /**
   * Prefs are assigned before analytics here, matching the constructor order. If any get() throws,
   * the fields set earlier in this method remain set.
   */
  public void injectFields(HotelRoomsDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(HotelRoomsDialog instance, HotelsLocalApi viewModelFactory) {
    instance.hotelsLocalApi = viewModelFactory;
  }

  public static void injectPrefs(HotelRoomsDialog instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  public static void injectAnalytics(HotelRoomsDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes vmFactory directly. Calling it after injectFields replaces the injected factory.
   */
  public static void injectFactory(HotelRoomsDialog instance, ViewModelProvider.Factory factory) {
    instance.vmFactory = factory;
  }
}
