/*
 * Supplies DirectionOffersInteractor through dependency injection. create only stores the
 * providers of the filter repository and the navigator. Each get reads them and passes the
 * instances to newInstance, so every get returns a new interactor. The interactor writes selected
 * days and layovers into the repository it receives, while the presenter reads them from the
 * repository it was given. For the dialogs and the list to agree, both providers must hand out the
 * same repository.
 */
package cyvatix.explore.direction.offers.domain;

import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectionOffersInteractor_Factory implements Factory<DirectionOffersInteractor> {
  private final Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider;

  private final Provider<DirectionOffersExternalNavigator> navigatorProvider;

  public DirectionOffersInteractor_Factory(
      Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider,
      Provider<DirectionOffersExternalNavigator> navigatorProvider) {
    this.filterParamsRepositoryProvider = filterParamsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DirectionOffersInteractor get() {
    // Providers are read once per call, in the constructor's parameter order: the repository, then
    // the navigator.
    return newInstance(filterParamsRepositoryProvider.get(), navigatorProvider.get());
  }

  public static DirectionOffersInteractor_Factory create(
      Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider,
      Provider<DirectionOffersExternalNavigator> navigatorProvider) {
    return new DirectionOffersInteractor_Factory(filterParamsRepositoryProvider, navigatorProvider);
  }

  /**
   * Builds an interactor directly from instances that already exist, without going through
   * providers.
   */
  public static DirectionOffersInteractor newInstance(
      DirectionOffersFilterParamsRepository filterParamsRepository,
      DirectionOffersExternalNavigator navigator) {
    return new DirectionOffersInteractor(filterParamsRepository, navigator);
  }
}
