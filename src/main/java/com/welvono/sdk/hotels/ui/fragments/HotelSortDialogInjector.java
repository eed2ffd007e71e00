package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.N_2;
import localapi.HotelsLocalApi;

/**
 * Injector for HotelSortDialog, filling hotelsLocalApi and vmFactory from two providers.
 */
public final class HotelSortDialogInjector implements n3.a_2<HotelSortDialog> {
  private final u3.a_2<HotelsLocalApi> viewModelFactoryProvider;

  private final u3.a_2<N_2.b_2> factoryProvider;

  public HotelSortDialogInjector(u3.a_2<HotelsLocalApi> viewModelFactoryProvider,
      u3.a_2<N_2.b_2> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static n3.a_2<HotelSortDialog> create(
      u3.a_2<HotelsLocalApi> viewModelFactoryProvider,
      u3.a_2<N_2.b_2> factoryProvider) {
    return new HotelSortDialogInjector(viewModelFactoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HotelSortDialog instance) {
    injectFields(instance);
  }

  /**
   * Both providers are read on every call, so repeated injection can assign new objects if the
   * providers are unscoped.
   */
  public void injectFields(HotelSortDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(HotelSortDialog instance,
      HotelsLocalApi viewModelFactory) {
    instance.hotelsLocalApi = viewModelFactory;
  }

  public static void injectFactory(HotelSortDialog instance, N_2.b_2 factory) {
    instance.vmFactory = factory;
  }
}
