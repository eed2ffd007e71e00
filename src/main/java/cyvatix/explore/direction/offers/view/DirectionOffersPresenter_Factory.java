/*
 * Supplies DirectionOffersPresenter through dependency injection. The factory keeps one provider
 * for each of the seven constructor parameters. create only stores them, so nothing is read until
 * get. Each get reads all seven providers and passes the instances to newInstance, which calls the
 * constructor, so every get builds a new presenter. The presenter reads the selected days and
 * layover flags from its repository, while its interactor writes them to the repository it
 * received. The two must therefore be one instance for the dialogs to show what the list is
 * filtered by.
 */
package cyvatix.explore.direction.offers.view;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository;
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator;
import cyvatix.explore.direction.offers.domain.DirectionOffersInteractor;
import cyvatix.explore.direction.offers.view.model.DirectionOffersSuccessViewStateFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectionOffersPresenter_Factory implements Factory<DirectionOffersPresenter> {
  /**
   * Gives the presenter the title and baggage hint for the header, and the offers type sent with a
   * chosen offer.
   */
  private final Provider<DirectionOffersArgs> argsProvider;

  private final Provider<DirectionOffersInteractor> interactorProvider;

  /**
   * Gives the factory that builds the Progress and Success list states.
   */
  private final Provider<DirectionOffersSuccessViewStateFactory> successViewStateFactoryProvider;

  /**
   * Gives the string source the presenter uses for the day-of-week dialog title.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * Must give the same repository the interactor receives. Otherwise the layover and day dialogs
   * would be prefilled from filters that the list does not use.
   */
  private final Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider;

  private final Provider<DirectionOffersExternalNavigator> navigatorProvider;

  /**
   * Gives the router that opens the convenient-layover explanation and closes it.
   */
  private final Provider<DirectionOffersRouter> routerProvider;

  public DirectionOffersPresenter_Factory(Provider<DirectionOffersArgs> argsProvider,
      Provider<DirectionOffersInteractor> interactorProvider,
      Provider<DirectionOffersSuccessViewStateFactory> successViewStateFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider,
      Provider<DirectionOffersExternalNavigator> navigatorProvider,
      Provider<DirectionOffersRouter> routerProvider) {
    this.argsProvider = argsProvider;
    this.interactorProvider = interactorProvider;
    this.successViewStateFactoryProvider = successViewStateFactoryProvider;
    this.stringProvider = stringProvider;
    this.filterParamsRepositoryProvider = filterParamsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DirectionOffersPresenter get() {
    // Each provider is read once per call, in the order of the presenter constructor's parameters.
    return newInstance(argsProvider.get(), interactorProvider.get(), successViewStateFactoryProvider.get(), stringProvider.get(), filterParamsRepositoryProvider.get(), navigatorProvider.get(), routerProvider.get());
  }

  public static DirectionOffersPresenter_Factory create(Provider<DirectionOffersArgs> argsProvider,
      Provider<DirectionOffersInteractor> interactorProvider,
      Provider<DirectionOffersSuccessViewStateFactory> successViewStateFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider,
      Provider<DirectionOffersExternalNavigator> navigatorProvider,
      Provider<DirectionOffersRouter> routerProvider) {
    return new DirectionOffersPresenter_Factory(argsProvider, interactorProvider, successViewStateFactoryProvider, stringProvider, filterParamsRepositoryProvider, navigatorProvider, routerProvider);
  }

  /**
   * Builds a presenter directly from instances that already exist, without going through any
   * provider.
   */
  public static DirectionOffersPresenter newInstance(DirectionOffersArgs args,
      DirectionOffersInteractor interactor,
      DirectionOffersSuccessViewStateFactory successViewStateFactory, StringProvider stringProvider,
      DirectionOffersFilterParamsRepository filterParamsRepository,
      DirectionOffersExternalNavigator navigator, DirectionOffersRouter router) {
    return new DirectionOffersPresenter(args, interactor, successViewStateFactory, stringProvider, filterParamsRepository, navigator, router);
  }
}
