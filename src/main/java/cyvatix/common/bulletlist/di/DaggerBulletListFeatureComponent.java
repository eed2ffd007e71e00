/*
 * Wires the bullet list presenter to the initial params passed to Factory. The params sit in a
 * fixed provider, and the presenter provider is wrapped in DoubleCheck, so every getPresenter call
 * on one component returns the same presenter.
 */
package cyvatix.common.bulletlist.di;

import cyvatix.common.bulletlist.presentation.BulletListPresenter;
import cyvatix.common.bulletlist.presentation.BulletListPresenter_Factory;
import cyvatix.common.bulletlist.view.model.BulletListInitialParams;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBulletListFeatureComponent implements BulletListFeatureComponent {
  public Provider<BulletListInitialParams> initialParamsProvider;

  public Provider<BulletListPresenter> bulletListPresenterProvider;

  private DaggerBulletListFeatureComponent(BulletListFeatureDependencies dependenciesParam,
      BulletListInitialParams initialParamsParam) {
    initialize(dependenciesParam, initialParamsParam);
  }

  public static BulletListFeatureComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final BulletListFeatureDependencies dependenciesParam,
      final BulletListInitialParams initialParamsParam) {
    // InstanceFactory returns the same params object on every get and rejects null, which Factory
    // has already checked.
    this.initialParamsProvider = InstanceFactory.create(initialParamsParam);
    // DoubleCheck lets the first get create the presenter, and later gets, from any thread, return
    // that same instance.
    this.bulletListPresenterProvider = DoubleCheck.provider(BulletListPresenter_Factory.create(initialParamsProvider));
  }

  @Override
  public BulletListPresenter getPresenter() {
    return bulletListPresenterProvider.get();
  }

  public static final class Factory implements BulletListFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public BulletListFeatureComponent create(BulletListFeatureDependencies dependencies,
        BulletListInitialParams initialParams) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(initialParams);
      // The constructor runs initialize, so both providers are set before the component is
      // returned.
      return new DaggerBulletListFeatureComponent(dependencies, initialParams);
    }
  }
}
