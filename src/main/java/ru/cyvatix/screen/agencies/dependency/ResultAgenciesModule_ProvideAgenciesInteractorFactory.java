package ru.cyvatix.screen.agencies.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.search.SearchDashboard;

/**
 * The results-screen version of the interactor factory. Unlike the subscriptions version, it takes
 * the search params and search data repositories and has no DB handler.
 */
public final class ResultAgenciesModule_ProvideAgenciesInteractorFactory implements Factory<AgenciesInteractor> {
  /**
   * A static helper that the generated component calls directly instead of going through a Factory
   * instance.
   */
  public static AgenciesInteractor provideAgenciesInteractor(ResultAgenciesModule instance,
      BuyRepository buyRepository, SearchParamsRepository searchParamsRepository,
      SearchDataRepository searchDataRepository, SearchDashboard searchDashboard,
      AgenciesViewModelComposer agenciesViewModelComposer,
      IsDowngradedGateUseCase isDowngradedGateUseCase) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideAgenciesInteractor(buyRepository, searchParamsRepository, searchDataRepository, searchDashboard, agenciesViewModelComposer, isDowngradedGateUseCase));
  }
}
