/*
 * Supplies RateAppDialogFragment to Dagger: create stores the ViewModelFactory provider, and each
 * get reads it and builds a new fragment through newInstance.
 */
package cyvatix.profile.home.other.rateapp;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppDialogFragment_Factory implements Factory<RateAppDialogFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RateAppDialogFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public RateAppDialogFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static RateAppDialogFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RateAppDialogFragment_Factory(viewModelFactoryProvider);
  }

  public static RateAppDialogFragment newInstance(ViewModelFactory viewModelFactory) {
    // The fragment keeps the factory and uses it only when its view model is first requested.
    return new RateAppDialogFragment(viewModelFactory);
  }
}
