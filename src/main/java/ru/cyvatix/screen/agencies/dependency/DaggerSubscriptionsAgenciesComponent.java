/*
 * Builds the agencies screen presenter for the subscriptions flow from an application-level
 * component and a fragment module. A caller gets the Builder, supplies both the AppComponent and
 * the FragmentModule, then calls build; getAgenciesPresenter then wires the interactor, router,
 * statistics and app-wide services into a new presenter. Nothing is cached: every helper method
 * constructs fresh objects on each call, so two presenters never share an interactor, router or
 * statistics object built here. Every value taken from AppComponent passes a not-null check, so a
 * null provision fails with an exception while the graph is being built.
 */
package ru.cyvatix.screen.agencies.dependency;

import android.content.SharedPreferences;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository;
import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

import ru.cyvatix.BusProvider;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter;
import ru.cyvatix.screen.agencies.router.AgenciesRouter;
import ru.cyvatix.screen.agencies.statistics.AgenciesStatistics;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerSubscriptionsAgenciesComponent implements SubscriptionsAgenciesComponent {
  /**
   * Created by build with its no-argument constructor, so the Builder offers no way to supply a
   * different instance; only agenciesInteractor reads it.
   */
  public final SubscriptionsAgenciesModule subscriptionsAgenciesModule;

  /**
   * Source of every application-wide dependency; its provision methods are called again each time
   * a dependent object is built.
   */
  public final AppComponent appComponent;

  /**
   * Read only to obtain the main activity provider handed to AgenciesRouter.
   */
  public final FragmentModule fragmentModule;

  /**
   * Private so instances come only from Builder.build, which has already checked that the app
   * component and fragment module are set.
   */
  private DaggerSubscriptionsAgenciesComponent(FragmentModule fragmentModuleParam,
      SubscriptionsAgenciesModule subscriptionsAgenciesModuleParam,
      AppComponent appComponentParam) {
    this.subscriptionsAgenciesModule = subscriptionsAgenciesModuleParam;
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static SubscriptionsAgenciesComponent.Builder builder() {
    return new DaggerSubscriptionsAgenciesComponent.Builder();
  }

  /**
   * Builds a new repository on every call, and agenciesViewModelComposer calls it, so each
   * composer gets its own AutofillRepository.
   */
  public final AutofillRepository autofillRepository() {
    return new AutofillRepository(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
  }

  public final AgenciesViewModelComposer agenciesViewModelComposer() {
    return new AgenciesViewModelComposer(Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), autofillRepository(), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  /**
   * Each call wraps whatever gates-downgrade repository AppComponent returns in a new use case,
   * which isDowngradedGateUseCase then wraps again.
   */
  public final GetGatesDowngradeOptionsUseCase getGatesDowngradeOptionsUseCase(
      ) {
    return new GetGatesDowngradeOptionsUseCase(Preconditions.checkNotNullFromComponent(appComponent.gatesDowngradeRepository()));
  }

  public final IsDowngradedGateUseCase isDowngradedGateUseCase() {
    return new IsDowngradedGateUseCase(getGatesDowngradeOptionsUseCase());
  }

  /**
   * Calls the module factory's static method directly instead of going through Provider objects,
   * passing a freshly built composer and downgrade use case; that static method throws if the
   * module returns null.
   */
  public final AgenciesInteractor agenciesInteractor() {
    return SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory.provideAgenciesInteractor(subscriptionsAgenciesModule, agenciesViewModelComposer(), Preconditions.checkNotNullFromComponent(appComponent.buyRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), Preconditions.checkNotNullFromComponent(appComponent.subscriptionsDBHandler()), isDowngradedGateUseCase());
  }

  /**
   * The activity provider comes from the FragmentModule factory, so the router is tied to the
   * fragment this component was built for.
   */
  public final AgenciesRouter agenciesRouter() {
    return new AgenciesRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  /**
   * A new BrowserStatistics is made inside every browserStatisticsInteractor call rather than
   * shared.
   */
  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.searchStatistics()), Preconditions.checkNotNullFromComponent(appComponent.statisticsMapper()), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * browserStatisticsPersistentData is requested from AppComponent twice per call, once here and
   * once inside browserStatistics, so both objects get whatever those two separate calls return.
   */
  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    return new BrowserStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()), Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository()), browserStatistics(), Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  public final AgenciesStatistics agenciesStatistics() {
    return new AgenciesStatistics(browserStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * Entry point of the component, and each call builds a complete new graph. Trace:
   * AutofillRepository feeds AgenciesViewModelComposer, GetGatesDowngradeOptionsUseCase feeds
   * IsDowngradedGateUseCase, both go to the interactor, BrowserStatistics feeds
   * BrowserStatisticsInteractor and then AgenciesStatistics, and the presenter receives nine
   * arguments in total.
   */
  @Override
  public AgenciesPresenter getAgenciesPresenter() {
    return new AgenciesPresenter(agenciesInteractor(), agenciesRouter(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()), agenciesStatistics(), Preconditions.checkNotNullFromComponent(appComponent.eventBus()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  /**
   * Setters may be called in any order and more than once, with the last value kept, and build may
   * be called repeatedly, each time giving a separate component with its own new module.
   */
  public static final class Builder implements SubscriptionsAgenciesComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    /**
     * Interface-typed variant of setAppComponent, so callers holding only the
     * SubscriptionsAgenciesComponent.Builder type can still chain calls.
     */
    @Override
    public SubscriptionsAgenciesComponent.Builder appComponent(AppComponent appComponentParam) {
      setAppComponent(appComponentParam);
      return this;
    }

    @Override
    public SubscriptionsAgenciesComponent.Builder fragmentModule(
        FragmentModule fragmentModuleParam) {
      setFragmentModule(fragmentModuleParam);
      return this;
    }

    /**
     * Rejects null at once with an exception instead of leaving the failure to build.
     */
    public DaggerSubscriptionsAgenciesComponent.Builder setAppComponent(
        AppComponent appComponentParam) {
      Preconditions.checkNotNull(appComponentParam);
      this.appComponent = appComponentParam;
      return this;
    }

    public DaggerSubscriptionsAgenciesComponent.Builder setFragmentModule(
        FragmentModule fragmentModuleParam) {
      Preconditions.checkNotNull(fragmentModuleParam);
      this.fragmentModule = fragmentModuleParam;
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if an input was never set; for example,
     * calling build after only appComponent(...) fails on FragmentModule.
     */
    @Override
    public SubscriptionsAgenciesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // Argument order follows the private constructor: the fragment module first, then the new
      // module, then the app component.
      return new DaggerSubscriptionsAgenciesComponent(fragmentModule, new SubscriptionsAgenciesModule(), appComponent);
    }
  }
}
