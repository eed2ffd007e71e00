/*
 * Builds the presenter for the segment filters screen from an AppComponent and a FragmentModule.
 * Callers go through builder(), set both dependencies and call build(), which adds a new
 * SegmentFiltersModule and a new ViewStateFactoryModule. The constructor stores all four, then
 * initialize wires the filters repository into the V1 and V2 interactor providers. Each
 * getPresenter call builds a presenter from four parts: an interactor chosen by
 * SegmentFiltersModule, a view-state factory chosen by ViewStateFactoryModule from a v1 and a v2
 * candidate, a router, and the app build info. Every other service is read from AppComponent at
 * the moment each object is built.
 */
package cyvatix.flights.search.filters.presentation.segment.details;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository;
import cyvatix.flights.search.engine.repository.SearchResultRepository;
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository;
import cyvatix.flights.search.filters.di.internal.ViewStateFactoryModule;
import cyvatix.flights.search.filters.di.internal.ViewStateFactoryModule_ProvideViewStateFactoryFactory;
import cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerSegmentFiltersComponent implements SegmentFiltersComponent {
	public final ViewStateFactoryModule viewStateFactoryModule;

	public final SegmentFiltersModule segmentFiltersModule;

	public final AppComponent appComponent;

	public final FragmentModule fragmentModule;

	public Provider<FiltersRepository> filtersRepositoryProvider;

	public Provider<SegmentFiltersInteractorV1> segmentFiltersInteractorV1Provider;

	public Provider<SegmentFiltersInteractorV2> segmentFiltersInteractorV2Provider;

	private DaggerSegmentFiltersComponent(SegmentFiltersModule segmentFiltersModuleParam,
			ViewStateFactoryModule viewStateFactoryModuleParam, FragmentModule fragmentModuleParam,
			AppComponent appComponentParam) {

		this.segmentFiltersModule = segmentFiltersModuleParam;
		this.viewStateFactoryModule = viewStateFactoryModuleParam;
		this.appComponent = appComponentParam;
		this.fragmentModule = fragmentModuleParam;
		// initialize fills the provider fields, so none of the accessors below may run before this
		// line.
		initialize(segmentFiltersModuleParam, viewStateFactoryModuleParam, fragmentModuleParam, appComponentParam);

	}

	public static SegmentFiltersComponent.Builder builder() {
		return new DaggerSegmentFiltersComponent.Builder();
	}

	/**
	 * V1 and V2 go in as Providers, so SegmentFiltersModule_InteractorFactory alone decides which
	 * interactor is used.
	 */
	public final SegmentFiltersContract.Interactor interactor() {

		return SegmentFiltersModule_InteractorFactory.interactor(

				segmentFiltersModule,

				segmentFiltersInteractorV1Provider,

				segmentFiltersInteractorV2Provider);

	}

	/**
	 * Eight values are read from appComponent at call time, and each is null-checked. They go in
	 * by position, so their order must match the v1 constructor's parameters.
	 */
	public final FiltersViewStateFactory filtersViewStateFactory2() {

		return new FiltersViewStateFactory(

				Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()),

				Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()),

				Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()),

				Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()),

				Preconditions.checkNotNullFromComponent(appComponent.sortTypeRepository()),

				Preconditions.checkNotNullFromComponent(appComponent.filtersPreviousStateRepository()),

				Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()),

				Preconditions.checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository()));

	}

	/**
	 * A new use case is made on every call, over the app's search result repository; only
	 * filtersViewStateFactory3 uses it.
	 */
	public final GetSearchResultUseCase getSearchResultUseCase() {

		return new GetSearchResultUseCase(

				Preconditions.checkNotNullFromComponent(appComponent.searchResultRepository()));

	}

	/**
	 * Unlike v1, the v2 factory takes the last-started-search sign repository and a
	 * GetSearchResultUseCase, and no blocking places repository.
	 */
	public final cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory filtersViewStateFactory3() {

		return new cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory(

				Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()),

				Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()),

				Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()),

				Preconditions.checkNotNullFromComponent(appComponent.lastStartedSearchSignRepository()),

				getSearchResultUseCase(),

				Preconditions.checkNotNullFromComponent(appComponent.sortTypeRepository()),

				Preconditions.checkNotNullFromComponent(appComponent.filtersPreviousStateRepository()),

				Preconditions.checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository()));

	}

	/**
	 * Both the v1 and v2 factories are fully built on every call before the module picks one. Each
	 * call therefore pays for both sets of lookups on appComponent, and a null from a service
	 * needed by either one throws, even when that factory would not be chosen.
	 */
	public final cyvatix.flights.search.filters.presentation.FiltersViewStateFactory filtersViewStateFactory() {

		return ViewStateFactoryModule_ProvideViewStateFactoryFactory.provideViewStateFactory(

				viewStateFactoryModule,

				filtersViewStateFactory2(),

				filtersViewStateFactory3());

	}

	/**
	 * Joins the app-wide router with the main activity provider taken from the FragmentModule
	 * given to the builder.
	 */
	public final SegmentFiltersRouter segmentFiltersRouter() {

		return new SegmentFiltersRouter(

				Preconditions.checkNotNullFromComponent(appComponent.appRouter()),

				FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule));

	}

	public final SegmentFiltersPresenter segmentFiltersPresenter() {

		// The view-state factory and the router are built again for every presenter, so no two
		// presenters share those instances.
		return new SegmentFiltersPresenter(

				interactor(),

				filtersViewStateFactory(),

				segmentFiltersRouter(),

				Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));

	}

	@SuppressWarnings("unchecked")
	public final void initialize(final SegmentFiltersModule segmentFiltersModuleParam,
			final ViewStateFactoryModule viewStateFactoryModuleParam, final FragmentModule fragmentModuleParam,
			final AppComponent appComponentParam) {

		this.filtersRepositoryProvider =

				new ru_cyvatix_di_AppComponent_filtersRepository(

						appComponentParam);

		this.segmentFiltersInteractorV1Provider =

				SegmentFiltersInteractorV1_Factory.create(

						filtersRepositoryProvider);

		// Both interactor factories read the same filtersRepositoryProvider, so it must be
		// assigned above them.
		this.segmentFiltersInteractorV2Provider =

				SegmentFiltersInteractorV2_Factory.create(

						filtersRepositoryProvider);

	}

	@Override
	public SegmentFiltersContract.Presenter getPresenter() {
		return segmentFiltersPresenter();
	}

	public static final class Builder implements SegmentFiltersComponent.Builder {
		public AppComponent appComponent;

		public FragmentModule fragmentModule;

		private Builder() {
		}

		@Override
		public SegmentFiltersComponent.Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public SegmentFiltersComponent.Builder fragmentModule(FragmentModule fragmentModule) {
			this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
			return this;
		}

		/**
		 * These setters write the same fields as the interface setters but return the concrete
		 * Builder type. Whichever setter runs last wins.
		 */
		public DaggerSegmentFiltersComponent.Builder appComponent_2(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		public DaggerSegmentFiltersComponent.Builder fragmentModule_2(FragmentModule fragmentModule) {
			this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
			return this;
		}

		@Override
		public SegmentFiltersComponent build() {
			// If a setter was never called, build throws IllegalStateException, and no component
			// is created. The setters already reject null with NullPointerException.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
			return new DaggerSegmentFiltersComponent(new SegmentFiltersModule(), new ViewStateFactoryModule(),
					fragmentModule, appComponent);
		}
	}

	/**
	 * Defers to appComponent.filtersRepository() on each get(), so the repository is fetched when
	 * used, not while wiring.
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
