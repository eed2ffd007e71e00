/*
 * Builds the presenter for the airport filter picker screen from services on an AppComponent.
 * Callers use factory().create(appComponent). The constructor stores the module and AppComponent,
 * then initialize wraps the filters repository and device data as Providers and passes them to the
 * V1 and V2 interactor factories. Each getPresenter call builds a new presenter. Its interactor is
 * picked by AirportsModule from those two providers, and its router comes from the app.
 */
package cyvatix.flights.search.filters.presentation.airports.picker;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerAirportFiltersPickerComponent implements AirportFiltersPickerComponent {
	public final AirportsModule airportsModule;

	public final AppComponent appComponent;

	public Provider<FiltersRepository> filtersRepositoryProvider;

	public Provider<DeviceDataProvider> deviceDataProvider;

	public Provider<AirportFiltersPickerInteractorV1> airportFiltersPickerInteractorV1Provider;

	public Provider<AirportFiltersPickerInteractorV2> airportFiltersPickerInteractorV2Provider;

	private DaggerAirportFiltersPickerComponent(AirportsModule airportsModuleParam, AppComponent appComponentParam) {

		this.airportsModule = airportsModuleParam;
		this.appComponent = appComponentParam;
		// The provider fields stay null until initialize returns, so interactor() must not be
		// reached before this call.
		initialize(airportsModuleParam, appComponentParam);

	}

	public static AirportFiltersPickerComponent.Factory factory() {
		return new Factory();
	}

	/**
	 * V1 and V2 are passed as Providers rather than instances, which leaves any construction to
	 * AirportsModule_InteractorFactory.
	 */
	public final AirportFiltersPickerContract.Interactor interactor() {

		return AirportsModule_InteractorFactory.interactor(

				airportsModule,

				airportFiltersPickerInteractorV1Provider,

				airportFiltersPickerInteractorV2Provider);

	}

	public final AirportFiltersPickerPresenter airportFiltersPickerPresenter() {

		// A new presenter is made on every call; checkNotNullFromComponent throws
		// NullPointerException if appComponent returns a null router.
		return new AirportFiltersPickerPresenter(

				interactor(),

				Preconditions.checkNotNullFromComponent(appComponent.appRouter()));

	}

	@SuppressWarnings("unchecked")
	public final void initialize(final AirportsModule airportsModuleParam, final AppComponent appComponentParam) {

		this.filtersRepositoryProvider =

				new ru_cyvatix_di_AppComponent_filtersRepository(

						appComponentParam);

		this.deviceDataProvider =

				new ru_cyvatix_di_AppComponent_deviceDataProvider(

						appComponentParam);

		// The interactor factories take the two provider references, so both must be assigned
		// above; swapping the order would hand them nulls.
		this.airportFiltersPickerInteractorV1Provider =

				AirportFiltersPickerInteractorV1_Factory.create(

						filtersRepositoryProvider,

						deviceDataProvider);

		this.airportFiltersPickerInteractorV2Provider =

				AirportFiltersPickerInteractorV2_Factory.create(

						filtersRepositoryProvider,

						deviceDataProvider);

	}

	@Override
	public AirportFiltersPickerContract.Presenter getPresenter() {
		return airportFiltersPickerPresenter();
	}

	public static final class Factory implements AirportFiltersPickerComponent.Factory {
		private Factory() {
		}

		@Override
		public AirportFiltersPickerComponent create(AppComponent appComponent) {
			// A null AppComponent fails here, before any wiring; the AirportsModule is always a
			// new instance that callers cannot supply.
			Preconditions.checkNotNull(appComponent);
			return new DaggerAirportFiltersPickerComponent(new AirportsModule(), appComponent);
		}
	}

	/**
	 * Asks appComponent for device data on every get(), not while wiring, so a null result fails
	 * only at use.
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

	/**
	 * Defers to appComponent.filtersRepository() on each get(), in the same way as the device data
	 * adapter.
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
}
