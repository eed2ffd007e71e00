/*
 * Wires the aircraft filter picker. It bridges the filters repository, device data provider and
 * app router from an AppComponent, and builds V1 and V2 interactor providers from the same
 * repository and device data. Nothing here memoizes the interactor: it is resolved through
 * AircraftsModule each time a presenter is made, which is why the module is kept as a field.
 * initialize runs inside the constructor, so the providers are ready before the Factory hands out
 * the component, and getPresenter returns a new presenter per call.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerAircraftFiltersPickerComponent implements AircraftFiltersPickerComponent {
  /**
   * Kept because interactor() needs the module on each call, not just once at setup.
   */
  public final AircraftsModule aircraftsModule;

  public final AppComponent appComponent;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<AircraftFiltersPickerInteractorV1> aircraftFiltersPickerInteractorV1Provider;

  public Provider<AircraftFiltersPickerInteractorV2> aircraftFiltersPickerInteractorV2Provider;

  private DaggerAircraftFiltersPickerComponent(AircraftsModule aircraftsModuleParam,
      AppComponent appComponentParam) {
    this.aircraftsModule = aircraftsModuleParam;
    this.appComponent = appComponentParam;
    initialize(aircraftsModuleParam, appComponentParam);
  }

  public static AircraftFiltersPickerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The bridge providers are assigned first because the V1 and V2 factories capture them
   * immediately. Swapping the order would hand those factories null fields.
   */
  public final void initialize(final AircraftsModule aircraftsModuleParam,
      final AppComponent appComponentParam) {
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    this.aircraftFiltersPickerInteractorV1Provider = AircraftFiltersPickerInteractorV1_Factory.create(filtersRepositoryProvider, deviceDataProvider);
    this.aircraftFiltersPickerInteractorV2Provider = AircraftFiltersPickerInteractorV2_Factory.create(filtersRepositoryProvider, deviceDataProvider);
  }

  @Override
  public AircraftFiltersPickerContract.Presenter getPresenter() {
    return aircraftFiltersPickerPresenter();
  }

  /**
   * Caches nothing: each call goes to AircraftsModule with both variant providers, so whether
   * presenters share an interactor depends on that module.
   */
  public final AircraftFiltersPickerContract.Interactor interactor() {
    return AircraftsModule_InteractorFactory.interactor(aircraftsModule, aircraftFiltersPickerInteractorV1Provider, aircraftFiltersPickerInteractorV2Provider);
  }

  /**
   * Builds a presenter from a freshly resolved interactor and the router; a null router from
   * AppComponent throws NullPointerException.
   */
  public final AircraftFiltersPickerPresenter aircraftFiltersPickerPresenter() {
    return new AircraftFiltersPickerPresenter(interactor(), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public static final class Factory implements AircraftFiltersPickerComponent.Factory {
    private Factory() {
    }

    /**
     * Fails fast with NullPointerException on a null AppComponent, then pairs it with a new
     * AircraftsModule for this component.
     */
    @Override
    public AircraftFiltersPickerComponent create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new DaggerAircraftFiltersPickerComponent(new AircraftsModule(), appComponent);
    }
  }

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

  /**
   * Like the repository bridge above, asks AppComponent on every get() and throws
   * NullPointerException on a null result.
   */
  public static class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider());
    }
  }
}
