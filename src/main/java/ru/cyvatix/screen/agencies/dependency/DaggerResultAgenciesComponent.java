/*
 * Assembles the presenter for the agencies results screen from objects exposed by an AppComponent
 * and a FragmentModule. Each accessor builds its object with new or a module method and passes it
 * up the chain, so getAgenciesPresenter builds a new object graph on every call and nothing is
 * cached between calls. Every value taken from appComponent goes through
 * checkNotNullFromComponent, which throws if the component returns null. The nested Builder
 * collects both dependencies, and build creates the component only once both are set.
 */
package ru.cyvatix.screen.agencies.dependency;

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter;
import ru.cyvatix.screen.agencies.router.AgenciesRouter;
import ru.cyvatix.screen.agencies.statistics.AgenciesStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;

public final class DaggerResultAgenciesComponent implements ResultAgenciesComponent {
  public final FragmentModule fragmentModule;

  public final ResultAgenciesModule resultAgenciesModule;

  public final AppComponent appComponent;

  /**
   * The constructor is private, so instances come only from Builder.build, which checks that the
   * FragmentModule and the AppComponent are set.
   */
  private DaggerResultAgenciesComponent(FragmentModule fragmentModuleParam,
      ResultAgenciesModule resultAgenciesModuleParam, AppComponent appComponentParam) {
    this.resultAgenciesModule = resultAgenciesModuleParam;
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static ResultAgenciesComponent.Builder builder() {
    return new DaggerResultAgenciesComponent.Builder();
  }

  public final AutofillRepository autofillRepository() {
    // A new repository is built each time a composer is made, from the app's shared preferences
    // and its mobile info service.
    return new AutofillRepository(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
  }

  public final AgenciesViewModelComposer agenciesViewModelComposer() {
    return new AgenciesViewModelComposer(Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), autofillRepository(), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public final GetGatesDowngradeOptionsUseCase getGatesDowngradeOptionsUseCase() {
    return new GetGatesDowngradeOptionsUseCase(Preconditions.checkNotNullFromComponent(appComponent.gatesDowngradeRepository()));
  }

  public final IsDowngradedGateUseCase isDowngradedGateUseCase() {
    // Each call wraps a new GetGatesDowngradeOptionsUseCase, which in turn wraps the gates
    // downgrade repository taken from the app component.
    return new IsDowngradedGateUseCase(getGatesDowngradeOptionsUseCase());
  }

  public final AgenciesInteractor agenciesInteractor() {
    // Unlike the other accessors, the interactor comes from ResultAgenciesModule's provide method,
    // so that method decides its concrete setup; a new composer and downgrade use case are built
    // for it on every call.
    return ResultAgenciesModule_ProvideAgenciesInteractorFactory.provideAgenciesInteractor(resultAgenciesModule, Preconditions.checkNotNullFromComponent(appComponent.buyRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), agenciesViewModelComposer(), isDowngradedGateUseCase());
  }

  public final AgenciesRouter agenciesRouter() {
    // The main activity provider comes from the fragment module, which ties the router to the
    // fragment this component was built for.
    return new AgenciesRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.searchStatistics()), Preconditions.checkNotNullFromComponent(appComponent.statisticsMapper()), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    return new BrowserStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()), Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository()), browserStatistics(), Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  public final AgenciesStatistics agenciesStatistics() {
    // A separate BrowserStatisticsInteractor and BrowserStatistics are built for each call, and
    // statisticsTracker is fetched from the app component both here and in browserStatistics.
    return new AgenciesStatistics(browserStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  @Override
  public AgenciesPresenter getAgenciesPresenter() {
    // Each call returns a new presenter with new interactor, router and statistics objects, while
    // deviceDataProvider, searchDataRepository, searchParamsRepository and rxSchedulers are
    // fetched from the app component again instead of being reused from the accessors above.
    return new AgenciesPresenter(agenciesInteractor(), agenciesRouter(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()), agenciesStatistics(), Preconditions.checkNotNullFromComponent(appComponent.eventBus()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  public static final class Builder implements ResultAgenciesComponent.Builder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public ResultAgenciesComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public ResultAgenciesComponent.Builder fragmentModule(FragmentModule fragmentModule) {
      setFragmentModule(fragmentModule);
      return this;
    }

    public DaggerResultAgenciesComponent.Builder setAppComponent(AppComponent appComponent) {
      // A null argument is rejected here with a NullPointerException, before build is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerResultAgenciesComponent.Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public ResultAgenciesComponent build() {
      // If either dependency is left unset, build throws an IllegalStateException that names the
      // missing class.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // ResultAgenciesModule is created here with its no-argument constructor, so callers cannot
      // supply their own instance.
      return new DaggerResultAgenciesComponent(fragmentModule, new ResultAgenciesModule(), appComponent);
    }
  }
}
