package com.welvono.sdk.hotels.ui.fragments;

/**
 * Sets only the view-model factory field of a DotOnMapFragment.
 */
public final class DotOnMapFragmentMembersInjector implements n3.a_2<DotOnMapFragment> {
  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  public DotOnMapFragmentMembersInjector(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call.
   */
  public static n3.a_2<DotOnMapFragment> create(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new DotOnMapFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DotOnMapFragment instance) {
    injectFields(instance);
  }

  public static void injectViewModelFactory(DotOnMapFragment instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * One fetch per injection. The fragment keeps a direct reference to the result.
   */
  public void injectFields(DotOnMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
