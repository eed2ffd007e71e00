/*
 * Wires the airline filter picker. Providers bridge the filters repository and device data from an
 * AppComponent, and V1 and V2 interactor providers are built on top of them. AirlinesModule
 * resolves the interactor each time a presenter is requested, and this class memoizes nothing.
 * initialize runs in the constructor, so every provider is set before the Factory returns, and
 * each getPresenter call gives a new presenter.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerAirlineFiltersPickerComponent implements AirlineFiltersPickerComponent {
  public final AppComponent appComponent;

  /**
   * Stored so interactor() can pass it to AirlinesModule each time a presenter is built.
   */
  public final AirlinesModule airlinesModule;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<AirlineFiltersPickerInteractorV1> airlineFiltersPickerInteractorV1Provider;

  public Provider<AirlineFiltersPickerInteractorV2> airlineFiltersPickerInteractorV2Provider;

  private DaggerAirlineFiltersPickerComponent(AirlinesModule airlinesModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.airlinesModule = airlinesModuleParam;
    initialize(airlinesModuleParam, appComponentParam);
  }

  public static AirlineFiltersPickerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The repository and device data bridges must be created before the two variant factories, which
   * keep references to them. Both variants share those same two providers.
   */
  public final void initialize(final AirlinesModule airlinesModuleParam,
      final AppComponent appComponentParam) {
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    this.airlineFiltersPickerInteractorV1Provider = AirlineFiltersPickerInteractorV1_Factory.create(filtersRepositoryProvider, deviceDataProvider);
    this.airlineFiltersPickerInteractorV2Provider = AirlineFiltersPickerInteractorV2_Factory.create(filtersRepositoryProvider, deviceDataProvider);
  }

  @Override
  public AirlineFiltersPickerContract.Presenter getPresenter() {
    return airlineFiltersPickerPresenter();
  }

  /**
   * Each call asks AirlinesModule afresh and passes both variant providers; this class holds no
   * interactor of its own.
   */
  public final AirlineFiltersPickerContract.Interactor interactor() {
    return AirlinesModule_InteractorFactory.interactor(airlinesModule, airlineFiltersPickerInteractorV1Provider, airlineFiltersPickerInteractorV2Provider);
  }

  /**
   * This presenter takes the router first and the interactor second, the reverse of the agency and
   * aircraft presenters. Java evaluates arguments left to right, so a null router throws
   * NullPointerException before interactor() runs.
   */
  public final AirlineFiltersPickerPresenter airlineFiltersPickerPresenter() {
    return new AirlineFiltersPickerPresenter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()), interactor());
  }

  public static final class Factory implements AirlineFiltersPickerComponent.Factory {
    private Factory() {
    }

    /**
     * Throws NullPointerException on a null AppComponent; otherwise pairs it with a new
     * AirlinesModule.
     */
    @Override
    public AirlineFiltersPickerComponent create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new DaggerAirlineFiltersPickerComponent(new AirlinesModule(), appComponent);
    }
  }

  /**
   * Asks AppComponent on every get() without caching and rejects a null result with
   * NullPointerException. The device data bridge below does the same.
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
