package com.welvono.sdk.hotels.ui.fragments;

/**
 * Sets only the view-model factory field of a TestHotelsFragment.
 */
public final class TestHotelsFragmentMembersInjector implements n3.a_2<TestHotelsFragment> {
  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  public TestHotelsFragmentMembersInjector(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call wraps the given source in a new injector.
   */
  public static n3.a_2<TestHotelsFragment> create(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new TestHotelsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TestHotelsFragment instance) {
    injectFields(instance);
  }

  public static void injectViewModelFactory(TestHotelsFragment instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The factory is fetched again on every injection. Nothing is reused between instances.
   */
  public void injectFields(TestHotelsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
