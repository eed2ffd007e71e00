/*
 * Hands out the ViewModule's BaseActivityProvider. Both get() and the static
 * provideMainActivityProvider call the module's method and reject a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class ViewModule_ProvideMainActivityProviderFactory implements Factory<BaseActivityProvider> {
  private final ViewModule module;

  public ViewModule_ProvideMainActivityProviderFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public BaseActivityProvider get() {
    // Each call returns a new provider object. That provider looks up the activity through the
    // view's context each time it is read, and gives null when no BaseActivity is found.
    return provideMainActivityProvider(module);
  }

  public static ViewModule_ProvideMainActivityProviderFactory create(ViewModule module) {
    return new ViewModule_ProvideMainActivityProviderFactory(module);
  }

  public static BaseActivityProvider provideMainActivityProvider(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityProvider());
  }
}
