/*
 * Fills a SelectHotelDialog with a HotelsLocalApi and a view-model factory, read from two
 * providers stored when the injector is built. injectMembers delegates to injectFields, which asks
 * each provider once and passes the value to a static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;

public final class SelectHotelDialogMembersInjector implements dagger.MembersInjector<SelectHotelDialog> {
  private final javax.inject.Provider<HotelsLocalApi> dependencyProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectHotelDialogMembersInjector(javax.inject.Provider<HotelsLocalApi> dependencyProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<SelectHotelDialog> create(
      javax.inject.Provider<HotelsLocalApi> dependencyProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectHotelDialogMembersInjector(dependencyProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectHotelDialog instance) {
    injectFields(instance);
  }

  public static void injectDependency(SelectHotelDialog instance, HotelsLocalApi dependency) {
    // The HotelsLocalApi lands in the dialog's dependency field, which cannot be private for this
    // write to compile.
    instance.dependency = dependency;
  }

  public static void injectViewModelFactory(SelectHotelDialog instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(SelectHotelDialog instance) {
    // Dependency is assigned first. A failure from dependencyProvider.get() leaves both fields
    // untouched, while one from the factory provider leaves dependency already set.
    injectDependency(instance, dependencyProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
