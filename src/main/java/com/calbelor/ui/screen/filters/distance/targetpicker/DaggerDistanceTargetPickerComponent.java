/*
 * Builds the object graph for the distance target picker screen. A Builder takes a
 * DistanceTargetPickerOpenSource and a DistanceTargetPickerDependencies, and build() checks both
 * before constructing the component. Its initialize chains providers from those inputs up to one
 * DistanceTargetPickerPresenter. SearchRepository, FiltersRepository, StringProvider, AppRouter
 * and RxSchedulers come from the dependencies object through adapter providers, while Filters and
 * Sort come from DistanceTargetPickerModule via the FiltersRepository. The presenter receives a
 * memoized interactor and a memoized DistanceTargetPickerRouter, and the same open source object
 * reaches both of them.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistanceTargetPickerComponent implements DistanceTargetPickerComponent {
  /**
   * Shared by the interactor and router factories; InstanceFactory hands both the same
   * caller-supplied object.
   */
  public Provider<DistanceTargetPickerOpenSource> bindOpenSourceProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<Filters> provideFiltersProvider;

  public Provider<Sort> provideSortProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<DistanceTargetPickerInteractor> distanceTargetPickerInteractorProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<DistanceTargetPickerRouter> distanceTargetPickerRouterProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<DistanceTargetPickerPresenter> distanceTargetPickerPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming that both inputs are set.
   */
  private DaggerDistanceTargetPickerComponent(
      DistanceTargetPickerModule distanceTargetPickerModuleParam,
      DistanceTargetPickerDependencies distanceTargetPickerDependenciesParam,
      DistanceTargetPickerOpenSource bindOpenSourceParam) {

    initialize(
        distanceTargetPickerModuleParam, distanceTargetPickerDependenciesParam, bindOpenSourceParam
    );
  }

  /**
   * Callers must set both the open source and the dependencies before build(), or it throws
   * IllegalStateException.
   */
  public static DistanceTargetPickerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call keeps the provider objects it is given, so every field must be
   * assigned before the step that passes it on, or the factory would hold null and fail on its
   * first get().
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final DistanceTargetPickerModule distanceTargetPickerModuleParam,
      final DistanceTargetPickerDependencies distanceTargetPickerDependenciesParam,
      final DistanceTargetPickerOpenSource bindOpenSourceParam) {

    Provider<DistanceTargetPickerOpenSource> bindOpenSourceProviderInstance =
        InstanceFactory.create(bindOpenSourceParam);
    this.bindOpenSourceProvider = bindOpenSourceProviderInstance;
    // Dependency adapters do no caching; every get() calls the matching dependencies method again.
    this.searchRepositoryProvider =
        new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_searchRepository(distanceTargetPickerDependenciesParam);
    this.filtersRepositoryProvider =
        new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_filtersRepository(distanceTargetPickerDependenciesParam);
    // Filters and Sort both read through the same FiltersRepository adapter and module instance,
    // and are not memoized themselves.
    this.provideFiltersProvider =
        DistanceTargetPickerModule_ProvideFiltersFactory.create(
            distanceTargetPickerModuleParam, filtersRepositoryProvider);
    this.provideSortProvider =
        DistanceTargetPickerModule_ProvideSortFactory.create(
            distanceTargetPickerModuleParam, filtersRepositoryProvider);
    // StringProvider must be assigned before the interactor step, which captures it as its fifth
    // input.
    this.stringProvider =
        new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_stringProvider(distanceTargetPickerDependenciesParam);
    // Memoized: the first get() pulls one value from each of its five inputs, and later calls
    // return the same interactor, so through presenter() the Filters and Sort are fetched at most
    // once.
    this.distanceTargetPickerInteractorProvider =
        DoubleCheck.provider(
            DistanceTargetPickerInteractor_Factory.create(
                bindOpenSourceProvider,
                searchRepositoryProvider,
                provideFiltersProvider,
                provideSortProvider,
                stringProvider));
    // AppRouter is needed only by the router step right after it.
    this.appRouterProvider =
        new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_appRouter(distanceTargetPickerDependenciesParam);
    // The router combines AppRouter with the same open source instance the interactor got, and is
    // memoized so the presenter and any later get() share one router.
    this.distanceTargetPickerRouterProvider =
        DoubleCheck.provider(
            DistanceTargetPickerRouter_Factory.create(appRouterProvider, bindOpenSourceProvider));
    // Placed here because only the presenter consumes it; it has to precede that step.
    this.rxSchedulersProvider =
        new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_rxSchedulers(distanceTargetPickerDependenciesParam);
    // The presenter is memoized too, so presenter() returns one instance per component; creating
    // it is what first triggers the interactor and router.
    this.distanceTargetPickerPresenterProvider =
        DoubleCheck.provider(
            DistanceTargetPickerPresenter_Factory.create(
                distanceTargetPickerInteractorProvider,
                distanceTargetPickerRouterProvider,
                rxSchedulersProvider));
  }

  /**
   * A null from any dependencies method reached during this first build surfaces here as a
   * NullPointerException from checkNotNullFromComponent.
   */
  @Override
  public DistanceTargetPickerPresenter presenter() {
    return distanceTargetPickerPresenterProvider.get();
  }

  /**
   * Holds the two required inputs; no module setter exists, so build() always uses a fresh
   * DistanceTargetPickerModule.
   */
  public static final class Builder implements DistanceTargetPickerComponent.Builder {
    public DistanceTargetPickerOpenSource bindOpenSource;

    public DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    private Builder() {}

    /**
     * Delegates to the setter so a null is rejected right away with NullPointerException.
     */
    @Override
    public DistanceTargetPickerComponent.Builder bindOpenSource(
        DistanceTargetPickerOpenSource bindOpenSource) {
      setBindOpenSource(bindOpenSource);
      return this;
    }

    @Override
    public DistanceTargetPickerComponent.Builder distanceTargetPickerDependencies(
        DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      setDistanceTargetPickerDependencies(distanceTargetPickerDependencies);
      return this;
    }

    /**
     * Missing inputs give an IllegalStateException naming the type; each build() creates a
     * separate component with its own memoized interactor, router and presenter.
     */
    @Override
    public DistanceTargetPickerComponent build() {
      Preconditions.checkBuilderRequirement(
          bindOpenSource, DistanceTargetPickerOpenSource.class);
      Preconditions.checkBuilderRequirement(
          distanceTargetPickerDependencies, DistanceTargetPickerDependencies.class);
      return new DaggerDistanceTargetPickerComponent(
          new DistanceTargetPickerModule(), distanceTargetPickerDependencies, bindOpenSource);
    }

    /**
     * Setting again replaces the earlier value; a null fails here with NullPointerException
     * instead of at build().
     */
    public Builder setBindOpenSource(DistanceTargetPickerOpenSource bindOpenSourceParam) {
      this.bindOpenSource = Preconditions.checkNotNull(bindOpenSourceParam);
      return this;
    }

    public Builder setDistanceTargetPickerDependencies(
        DistanceTargetPickerDependencies distanceTargetPickerDependenciesParam) {
      this.distanceTargetPickerDependencies =
          Preconditions.checkNotNull(distanceTargetPickerDependenciesParam);
      return this;
    }
  }

  /**
   * Adapts one method of DistanceTargetPickerDependencies to a Provider; the adapter classes after
   * it follow the same pattern.
   */
  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_searchRepository
      implements Provider<SearchRepository> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_searchRepository(
        DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    /**
     * Calls the dependencies method on each get() and throws NullPointerException if it returns
     * null.
     */
    @Override
    public SearchRepository get() {
      SearchRepository searchRepository = distanceTargetPickerDependencies.searchRepository();
      Preconditions.checkNotNullFromComponent(searchRepository);
      return searchRepository;
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_filtersRepository
      implements Provider<FiltersRepository> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_filtersRepository(
        DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      FiltersRepository filtersRepository = distanceTargetPickerDependencies.filtersRepository();
      Preconditions.checkNotNullFromComponent(filtersRepository);
      return filtersRepository;
    }
  }

  /**
   * Feeds the interactor's StringProvider input; like the others, it rejects a null from the
   * dependencies.
   */
  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_stringProvider
      implements Provider<StringProvider> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_stringProvider(
        DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider stringProvider = distanceTargetPickerDependencies.stringProvider();
      Preconditions.checkNotNullFromComponent(stringProvider);
      return stringProvider;
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_appRouter
      implements Provider<AppRouter> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_appRouter(
        DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    @Override
    public AppRouter get() {
      AppRouter appRouter = distanceTargetPickerDependencies.appRouter();
      Preconditions.checkNotNullFromComponent(appRouter);
      return appRouter;
    }
  }

  /**
   * Read by the presenter factory; through presenter() its get() runs once per component because
   * the presenter is memoized.
   */
  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_rxSchedulers
      implements Provider<RxSchedulers> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_rxSchedulers(
        DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers rxSchedulers = distanceTargetPickerDependencies.rxSchedulers();
      Preconditions.checkNotNullFromComponent(rxSchedulers);
      return rxSchedulers;
    }
  }
}
