package com.welvono.sdk.hotels.ui.fragments;

/**
 * Sets only the view-model factory field of a CalendarFragment.
 */
public final class CalendarFragmentMembersInjector implements n3.a_2<CalendarFragment> {
  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  public CalendarFragmentMembersInjector(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call. No instance is shared.
   */
  public static n3.a_2<CalendarFragment> create(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new CalendarFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectFields(instance);
  }

  public static void injectViewModelFactory(CalendarFragment instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * get() is called on every injection. Whatever it returns, including null, is stored.
   */
  public void injectFields(CalendarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
