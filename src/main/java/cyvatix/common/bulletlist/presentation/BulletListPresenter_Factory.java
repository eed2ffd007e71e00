/*
 * Creates BulletListPresenter instances. Each get reads the params from the provider and passes
 * them to newInstance, which calls the constructor. It keeps no instance itself, so any caching is
 * left to its caller.
 */
package cyvatix.common.bulletlist.presentation;

import cyvatix.common.bulletlist.view.model.BulletListInitialParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulletListPresenter_Factory implements Factory<BulletListPresenter> {
  public final Provider<BulletListInitialParams> initialParamsProvider;

  public BulletListPresenter_Factory(Provider<BulletListInitialParams> initialParamsProvider) {
    this.initialParamsProvider = initialParamsProvider;
  }

  @Override
  public BulletListPresenter get() {
    // Each call gives a new presenter; the bullet list component wraps this factory in DoubleCheck
    // so that it keeps only one.
    return newInstance(initialParamsProvider.get());
  }

  public static BulletListPresenter_Factory create(Provider<BulletListInitialParams> initialParamsProvider) {
    return new BulletListPresenter_Factory(initialParamsProvider);
  }

  public static BulletListPresenter newInstance(BulletListInitialParams initialParams) {
    return new BulletListPresenter(initialParams);
  }
}
