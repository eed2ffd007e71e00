/*
 * Builds the object graph for the location picker screen. A Builder collects a
 * LocationPickerOpenSource and a LocationPickerDependencies, and build() checks that both are set
 * before constructing the component. The constructor then runs initialize, which chains providers
 * from those inputs up to a single LocationPickerPresenter. SearchRepository, DistanceFormatter,
 * ProfilePreferences, FiltersRepository, RxSchedulers and AppRouter are pulled from the
 * dependencies object through small adapter providers, while Filters and Sort come from
 * LocationPickerModule using the FiltersRepository. The interactor and presenter are memoized with
 * DoubleCheck, so presenter() returns the same presenter for the life of one component.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationPickerComponent implements LocationPickerComponent {
  /**
   * Every provider field is assigned in initialize rather than in the constructor, which is why
   * none is final; later steps read these fields, so they must be filled in order.
   */
  public Provider<LocationPickerOpenSource> bindOpenSourceProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<Filters> provideFiltersProvider;

  public Provider<Sort> provideSortProvider;

  public Provider<LocationPickerInteractor> locationPickerInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<LocationPickerPresenter> locationPickerPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked both arguments for
   * null and supplies a fresh module.
   */
  private DaggerLocationPickerComponent(
      LocationPickerModule locationPickerModuleParam,
      LocationPickerDependencies locationPickerDependenciesParam,
      LocationPickerOpenSource bindOpenSourceParam) {

    initialize(locationPickerModuleParam, locationPickerDependenciesParam, bindOpenSourceParam);
  }

  /**
   * Set both the open source and the dependencies on the returned builder, then call build(),
   * which throws if either is missing.
   */
  public static LocationPickerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects handed to create at that moment, so a field must be
   * assigned before any later step passes it along; moving a step above the providers it reads
   * would hand over null, which would fail only on the first get().
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final LocationPickerModule locationPickerModuleParam,
      final LocationPickerDependencies locationPickerDependenciesParam,
      final LocationPickerOpenSource bindOpenSourceParam) {

    // Wraps the caller's open source so every get() returns that very object; InstanceFactory
    // rejects null, which build() has already ruled out.
    Provider<LocationPickerOpenSource> bindOpenSourceProviderInstance =
        InstanceFactory.create(bindOpenSourceParam);
    this.bindOpenSourceProvider = bindOpenSourceProviderInstance;
    // The dependency adapters forward to LocationPickerDependencies on each get() with no caching,
    // so any memoizing happens only in the DoubleCheck wrappers below.
    this.searchRepositoryProvider =
        new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_searchRepository(locationPickerDependenciesParam);
    this.distanceFormatterProvider =
        new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_distanceFormatter(locationPickerDependenciesParam);
    this.profilePreferencesProvider =
        new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_profilePreferences(locationPickerDependenciesParam);
    this.filtersRepositoryProvider =
        new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_filtersRepository(locationPickerDependenciesParam);
    // Filters and Sort are not memoized here: each get() goes back through the module with the
    // FiltersRepository adapter, and both share the one module instance created in build().
    this.provideFiltersProvider =
        LocationPickerModule_ProvideFiltersFactory.create(
            locationPickerModuleParam, filtersRepositoryProvider);
    this.provideSortProvider =
        LocationPickerModule_ProvideSortFactory.create(
            locationPickerModuleParam, filtersRepositoryProvider);
    // DoubleCheck keeps the first interactor built: its first get() calls get() once on each of
    // the six inputs, and later calls return the same object, so through presenter() Filters and
    // Sort are read at most once per component.
    this.locationPickerInteractorProvider =
        DoubleCheck.provider(
            LocationPickerInteractor_Factory.create(
                bindOpenSourceProvider,
                searchRepositoryProvider,
                distanceFormatterProvider,
                profilePreferencesProvider,
                provideFiltersProvider,
                provideSortProvider));
    // RxSchedulers and AppRouter are set up after the interactor because only the presenter
    // consumes them; any placement works as long as it comes before the presenter step.
    this.rxSchedulersProvider =
        new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_rxSchedulers(locationPickerDependenciesParam);
    this.appRouterProvider =
        new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_appRouter(locationPickerDependenciesParam);
    // Memoized like the interactor, so one component yields one presenter no matter how often
    // presenter() is called.
    this.locationPickerPresenterProvider =
        DoubleCheck.provider(
            LocationPickerPresenter_Factory.create(
                locationPickerInteractorProvider, rxSchedulersProvider, appRouterProvider));
  }

  /**
   * The first call builds the whole chain on demand: presenter, then interactor, then the
   * dependency adapters; a null from any dependencies method surfaces here as a
   * NullPointerException.
   */
  @Override
  public LocationPickerPresenter presenter() {
    return locationPickerPresenterProvider.get();
  }

  /**
   * Collects the two required inputs; the module cannot be supplied, and build() always makes a
   * new LocationPickerModule.
   */
  public static final class Builder implements LocationPickerComponent.Builder {
    public LocationPickerOpenSource bindOpenSource;

    public LocationPickerDependencies locationPickerDependencies;

    private Builder() {}

    /**
     * Routes through the setter so the null check lives in one place and a null argument fails
     * immediately.
     */
    @Override
    public LocationPickerComponent.Builder bindOpenSource(LocationPickerOpenSource bindOpenSource) {
      setBindOpenSource(bindOpenSource);
      return this;
    }

    @Override
    public LocationPickerComponent.Builder locationPickerDependencies(
        LocationPickerDependencies locationPickerDependencies) {
      setLocationPickerDependencies(locationPickerDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type if an input was never set; nulls never reach
     * this point because the setters reject them.
     */
    @Override
    public LocationPickerComponent build() {
      Preconditions.checkBuilderRequirement(
          bindOpenSource, LocationPickerOpenSource.class);
      Preconditions.checkBuilderRequirement(
          locationPickerDependencies, LocationPickerDependencies.class);
      return new DaggerLocationPickerComponent(
          new LocationPickerModule(), locationPickerDependencies, bindOpenSource);
    }

    public Builder setBindOpenSource(LocationPickerOpenSource bindOpenSourceParam) {
      this.bindOpenSource = Preconditions.checkNotNull(bindOpenSourceParam);
      return this;
    }

    public Builder setLocationPickerDependencies(
        LocationPickerDependencies locationPickerDependenciesParam) {
      this.locationPickerDependencies = Preconditions.checkNotNull(locationPickerDependenciesParam);
      return this;
    }
  }

  /**
   * Adapts LocationPickerDependencies.searchRepository() to a Provider; each adapter class below
   * does the same for one other dependencies method.
   */
  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_searchRepository
      implements Provider<SearchRepository> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_searchRepository(
        LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    /**
     * Asks the dependencies object afresh on every call and throws NullPointerException if it
     * returned null, so a null never enters the graph.
     */
    @Override
    public SearchRepository get() {
      SearchRepository searchRepository = locationPickerDependencies.searchRepository();
      Preconditions.checkNotNullFromComponent(searchRepository);
      return searchRepository;
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_distanceFormatter
      implements Provider<DistanceFormatter> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_distanceFormatter(
        LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public DistanceFormatter get() {
      DistanceFormatter distanceFormatter = locationPickerDependencies.distanceFormatter();
      Preconditions.checkNotNullFromComponent(distanceFormatter);
      return distanceFormatter;
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_profilePreferences
      implements Provider<ProfilePreferences> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_profilePreferences(
        LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public ProfilePreferences get() {
      ProfilePreferences profilePreferences = locationPickerDependencies.profilePreferences();
      Preconditions.checkNotNullFromComponent(profilePreferences);
      return profilePreferences;
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_filtersRepository
      implements Provider<FiltersRepository> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_filtersRepository(
        LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      FiltersRepository filtersRepository = locationPickerDependencies.filtersRepository();
      Preconditions.checkNotNullFromComponent(filtersRepository);
      return filtersRepository;
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_rxSchedulers
      implements Provider<RxSchedulers> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_rxSchedulers(
        LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers rxSchedulers = locationPickerDependencies.rxSchedulers();
      Preconditions.checkNotNullFromComponent(rxSchedulers);
      return rxSchedulers;
    }
  }

  /**
   * When reached through presenter(), its get() runs at most once per component, since the
   * presenter that consumes it is memoized.
   */
  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_appRouter
      implements Provider<AppRouter> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_appRouter(
        LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public AppRouter get() {
      AppRouter appRouter = locationPickerDependencies.appRouter();
      Preconditions.checkNotNullFromComponent(appRouter);
      return appRouter;
    }
  }
}
