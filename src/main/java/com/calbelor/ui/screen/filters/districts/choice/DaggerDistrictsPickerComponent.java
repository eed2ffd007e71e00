/*
 * Builds a districts picker presenter from a DistrictsPickerDependencies object and a
 * FiltersModule created per component. initialize wraps five dependency accessors in Provider
 * adapters. It combines them with module-provided Filters and Sort into a memoized
 * FiltersInteractor. presenter is not memoized: each call assembles a new
 * DistrictsFilterInteractor through districtsFilterInteractor and filters, and reuses only the
 * shared FiltersInteractor. The dependencies object is called both through the adapters and
 * directly, so it must stay usable for the component's lifetime.
 */
package com.calbelor.ui.screen.filters.districts.choice;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideSortFactory;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersInteractor_Factory;
import com.calbelor.ui.screen.filters.districts.DistrictsFilterInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistrictsPickerComponent implements DistrictsPickerComponent {

  /**
   * Created fresh for each component in Factory.create. It is used both by filters() and by the
   * Filters and Sort provider factories.
   */
  public final FiltersComponent.FiltersModule filtersModule;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<Filters> provideFiltersProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<Sort> provideSortProvider;

  public Provider<StringProvider> stringProvider;

  /**
   * Wrapped in DoubleCheck, so one FiltersInteractor is built on the first get and shared by each
   * DistrictsFilterInteractor this component creates.
   */
  public Provider<FiltersInteractor> filtersInteractorProvider;

  /**
   * Kept for the direct calls in filters, districtsFilterInteractor and presenter, which go around
   * the adapters.
   */
  public final DistrictsPickerDependencies districtsPickerDependencies;

  private DaggerDistrictsPickerComponent(
          final FiltersComponent.FiltersModule filtersModule,
          final DistrictsPickerDependencies districtsPickerDependencies) {
    this.filtersModule = filtersModule;
    this.districtsPickerDependencies = districtsPickerDependencies;
    initialize(filtersModule, districtsPickerDependencies);
  }

  public static DistrictsPickerComponent.Factory factory() {
    return new DaggerDistrictsPickerComponent.Factory();
  }

  /**
   * Calls provideFilters with the module and the repository on each invocation, so the repository
   * accessor runs again every time. A null repository throws NullPointerException before the
   * module is reached.
   */
  public final Filters filters() {
    return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule,
            Preconditions.checkNotNullFromComponent(districtsPickerDependencies.filtersRepository()));
  }

  /**
   * Builds a new interactor per call. Arguments evaluate left to right: filters, the search
   * repository, the shared FiltersInteractor, then strings. The first get of the FiltersInteractor
   * builds it from the buildInfo, deviceInfo, filtersRepository, searchRepository and
   * stringProvider adapters. The Filters passed here comes from this call's filters(), separate
   * from the provideFiltersProvider call the FiltersInteractor made when first built.
   */
  public final DistrictsFilterInteractor districtsFilterInteractor() {
    return new DistrictsFilterInteractor(filters(), Preconditions.checkNotNullFromComponent(districtsPickerDependencies.searchRepository()), filtersInteractorProvider.get(), Preconditions.checkNotNullFromComponent(districtsPickerDependencies.stringProvider()));
  }

  /**
   * Order matters. filtersRepositoryProvider must be assigned before the Filters and Sort
   * factories that capture it, and all seven providers before FiltersInteractor_Factory.create. An
   * earlier create would capture null. This method reads the parameters, which the constructor has
   * also stored in fields.
   */
  public final void initialize(final FiltersComponent.FiltersModule filtersModuleParam,
                          final DistrictsPickerDependencies districtsPickerDependenciesParam) {

    this.buildInfoProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_buildInfo(districtsPickerDependenciesParam);

    this.deviceInfoProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_deviceInfo(districtsPickerDependenciesParam);

    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_filtersRepository(districtsPickerDependenciesParam);

    this.provideFiltersProvider =
            FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);

    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_searchRepository(districtsPickerDependenciesParam);

    // Sort comes from the same module and repository provider as Filters and feeds the
    // FiltersInteractor factory below.
    this.provideSortProvider = FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);

    this.stringProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_stringProvider(districtsPickerDependenciesParam);

    this.filtersInteractorProvider =
        DoubleCheck.provider(FiltersInteractor_Factory
            .create(buildInfoProvider, deviceInfoProvider,
                    provideFiltersProvider, filtersRepositoryProvider,
                    searchRepositoryProvider, provideSortProvider, stringProvider));
  }

  @Override
  public DistrictsPickerPresenter presenter() {
    // Each call returns a new presenter with its own DistrictsFilterInteractor. The interactor is
    // built before rxSchedulers is fetched, and a null rxSchedulers throws NullPointerException.
    return new DistrictsPickerPresenter(districtsFilterInteractor(), Preconditions.checkNotNullFromComponent(districtsPickerDependencies.rxSchedulers()));
  }

  public static final class Factory implements DistrictsPickerComponent.Factory {

    private Factory() {}

    @Override
    public DistrictsPickerComponent create(final DistrictsPickerDependencies input) {
      // A null dependencies object fails here rather than at the first adapter get.
      Preconditions.checkNotNull(input);
      // A new FiltersModule per create call, so two components built by this factory do not share
      // a module instance.
      return new DaggerDistrictsPickerComponent(new FiltersComponent.FiltersModule(), input);
    }
  }

  /**
   * This adapter and the four below call their dependency accessor on every get, with no caching,
   * and turn a null result into NullPointerException.
   */
  public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_buildInfo implements Provider<BuildInfo> {

    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_buildInfo(final DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public BuildInfo get() {
      BuildInfo instance = districtsPickerDependencies.buildInfo();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_deviceInfo implements Provider<DeviceInfo> {

    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_deviceInfo(final DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public DeviceInfo get() {
      DeviceInfo instance = districtsPickerDependencies.deviceInfo();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_filtersRepository
      implements Provider<FiltersRepository> {

    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_filtersRepository(
            final DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      FiltersRepository instance = districtsPickerDependencies.filtersRepository();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_searchRepository
      implements Provider<SearchRepository> {

    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_searchRepository(
            final DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public SearchRepository get() {
      SearchRepository instance = districtsPickerDependencies.searchRepository();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_stringProvider
      implements Provider<StringProvider> {

    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_stringProvider(
            final DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider instance = districtsPickerDependencies.stringProvider();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }
}
