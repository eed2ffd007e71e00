/*
 * Fills the view-model factory field of a CalendarFragment that was built elsewhere, pulling a
 * value from the held provider each time injection runs.
 */
package com.welvono.sdk.hotels.ui.fragments;

public final class CalendarFragmentMembersInjector implements dagger.MembersInjector<CalendarFragment> {
  /**
   * The provider is read once per injectFields call and is kept for the whole life of this
   * injector.
   */
  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public CalendarFragmentMembersInjector(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<CalendarFragment> create(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CalendarFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectFields(instance);
  }

  public static void injectViewModelFactory(CalendarFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the target field cannot be private, and a null instance
    // throws NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(CalendarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
