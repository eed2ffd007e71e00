/*
 * Injects a HotelSortDialog with a HotelsLocalApi and a ViewModelProvider.Factory. The graph
 * passes both providers to create. Each injectMembers call goes through injectFields, which asks
 * each provider once and writes the two fields through the static setters, local API first.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;

public final class HotelSortDialogInjector implements dagger.MembersInjector<HotelSortDialog> {
  /**
   * Provides the HotelsLocalApi that injectViewModelFactory writes into hotelsLocalApi.
   */
  private final javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  public HotelSortDialogInjector(javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static dagger.MembersInjector<HotelSortDialog> create(
      javax.inject.Provider<HotelsLocalApi> viewModelFactoryProvider,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HotelSortDialogInjector(viewModelFactoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HotelSortDialog instance) {
    injectFields(instance);
  }

  /**
   * Each call fetches fresh values from both providers. Whether the objects are new depends on how
   * those providers are bound.
   */
  public void injectFields(HotelSortDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(HotelSortDialog instance,
      HotelsLocalApi viewModelFactory) {
    instance.hotelsLocalApi = viewModelFactory;
  }

  public static void injectFactory(HotelSortDialog instance, ViewModelProvider.Factory factory) {
    // Overwrites vmFactory with the given factory, null included.
    instance.vmFactory = factory;
  }
}
