/*
 * Builds DirectionOffersSuccessViewStateFactory for Dagger. It holds three providers: the screen
 * args, the filter params repository and the item provider. On each get() it reads all three and
 * builds a new view-state factory. The static create and newInstance give the same result, from
 * providers or from ready objects.
 */
package cyvatix.explore.direction.offers.view.model;

import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository;
import cyvatix.explore.direction.offers.view.DirectionOffersArgs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectionOffersSuccessViewStateFactory_Factory implements Factory<DirectionOffersSuccessViewStateFactory> {
  private final Provider<DirectionOffersArgs> argsProvider;

  private final Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider;

  /**
   * Supplies a provider of DirectionOffersItemProvider, not the item provider itself, despite the
   * field name.
   */
  private final Provider<DirectionOffersItemProvider> itemProvider;

  public DirectionOffersSuccessViewStateFactory_Factory(Provider<DirectionOffersArgs> argsProvider,
      Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider,
      Provider<DirectionOffersItemProvider> itemProvider) {
    this.argsProvider = argsProvider;
    this.filterParamsRepositoryProvider = filterParamsRepositoryProvider;
    this.itemProvider = itemProvider;
  }

  @Override
  public DirectionOffersSuccessViewStateFactory get() {
    // Arguments are read in constructor order: args, repository, item provider. Each get() gives a
    // separate view-state factory.
    return newInstance(argsProvider.get(), filterParamsRepositoryProvider.get(), itemProvider.get());
  }

  public static DirectionOffersSuccessViewStateFactory_Factory create(
      Provider<DirectionOffersArgs> argsProvider,
      Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider,
      Provider<DirectionOffersItemProvider> itemProvider) {
    return new DirectionOffersSuccessViewStateFactory_Factory(argsProvider, filterParamsRepositoryProvider, itemProvider);
  }

  /**
   * Needs the same three objects that get() reads from the providers.
   */
  public static DirectionOffersSuccessViewStateFactory newInstance(DirectionOffersArgs args,
      DirectionOffersFilterParamsRepository filterParamsRepository,
      DirectionOffersItemProvider itemProvider) {
    return new DirectionOffersSuccessViewStateFactory(args, filterParamsRepository, itemProvider);
  }
}
