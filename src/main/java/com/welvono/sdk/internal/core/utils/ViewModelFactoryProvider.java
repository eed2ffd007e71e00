/*
 * Supplies a ViewModelFactory built from a map that pairs each ViewModel class with a provider for
 * it; get() resolves the map from providersProvider and wraps it through provideViewModelFactory.
 */
package com.welvono.sdk.internal.core.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providersProvider;

  public ViewModelFactoryProvider(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideViewModelFactory(providersProvider.get());
  }

  public static ViewModelFactoryProvider create(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providersProvider) {
    return new ViewModelFactoryProvider(providersProvider);
  }

  /**
   * Has no null check and no caching: each call constructs a new ViewModelFactory around the map
   * it is given.
   */
  public static ViewModelFactory provideViewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> providers) {
    return new ViewModelFactory(providers);
  }
}
