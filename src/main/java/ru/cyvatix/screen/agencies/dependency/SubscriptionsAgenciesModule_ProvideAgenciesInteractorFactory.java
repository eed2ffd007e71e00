package ru.cyvatix.screen.agencies.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

/**
 * The subscriptions-screen version of the interactor factory. It passes the subscriptions DB
 * handler in place of the search repositories.
 */
public final class SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory implements Factory<AgenciesInteractor> {
  public static AgenciesInteractor provideAgenciesInteractor(SubscriptionsAgenciesModule instance,
      AgenciesViewModelComposer viewModelComposer, BuyRepository buyRepository,
      SearchDashboard searchDashboard, SubscriptionsDBHandler subscriptionsDBHandler,
      IsDowngradedGateUseCase isDowngradedGateUseCase) {
    // The argument order follows the module method's parameters. A null result from the module
    // throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAgenciesInteractor(viewModelComposer, buyRepository, searchDashboard, subscriptionsDBHandler, isDowngradedGateUseCase));
  }
}
