/*
 * Gives a HotelsSearchResultFragment its HotelsLocalApi, common preferences and view-model
 * factory. The three providers are fixed when the injector is created. injectMembers forwards to
 * injectFields, which asks each provider in turn and stores the result through a matching static
 * setter that writes one field.
 */
package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

public final class HotelsSearchResultFragmentMembersInjector implements dagger.MembersInjector<HotelsSearchResultFragment> {
  private final javax.inject.Provider<HotelsLocalApi> dependencyProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order is dependency, prefs, factory, and create passes them on in the same order.
   */
  public HotelsSearchResultFragmentMembersInjector(javax.inject.Provider<HotelsLocalApi> dependencyProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<HotelsSearchResultFragment> create(
      javax.inject.Provider<HotelsLocalApi> dependencyProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HotelsSearchResultFragmentMembersInjector(dependencyProvider, prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelsSearchResultFragment instance) {
    injectFields(instance);
  }

  public static void injectDependency(HotelsSearchResultFragment instance,
      HotelsLocalApi dependency) {
    // This is a plain field write, so the fragment's dependency field must be visible from this
    // package, and a null instance fails here with NullPointerException.
    instance.dependency = dependency;
  }

  public static void injectPrefs(HotelsSearchResultFragment instance, CommonPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(HotelsSearchResultFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * With three steps, a throw from prefsProvider.get() leaves dependency set but prefs and
   * viewModelFactory as they were.
   */
  public void injectFields(HotelsSearchResultFragment instance) {
    injectDependency(instance, dependencyProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
