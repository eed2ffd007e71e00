/*
 * Wires the agency filter picker. It bridges the filters repository, dev settings and app router
 * from an AppComponent, builds two interactor variants from the same repository and settings, and
 * lets AgenciesModule turn them into one interactor. The constructor runs initialize, so every
 * provider field is set before the Factory returns the component. The interactor sits behind
 * DoubleCheck, so all presenters from one component share one interactor, while getPresenter
 * builds a new presenter on each call.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.preferences.DevSettings;

public final class DaggerAgencyFiltersPickerComponent implements AgencyFiltersPickerComponent {
  public final AppComponent appComponent;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<DevSettings> devSettingsProvider;

  public Provider<AgencyFiltersPickerInteractorV1> agencyFiltersPickerInteractorV1Provider;

  public Provider<AgencyFiltersPickerInteractorV2> agencyFiltersPickerInteractorV2Provider;

  /**
   * Memoized: the first get() builds the interactor through AgenciesModule, and later calls return
   * that same object.
   */
  public Provider<AgencyFiltersPickerContract.Interactor> interactorProvider;

  private DaggerAgencyFiltersPickerComponent(AgenciesModule agenciesModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(agenciesModuleParam, appComponentParam);
  }

  public static AgencyFiltersPickerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters because each factory captures the providers it is given at once. The bridges
   * must exist before the V1 and V2 factories, and both variants before the module factory. The
   * module is captured inside the module factory here, so no field keeps it.
   */
  public final void initialize(final AgenciesModule agenciesModuleParam,
      final AppComponent appComponentParam) {
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.devSettingsProvider = new ru_cyvatix_di_AppComponent_devSettings(appComponentParam);
    this.agencyFiltersPickerInteractorV1Provider = AgencyFiltersPickerInteractorV1_Factory.create(filtersRepositoryProvider, devSettingsProvider);
    this.agencyFiltersPickerInteractorV2Provider = AgencyFiltersPickerInteractorV2_Factory.create(filtersRepositoryProvider, devSettingsProvider);
    this.interactorProvider = DoubleCheck.provider(AgenciesModule_InteractorFactory.create(agenciesModuleParam, agencyFiltersPickerInteractorV1Provider, agencyFiltersPickerInteractorV2Provider));
  }

  @Override
  public AgencyFiltersPickerContract.Presenter getPresenter() {
    return agencyFiltersPickerPresenter();
  }

  /**
   * Pairs the shared interactor with the router read from AppComponent at this moment; a null
   * router throws NullPointerException.
   */
  public final AgencyFiltersPickerPresenter agencyFiltersPickerPresenter() {
    return new AgencyFiltersPickerPresenter(interactorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public static final class Factory implements AgencyFiltersPickerComponent.Factory {
    private Factory() {
    }

    /**
     * Rejects a null AppComponent with NullPointerException before anything is built, and gives
     * each component its own new AgenciesModule.
     */
    @Override
    public AgencyFiltersPickerComponent create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new DaggerAgencyFiltersPickerComponent(new AgenciesModule(), appComponent);
    }
  }

  /**
   * Asks AppComponent for the repository on every get() without caching it, and throws
   * NullPointerException if AppComponent returns null. The devSettings bridge below works the same
   * way.
   */
  public static class ru_cyvatix_di_AppComponent_filtersRepository implements Provider<FiltersRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filtersRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.filtersRepository());
    }
  }

  public static class ru_cyvatix_di_AppComponent_devSettings implements Provider<DevSettings> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_devSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DevSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.devSettings());
    }
  }
}
