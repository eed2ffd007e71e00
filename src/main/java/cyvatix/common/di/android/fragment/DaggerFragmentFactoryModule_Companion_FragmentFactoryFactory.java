/*
 * Supplies DaggerFragmentFactory for injection: get reads the current fragment provider map and
 * passes it to the module's companion method, building a new factory on every call, while the
 * static fragmentFactory does the same for a map already at hand.
 */
package cyvatix.common.di.android.fragment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory implements Factory<DaggerFragmentFactory> {
  private final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> providersProvider;

  public DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public DaggerFragmentFactory get() {
    return fragmentFactory(providersProvider.get());
  }

  public static DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory create(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> providersProvider) {
    return new DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory(providersProvider);
  }

  public static DaggerFragmentFactory fragmentFactory(
      Map<Class<? extends Fragment>, Provider<Fragment>> providers) {
    // A null result from the companion method fails here with an error pointing at the providing
    // method.
    return Preconditions.checkNotNullFromProvides(DaggerFragmentFactoryModule.Companion.fragmentFactory(providers));
  }
}
