/*
 * Supplies the convenient layover info presenter. Factory.create null-checks the navigator, the
 * constructor wraps it in an InstanceFactory, and initialize chains that into a
 * DoubleCheck-wrapped presenter factory, so getPresenter returns one presenter per component,
 * built on the first call.
 */
package cyvatix.explore.filters.layover.convenientlayoverinfo;

import cyvatix.explore.filters.domain.ConvenientFilterExternalNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConvenientLayoverInfoComponent implements ConvenientLayoverInfoComponent {
  public Provider<ConvenientFilterExternalNavigator> convenientFilterExternalNavigatorProvider;

  public Provider<ConvenientLayoverInfoPresenter> convenientLayoverInfoPresenterProvider;

  private DaggerConvenientLayoverInfoComponent(
      ConvenientFilterExternalNavigator convenientFilterExternalNavigatorParam) {
    initialize(convenientFilterExternalNavigatorParam);

  }

  public static ConvenientLayoverInfoComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The navigator provider must be assigned first, because the next line passes its current value
   * into the presenter factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ConvenientFilterExternalNavigator convenientFilterExternalNavigatorParam) {
    this.convenientFilterExternalNavigatorProvider = InstanceFactory.<ConvenientFilterExternalNavigator>create(convenientFilterExternalNavigatorParam);
    this.convenientLayoverInfoPresenterProvider = DoubleCheck.provider(ConvenientLayoverInfoPresenter_Factory.create(convenientFilterExternalNavigatorProvider));

  }

  @Override
  public ConvenientLayoverInfoPresenter getPresenter() {
    // Repeated calls return the same presenter. A new component from factory().create gives a new
    // one.
    return convenientLayoverInfoPresenterProvider.get();
  }

  public static final class Factory implements ConvenientLayoverInfoComponent.Factory {
    private Factory() {}

    @Override
    public ConvenientLayoverInfoComponent create(
        ConvenientFilterExternalNavigator convenientFilterExternalNavigatorParam) {
      // A null navigator fails here with NullPointerException before any component is made.
      Preconditions.checkNotNull(convenientFilterExternalNavigatorParam);
      return new DaggerConvenientLayoverInfoComponent(convenientFilterExternalNavigatorParam);
    }
  }
}
