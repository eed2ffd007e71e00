/*
 * Produces AgenciesInteractor instances for the subscriptions agencies module in Dagger's factory
 * form. get resolves the five providers and passes the values with the module to the static
 * provideAgenciesInteractor, which calls the module method and rejects a null result.
 * DaggerSubscriptionsAgenciesComponent calls that static method directly with objects it has
 * already built, bypassing the providers.
 */
package ru.cyvatix.screen.agencies.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory implements Factory<AgenciesInteractor> {
  /**
   * Its provideAgenciesInteractor method does the actual construction; this class only forwards
   * arguments.
   */
  public final SubscriptionsAgenciesModule module;

  public final Provider<AgenciesViewModelComposer> viewModelComposerProvider;

  public final Provider<BuyRepository> buyRepositoryProvider;

  public final Provider<SearchDashboard> searchDashboardProvider;

  /**
   * Unlike the other dependencies, this subscriptions database handler is what sets this factory's
   * interactor apart for the subscriptions flow.
   */
  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider;

  /**
   * Parameter order, with the composer first, is repeated in create, get and the module method
   * call, so reordering one requires reordering all.
   */
  public SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory(
      SubscriptionsAgenciesModule module,
      Provider<AgenciesViewModelComposer> viewModelComposerProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider) {
    this.module = module;
    this.viewModelComposerProvider = viewModelComposerProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.isDowngradedGateUseCaseProvider = isDowngradedGateUseCaseProvider;
  }

  /**
   * Asks each provider once per call and caches nothing, so every call yields whatever the module
   * method creates from freshly requested values.
   */
  @Override
  public AgenciesInteractor get() {
    return provideAgenciesInteractor(module, viewModelComposerProvider.get(), buyRepositoryProvider.get(), searchDashboardProvider.get(), subscriptionsDBHandlerProvider.get(), isDowngradedGateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same parameters in the same order.
   */
  public static SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory create(
      SubscriptionsAgenciesModule module,
      Provider<AgenciesViewModelComposer> viewModelComposerProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider) {
    return new SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory(module, viewModelComposerProvider, buyRepositoryProvider, searchDashboardProvider, subscriptionsDBHandlerProvider, isDowngradedGateUseCaseProvider);
  }

  public static AgenciesInteractor provideAgenciesInteractor(SubscriptionsAgenciesModule instance,
      AgenciesViewModelComposer viewModelComposer, BuyRepository buyRepository,
      SearchDashboard searchDashboard, SubscriptionsDBHandler subscriptionsDBHandler,
      IsDowngradedGateUseCase isDowngradedGateUseCase) {
    // Throws NullPointerException if the module method returns null rather than handing a null
    // interactor to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAgenciesInteractor(viewModelComposer, buyRepository, searchDashboard, subscriptionsDBHandler, isDowngradedGateUseCase));
  }
}
