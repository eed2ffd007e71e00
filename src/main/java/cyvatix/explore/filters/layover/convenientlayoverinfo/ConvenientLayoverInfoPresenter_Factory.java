/*
 * Builds ConvenientLayoverInfoPresenter instances from a navigator provider: create wraps the
 * provider, and get pulls a navigator from it and hands that to newInstance, which calls the
 * constructor.
 */
package cyvatix.explore.filters.layover.convenientlayoverinfo;

import cyvatix.explore.filters.domain.ConvenientFilterExternalNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvenientLayoverInfoPresenter_Factory implements Factory<ConvenientLayoverInfoPresenter> {
  public final Provider<ConvenientFilterExternalNavigator> convenientFilterExternalNavigatorProvider;

  public ConvenientLayoverInfoPresenter_Factory(
      Provider<ConvenientFilterExternalNavigator> convenientFilterExternalNavigatorProvider) {
    this.convenientFilterExternalNavigatorProvider = convenientFilterExternalNavigatorProvider;
  }

  /**
   * Makes a new presenter and asks the provider again on every call. Any caching is up to the
   * caller, as the component does with DoubleCheck.
   */
  @Override
  public ConvenientLayoverInfoPresenter get() {
    return newInstance(convenientFilterExternalNavigatorProvider.get());
  }

  public static ConvenientLayoverInfoPresenter_Factory create(
      Provider<ConvenientFilterExternalNavigator> convenientFilterExternalNavigatorProvider) {
    return new ConvenientLayoverInfoPresenter_Factory(convenientFilterExternalNavigatorProvider);
  }

  /**
   * Static, so a presenter can be built from a ready navigator without any provider.
   */
  public static ConvenientLayoverInfoPresenter newInstance(
      ConvenientFilterExternalNavigator convenientFilterExternalNavigator) {
    return new ConvenientLayoverInfoPresenter(convenientFilterExternalNavigator);
  }
}
