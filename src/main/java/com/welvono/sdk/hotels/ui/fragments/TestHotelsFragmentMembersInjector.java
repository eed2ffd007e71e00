/*
 * Sets the view-model factory field of a TestHotelsFragment from a provider kept since
 * construction, asking that provider anew on each injectMembers call.
 */
package com.welvono.sdk.hotels.ui.fragments;

public final class TestHotelsFragmentMembersInjector implements dagger.MembersInjector<TestHotelsFragment> {
  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public TestHotelsFragmentMembersInjector(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This static factory method simply wraps the constructor, and both leave the injector ready to
   * use at once.
   */
  public static dagger.MembersInjector<TestHotelsFragment> create(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TestHotelsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TestHotelsFragment instance) {
    injectFields(instance);
  }

  public static void injectViewModelFactory(TestHotelsFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    // This is a direct write, so the field must be reachable from this package, and a null
    // fragment throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(TestHotelsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
