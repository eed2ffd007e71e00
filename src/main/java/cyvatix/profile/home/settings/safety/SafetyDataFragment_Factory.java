/*
 * Builds SafetyDataFragment instances for Dagger's Factory contract. The instance form reads its
 * ViewModelFactory provider on every get. The static newInstance takes a ready factory value. Both
 * paths end in the same constructor call.
 */
package cyvatix.profile.home.settings.safety;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyDataFragment_Factory implements Factory<SafetyDataFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SafetyDataFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SafetyDataFragment get() {
    // A new fragment on each call; nothing is cached.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static SafetyDataFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SafetyDataFragment_Factory(viewModelFactoryProvider);
  }

  public static SafetyDataFragment newInstance(ViewModelFactory viewModelFactory) {
    return new SafetyDataFragment(viewModelFactory);
  }
}
