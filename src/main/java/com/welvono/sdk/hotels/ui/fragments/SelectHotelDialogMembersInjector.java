package com.welvono.sdk.hotels.ui.fragments;

import api.HotelsLocalApi;

/**
 * Sets the HotelsLocalApi and view-model factory fields of a SelectHotelDialog.
 */
public final class SelectHotelDialogMembersInjector implements n3.a_2<SelectHotelDialog> {
  private final u3.a_2<HotelsLocalApi> dependencyProvider;

  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  public SelectHotelDialogMembersInjector(u3.a_2<HotelsLocalApi> dependencyProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call returns a new injector. Argument order is dependency, then factory.
   */
  public static n3.a_2<SelectHotelDialog> create(
      u3.a_2<HotelsLocalApi> dependencyProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new SelectHotelDialogMembersInjector(dependencyProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectHotelDialog instance) {
    injectFields(instance);
  }

  /**
   * Writes the field directly. A null argument is stored without complaint.
   */
  public static void injectDependency(SelectHotelDialog instance, HotelsLocalApi dependency) {
    instance.dependency = dependency;
  }

  public static void injectViewModelFactory(SelectHotelDialog instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Both values are fetched anew on each injection, dependency first.
   */
  public void injectFields(SelectHotelDialog instance) {
    injectDependency(instance, dependencyProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
