/*
 * Fills four fields of a HotelFiltersDialog from Dagger providers. The graph builds the injector
 * through create, with one provider per dependency. injectMembers forwards to injectFields, which
 * calls get() on each provider and passes the result to a static setter. Each setter is a plain
 * field assignment and can also be called on its own to set one field without any provider.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;

public final class HotelFiltersDialogInjector implements dagger.MembersInjector<HotelFiltersDialog> {
  /**
   * Despite its name, this provider yields a HotelsLocalApi, which injectViewModelFactory stores
   * in the dialog's hotelsLocalApi field.
   */
  private final javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  public HotelFiltersDialogInjector(javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static dagger.MembersInjector<HotelFiltersDialog> create(
      javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HotelFiltersDialogInjector(viewModelFactoryProvider, analyticsProvider, prefsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HotelFiltersDialog instance) {
    injectFields(instance);
  }

  /**
   * Fields are set in a fixed order: local API, analytics, prefs, then the ViewModel factory. Each
   * provider is asked once per call, so a second call may put new or the same objects in place,
   * depending on how the provider is bound. If a get() throws, fields already assigned keep their
   * new values and the later ones are not touched.
   */
  public void injectFields(HotelFiltersDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(HotelFiltersDialog instance, HotelsLocalApi viewModelFactory) {
    instance.hotelsLocalApi = viewModelFactory;
  }

  public static void injectAnalytics(HotelFiltersDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPrefs(HotelFiltersDialog instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  /**
   * Stores the factory in vmFactory as given, with no null check, like every setter in this class.
   */
  public static void injectFactory(HotelFiltersDialog instance, ViewModelProvider.Factory factory) {
    instance.vmFactory = factory;
  }
}
