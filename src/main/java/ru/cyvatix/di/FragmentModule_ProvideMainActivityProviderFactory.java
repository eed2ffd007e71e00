/*
 * Supplies a BaseActivityProvider from the FragmentModule it holds. Both get() and the static
 * provideMainActivityProvider call the module's method, so each call yields a new
 * FragmentBaseActivityProvider.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class FragmentModule_ProvideMainActivityProviderFactory implements Factory<BaseActivityProvider> {
  private final FragmentModule module;

  public FragmentModule_ProvideMainActivityProviderFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseActivityProvider get() {
    return provideMainActivityProvider(module);
  }

  public static FragmentModule_ProvideMainActivityProviderFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMainActivityProviderFactory(module);
  }

  public static BaseActivityProvider provideMainActivityProvider(FragmentModule instance) {
    // checkNotNullFromProvides throws if the module's method returns null, so callers never
    // receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityProvider());
  }
}
