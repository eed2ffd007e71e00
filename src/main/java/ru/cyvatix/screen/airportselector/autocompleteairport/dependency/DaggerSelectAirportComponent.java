/*
 * Builds the select-airport presenter from an AppComponent, a FragmentModule and a
 * shouldDisplayServices flag. The nested Factory null-checks the inputs and stores them. Each
 * getSelectAirportPresenter call then constructs a new interactor, router and set of repositories,
 * taking shared dependencies from the AppComponent. Nothing is cached, so two presenter requests
 * yield two independent object graphs.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.dependency;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.autocomplete.AutocompleteSearchRepository;
import ru.cyvatix.repositories.history.HistorySearchRepository;
import ru.cyvatix.screen.airportselector.autocompleteairport.interactor.SelectAirportInteractor;
import ru.cyvatix.screen.airportselector.autocompleteairport.presenter.SelectAirportPresenter;
import ru.cyvatix.screen.airportselector.autocompleteairport.router.SelectAirportRouter;
import ru.cyvatix.screen.airportselector.repository.AutocompleteItemsRepository;

public final class DaggerSelectAirportComponent implements SelectAirportComponent {
  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  /**
   * Boxed flag that is always set from the primitive argument of create, so it is never null here.
   */
  public final Boolean shouldDisplayServices;

  private DaggerSelectAirportComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam, Boolean shouldDisplayServicesParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
    this.shouldDisplayServices = shouldDisplayServicesParam;
  }

  public static SelectAirportComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Every AppComponent dependency is wrapped in checkNotNullFromComponent, so a null from the
   * component fails at build time rather than inside the repository.
   */
  public final AutocompleteSearchRepository autocompleteSearchRepository() {
    return new AutocompleteSearchRepository(Preconditions.checkNotNullFromComponent(appComponent.placesService()), Preconditions.checkNotNullFromComponent(appComponent.placesRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), Preconditions.checkNotNullFromComponent(appComponent.getUnitSystemFormatter()));
  }

  public final HistorySearchRepository historySearchRepository() {
    return new HistorySearchRepository(Preconditions.checkNotNullFromComponent(appComponent.placesRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final AutocompleteItemsRepository autocompleteItemsRepository() {
    return new AutocompleteItemsRepository(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public final SelectAirportInteractor selectAirportInteractor() {
    // Each call creates fresh search, history and item repositories through the helper methods
    // above, so they are not shared with any other interactor.
    return new SelectAirportInteractor(autocompleteSearchRepository(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), historySearchRepository(), autocompleteItemsRepository(), Preconditions.checkNotNullFromComponent(appComponent.locationSearchRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()), Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  public final SelectAirportRouter selectAirportRouter() {
    // The main-activity provider comes from the fragment module through its static provider
    // method, while navigation helpers come from the AppComponent.
    return new SelectAirportRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.routerRegistry()));
  }

  @Override
  public SelectAirportPresenter getSelectAirportPresenter() {
    // The flag is forwarded as stored; a new interactor and router are built for every presenter.
    return new SelectAirportPresenter(selectAirportInteractor(), selectAirportRouter(), Preconditions.checkNotNullFromComponent(appComponent.statsPrefsRepository()), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), shouldDisplayServices);
  }

  public static final class Factory implements SelectAirportComponent.Factory {
    private Factory() {
    }

    @Override
    public SelectAirportComponent create(AppComponent appComponent, FragmentModule module,
        boolean shouldDisplayServices) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(module);
      // The primitive argument is autoboxed before this check, so it cannot fail.
      Preconditions.checkNotNull(shouldDisplayServices);
      // The constructor takes the module before the AppComponent, the reverse of create's
      // parameter order.
      return new DaggerSelectAirportComponent(module, appComponent, shouldDisplayServices);
    }
  }
}
