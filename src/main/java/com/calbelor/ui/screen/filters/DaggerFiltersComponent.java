/*
 * Assembles the filters screen's object graph from a FiltersDependencies object and a
 * FiltersModule, both fixed when Factory.create builds the component. initialize wires Provider
 * chains in which the nested adapter classes fetch each outside dependency from
 * FiltersDependencies on every get(). The module's provide methods derive Filters and Sort from
 * the repository. FiltersInteractor and FiltersRouter are wrapped in DoubleCheck, so each
 * component instance creates them once, on first request, and then returns that same object. The
 * other accessors go straight to FiltersDependencies and throw NullPointerException when it yields
 * null.
 */
package com.calbelor.ui.screen.filters;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFiltersComponent implements FiltersComponent {
  /**
   * Kept after construction because presenter() and the plain accessors read from it directly
   * rather than through the Provider fields.
   */
  public final FiltersDependencies filtersDependencies;

  /**
   * Passed to the module provide methods by filters() and sort(). Factory.create gives each
   * component its own new FiltersModule.
   */
  public final FiltersModule filtersModule;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<Filters> provideFiltersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<Sort> provideSortProvider;

  /**
   * Holds a DoubleCheck wrapper. The first get() builds the interactor, and later calls, including
   * those from presenter(), return that same instance.
   */
  public Provider<FiltersInteractor> filtersInteractorProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<FiltersRouter> filtersRouterProvider;

  private DaggerFiltersComponent(FiltersModule filtersModuleParam,
      FiltersDependencies filtersDependenciesParam) {
    this.filtersDependencies = filtersDependenciesParam;
    this.filtersModule = filtersModuleParam;
    initialize(filtersModuleParam, filtersDependenciesParam);
  }

  public static FiltersComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersModule filtersModuleParam,
      final FiltersDependencies filtersDependenciesParam) {
    // Each provider is assigned before any factory that takes it is created, because the factories
    // keep the Provider reference they are handed; moving a line below its first use would pass
    // null in.
    this.buildInfoProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_buildInfo(filtersDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_deviceInfo(filtersDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_filtersRepository(filtersDependenciesParam);
    // Filters comes from the module through the repository provider, so each get() asks
    // FiltersDependencies for the repository again and reruns the module method.
    this.provideFiltersProvider = FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_searchRepository(filtersDependenciesParam);
    this.provideSortProvider = FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_stringProvider(filtersDependenciesParam);
    // Seven providers feed one interactor, which DoubleCheck builds at its first get() and then
    // keeps for this component's lifetime.
    this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(buildInfoProvider, deviceInfoProvider, provideFiltersProvider, filtersRepositoryProvider, searchRepositoryProvider, provideSortProvider, stringProvider));
    this.appRouterProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_appRouter(filtersDependenciesParam);
    // The router uses the same string provider adapter as the interactor and is likewise cached by
    // DoubleCheck.
    this.filtersRouterProvider = DoubleCheck.provider(FiltersRouter_Factory.create(appRouterProvider, stringProvider));
  }

  @Override
  public FiltersInteractor interactor() {
    return filtersInteractorProvider.get();
  }

  @Override
  public FiltersPresenter presenter() {
    // Builds a new presenter on every call but hands it the cached router and interactor. The
    // analytics interactor and schedulers are read from FiltersDependencies right here, and a null
    // one is rejected with NullPointerException.
    return new FiltersPresenter(filtersRouterProvider.get(), filtersInteractorProvider.get(), Preconditions.checkNotNullFromComponent(filtersDependencies.filtersAnalyticsInteractor()), Preconditions.checkNotNullFromComponent(filtersDependencies.rxSchedulers()));
  }

  @Override
  public FiltersRouter router() {
    return filtersRouterProvider.get();
  }

  @Override
  public Filters filters() {
    // Bypasses provideFiltersProvider and calls the module method directly with a freshly fetched
    // repository, so each call reruns provideFilters rather than reusing what the interactor
    // received.
    return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule, Preconditions.checkNotNullFromComponent(filtersDependencies.filtersRepository()));
  }

  @Override
  public Sort sort() {
    // Same direct path as filters(), using the module's provideSort.
    return FiltersComponent_FiltersModule_ProvideSortFactory.provideSort(filtersModule, Preconditions.checkNotNullFromComponent(filtersDependencies.filtersRepository()));
  }

  @Override
  public ProfilePreferences profilePreferences() {
    // This and the accessors that follow forward a single dependency and add only the null check.
    return Preconditions.checkNotNullFromComponent(filtersDependencies.profilePreferences());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNullFromComponent(filtersDependencies.distanceFormatter());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(filtersDependencies.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(filtersDependencies.stringProvider());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(filtersDependencies.rxSchedulers());
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(filtersDependencies.filtersAnalyticsData());
  }

  public static final class Factory implements FiltersComponent.Factory {
    private Factory() {}

    @Override
    public FiltersComponent create(FiltersDependencies filtersDependencies) {
      // A null dependencies object fails here with NullPointerException, before any wiring. Each
      // call yields an independent component with its own cached interactor and router.
      Preconditions.checkNotNull(filtersDependencies);
      return new DaggerFiltersComponent(new FiltersModule(), filtersDependencies);
    }
  }

  /**
   * Adapts one FiltersDependencies method to Provider. get() calls that method anew each time and
   * does no caching, so any sharing depends on FiltersDependencies itself. The adapter classes
   * below follow the same pattern for their own dependency.
   */
  public static class com_calbelor_ui_screen_filters_FiltersDependencies_buildInfo implements Provider<BuildInfo> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_buildInfo(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(filtersDependencies.buildInfo());
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_deviceInfo(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(filtersDependencies.deviceInfo());
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_filtersRepository(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(filtersDependencies.filtersRepository());
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersDependencies_searchRepository implements Provider<SearchRepository> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_searchRepository(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(filtersDependencies.searchRepository());
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersDependencies_stringProvider implements Provider<StringProvider> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_stringProvider(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(filtersDependencies.stringProvider());
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersDependencies_appRouter implements Provider<AppRouter> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_appRouter(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(filtersDependencies.appRouter());
    }
  }
}
