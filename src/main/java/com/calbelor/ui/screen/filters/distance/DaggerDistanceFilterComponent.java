/*
 * Wires the object graph for the distance filter screen from a parent FiltersComponent.
 * Factory.create rejects a null parent, and the constructor passes it straight to initialize
 * without keeping it in a field. initialize wraps each parent accessor in a small Provider
 * adapter, then builds memoized providers for DistanceFilterInteractor and
 * DistanceFilterPresenter. As a result, presenter() returns the same presenter instance for the
 * whole life of one component, and that presenter holds the single interactor.
 */
package com.calbelor.ui.screen.filters.distance;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistanceFilterComponent implements DistanceFilterComponent {
    public Provider<FiltersRouter> routerProvider;

    public Provider<Filters> filtersProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<StringProvider> stringProvider;

    public Provider<ProfilePreferences> profilePreferencesProvider;

    public Provider<DistanceFormatter> distanceFormatterProvider;

    public Provider<DistanceFilterInteractor> distanceFilterInteractorProvider;

    public Provider<RxSchedulers> rxSchedulersProvider;

    public Provider<DistanceFilterPresenter> distanceFilterPresenterProvider;

    private DaggerDistanceFilterComponent(FiltersComponent filtersComponent) {

      initialize(filtersComponent);

    }

    public static DistanceFilterComponent.Factory factory() {
      return new Factory();
    }

    /**
     * Adapter providers are created first because the two factory calls capture the references
     * they are given. Using a provider before its assignment would hand null to the factory.
     */
    public final void initialize(final FiltersComponent filtersComponent) {
      this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponent);
      this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
      this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
      this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);
      this.profilePreferencesProvider = new com_calbelor_ui_screen_filters_FiltersComponent_profilePreferences(filtersComponent);
      this.distanceFormatterProvider = new com_calbelor_ui_screen_filters_FiltersComponent_distanceFormatter(filtersComponent);
      // Memoized so the interactor is built once, on the first request, and reused. Its five
      // inputs are read from the parent at that moment.
      this.distanceFilterInteractorProvider = DoubleCheck.provider(DistanceFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider, stringProvider, profilePreferencesProvider, distanceFormatterProvider));
      this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
      // The raw cast is needed because the field is typed as a provider of
      // DistanceFilterInteractor, while the factory expects a provider of
      // DistanceFilterContract.Interactor, and Java generic types are invariant. Wrapping in
      // DoubleCheck makes presenter() return one instance for this component.
      this.distanceFilterPresenterProvider = DoubleCheck.provider(DistanceFilterPresenter_Factory.create(routerProvider, (Provider) distanceFilterInteractorProvider, rxSchedulersProvider));
    }

    @Override
    public DistanceFilterPresenter presenter() {
      // The first call builds the presenter and, through it, the interactor. Every later call
      // returns the cached presenter.
      return distanceFilterPresenterProvider.get();
    }

    public static final class Factory implements DistanceFilterComponent.Factory {
      private Factory() {
      }

      @Override
      public DistanceFilterComponent create(FiltersComponent filtersComponent) {
        // A null parent throws NullPointerException here instead of failing later inside a
        // provider.
        Preconditions.checkNotNull(filtersComponent);
        return new DaggerDistanceFilterComponent(filtersComponent);
      }
    }

    /**
     * Adapts one parent accessor to a Provider. get() calls the parent each time without caching,
     * and throws NullPointerException on a null result. Each adapter class below works the same
     * way for its own accessor.
     */
    public static class com_calbelor_ui_screen_filters_FiltersComponent_distanceFormatter implements Provider<DistanceFormatter> {
      public final FiltersComponent filtersComponent;

      public com_calbelor_ui_screen_filters_FiltersComponent_distanceFormatter(FiltersComponent filtersComponent) {
        this.filtersComponent = filtersComponent;
      }

      @Override
      public DistanceFormatter get() {
        return Preconditions.checkNotNullFromComponent(filtersComponent.distanceFormatter());
      }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
      public final FiltersComponent filtersComponent;

      public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
        this.filtersComponent = filtersComponent;
      }

      @Override
      public Filters get() {
        return Preconditions.checkNotNullFromComponent(filtersComponent.filters());
      }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_profilePreferences implements Provider<ProfilePreferences> {
      public final FiltersComponent filtersComponent;

      public com_calbelor_ui_screen_filters_FiltersComponent_profilePreferences(FiltersComponent filtersComponent) {
        this.filtersComponent = filtersComponent;
      }

      @Override
      public ProfilePreferences get() {
        return Preconditions.checkNotNullFromComponent(filtersComponent.profilePreferences());
      }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
      public final FiltersComponent filtersComponent;

      public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
        this.filtersComponent = filtersComponent;
      }

      @Override
      public FiltersRouter get() {
        return Preconditions.checkNotNullFromComponent(filtersComponent.router());
      }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
      public final FiltersComponent filtersComponent;

      public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
        this.filtersComponent = filtersComponent;
      }

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNullFromComponent(filtersComponent.rxSchedulers());
      }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
      public final FiltersComponent filtersComponent;

      public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
        this.filtersComponent = filtersComponent;
      }

      @Override
      public SearchRepository get() {
        return Preconditions.checkNotNullFromComponent(filtersComponent.searchRepository());
      }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
      public final FiltersComponent filtersComponent;

      public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
        this.filtersComponent = filtersComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(filtersComponent.stringProvider());
      }
    }
}
