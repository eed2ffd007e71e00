/*
 * Supplies a ViewModelProvider.Factory built from a map keyed by ViewModel class, whose values are
 * providers of ViewModel instances. get resolves the map and passes it to the static provide
 * method, which asks HotelsModule's INSTANCE for the factory and rejects a null result with
 * NullPointerException.
 */
package com.welvono.sdk.hotels.di.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public final class HotelsViewModelFactoryModuleFactory implements dagger.internal.Factory<ViewModelProvider.Factory> {
  /**
   * The map's values are Provider objects, so its entries hold ways to obtain each ViewModel
   * rather than ViewModel instances themselves.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelCreatorsProvider;

  public HotelsViewModelFactoryModuleFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelCreatorsProvider) {
    this.viewModelCreatorsProvider = viewModelCreatorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(viewModelCreatorsProvider.get());
  }

  public static HotelsViewModelFactoryModuleFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelCreatorsProvider) {
    return new HotelsViewModelFactoryModuleFactory(viewModelCreatorsProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelCreators) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideViewModelFactory(viewModelCreators));
  }
}
