/*
 * Injects a HotelRoomsFiltersDialog with two values: a HotelsLocalApi and a
 * ViewModelProvider.Factory. create takes the two providers, injectMembers calls injectFields, and
 * injectFields gets one value from each and stores it through the static setters.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;

public final class HotelRoomsFiltersDialogInjector implements dagger.MembersInjector<HotelRoomsFiltersDialog> {
  /**
   * Yields a HotelsLocalApi, which is stored in hotelsLocalApi.
   */
  private final javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  public HotelRoomsFiltersDialogInjector(javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static dagger.MembersInjector<HotelRoomsFiltersDialog> create(
      javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HotelRoomsFiltersDialogInjector(viewModelFactoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HotelRoomsFiltersDialog instance) {
    injectFields(instance);
  }

  /**
   * The local API is set first and the factory second. A throwing factory provider therefore
   * leaves hotelsLocalApi already assigned.
   */
  public void injectFields(HotelRoomsFiltersDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(HotelRoomsFiltersDialog instance,
      HotelsLocalApi viewModelFactory) {
    // Plain assignment with no null check. It needs the field to be reachable from this package.
    instance.hotelsLocalApi = viewModelFactory;
  }

  public static void injectFactory(HotelRoomsFiltersDialog instance,
      ViewModelProvider.Factory factory) {
    instance.vmFactory = factory;
  }
}
