/*
 * Builds PricesDisplayFragment instances for Dagger's Factory contract. The instance form holds a
 * provider and reads it on each get. The static newInstance takes a ready ViewModelFactory. Both
 * paths end in the same constructor call.
 */
package cyvatix.profile.home.settings.price;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricesDisplayFragment_Factory implements Factory<PricesDisplayFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PricesDisplayFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PricesDisplayFragment get() {
    // Asks the provider again on every call, so each get returns a new fragment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PricesDisplayFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PricesDisplayFragment_Factory(viewModelFactoryProvider);
  }

  public static PricesDisplayFragment newInstance(ViewModelFactory viewModelFactory) {
    return new PricesDisplayFragment(viewModelFactory);
  }
}
