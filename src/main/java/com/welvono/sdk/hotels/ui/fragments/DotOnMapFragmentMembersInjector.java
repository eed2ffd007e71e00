/*
 * Assigns a DotOnMapFragment its view-model factory after the fragment exists. The constructor or
 * create stores the provider, and injectMembers asks that provider for a value and writes it into
 * the fragment.
 */
package com.welvono.sdk.hotels.ui.fragments;

public final class DotOnMapFragmentMembersInjector implements dagger.MembersInjector<DotOnMapFragment> {
  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public DotOnMapFragmentMembersInjector(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<DotOnMapFragment> create(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DotOnMapFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DotOnMapFragment instance) {
    injectFields(instance);
  }

  /**
   * It is static and takes the value directly, so a factory can be set without any provider or
   * injector object.
   */
  public static void injectViewModelFactory(DotOnMapFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any value already present, so injecting the same fragment twice just replaces the
    // field.
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(DotOnMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
