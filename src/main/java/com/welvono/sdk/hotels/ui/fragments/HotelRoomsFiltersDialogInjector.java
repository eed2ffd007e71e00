package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.N_2;
import localapi.HotelsLocalApi;

/**
 * Injector for HotelRoomsFiltersDialog with just two dependencies: the local API and the
 * view-model factory.
 */
public final class HotelRoomsFiltersDialogInjector implements n3.a_2<HotelRoomsFiltersDialog> {
  private final u3.a_2<HotelsLocalApi> viewModelFactoryProvider;

  private final u3.a_2<N_2.b_2> factoryProvider;

  public HotelRoomsFiltersDialogInjector(u3.a_2<HotelsLocalApi> viewModelFactoryProvider,
      u3.a_2<N_2.b_2> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static n3.a_2<HotelRoomsFiltersDialog> create(
      u3.a_2<HotelsLocalApi> viewModelFactoryProvider,
      u3.a_2<N_2.b_2> factoryProvider) {
    return new HotelRoomsFiltersDialogInjector(viewModelFactoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HotelRoomsFiltersDialog instance) {
    injectFields(instance);
  }

  /**
   * The local API is assigned before vmFactory; each provider is queried once per call.
   */
  public void injectFields(HotelRoomsFiltersDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The parameter holds a HotelsLocalApi, not a view-model factory; it lands in hotelsLocalApi.
   */
  public static void injectViewModelFactory(HotelRoomsFiltersDialog instance,
      HotelsLocalApi viewModelFactory) {
    instance.hotelsLocalApi = viewModelFactory;
  }

  public static void injectFactory(HotelRoomsFiltersDialog instance,
      N_2.b_2 factory) {
    instance.vmFactory = factory;
  }
}
