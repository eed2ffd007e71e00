/*
 * Produces AgenciesInteractor instances for the result agencies module in Dagger's factory form.
 * An instance holds the module and one Provider per dependency; get pulls a value from each
 * provider and passes them to the static provideAgenciesInteractor, which delegates to the module
 * method and rejects a null result. Code that already holds the six dependencies can call the
 * static method directly and skip the providers.
 */
package ru.cyvatix.screen.agencies.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.search.SearchDashboard;

public final class ResultAgenciesModule_ProvideAgenciesInteractorFactory implements Factory<AgenciesInteractor> {
  /**
   * Its provideAgenciesInteractor method builds the actual interactor; this class adds no
   * construction logic of its own.
   */
  public final ResultAgenciesModule module;

  /**
   * Providers are kept unresolved, and nothing is fetched from them until get is called.
   */
  public final Provider<BuyRepository> buyRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchDashboard> searchDashboardProvider;

  public final Provider<AgenciesViewModelComposer> agenciesViewModelComposerProvider;

  public final Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider;

  /**
   * Parameter order matches create and the module method: buy repository, search params, search
   * data, dashboard, composer, downgrade use case.
   */
  public ResultAgenciesModule_ProvideAgenciesInteractorFactory(ResultAgenciesModule module,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<AgenciesViewModelComposer> agenciesViewModelComposerProvider,
      Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider) {
    this.module = module;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.agenciesViewModelComposerProvider = agenciesViewModelComposerProvider;
    this.isDowngradedGateUseCaseProvider = isDowngradedGateUseCaseProvider;
  }

  /**
   * Each call asks every one of the six providers once, left to right, and caches nothing, so
   * whether two calls share objects depends only on those providers and the module method.
   */
  @Override
  public AgenciesInteractor get() {
    return provideAgenciesInteractor(module, buyRepositoryProvider.get(), searchParamsRepositoryProvider.get(), searchDataRepositoryProvider.get(), searchDashboardProvider.get(), agenciesViewModelComposerProvider.get(), isDowngradedGateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters in the same order.
   */
  public static ResultAgenciesModule_ProvideAgenciesInteractorFactory create(
      ResultAgenciesModule module, Provider<BuyRepository> buyRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<AgenciesViewModelComposer> agenciesViewModelComposerProvider,
      Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider) {
    return new ResultAgenciesModule_ProvideAgenciesInteractorFactory(module, buyRepositoryProvider, searchParamsRepositoryProvider, searchDataRepositoryProvider, searchDashboardProvider, agenciesViewModelComposerProvider, isDowngradedGateUseCaseProvider);
  }

  public static AgenciesInteractor provideAgenciesInteractor(ResultAgenciesModule instance,
      BuyRepository buyRepository, SearchParamsRepository searchParamsRepository,
      SearchDataRepository searchDataRepository, SearchDashboard searchDashboard,
      AgenciesViewModelComposer agenciesViewModelComposer,
      IsDowngradedGateUseCase isDowngradedGateUseCase) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideAgenciesInteractor(buyRepository, searchParamsRepository, searchDataRepository, searchDashboard, agenciesViewModelComposer, isDowngradedGateUseCase));
  }
}
