/*
 * Builds the restore-filters presenter from services that a parent FiltersComponent exposes. Four
 * small adapter providers each forward one getter of that parent and turn a null result into an
 * error. initialize passes them to RestoreFiltersPresenter_Factory and wraps that factory in
 * DoubleCheck. As a result, the presenter is created on the first presenter() call and the same
 * instance is returned on later calls to this component. Instances come only through
 * factory().create, which checks the parent before initialize runs.
 */
package com.calbelor.ui.screen.filters.restore;

import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRestoreFiltersComponent implements RestoreFiltersComponent {
    /**
     * The provider fields are assigned once, in initialize, and stay null until the constructor
     * has run it.
     */
    public Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

    public Provider<FiltersInteractor> interactorProvider;

    public Provider<RestoreFiltersPresenter> restoreFiltersPresenterProvider;

    public Provider<RxSchedulers> rxSchedulersProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    /**
     * The constructor is private, so construction goes through Factory.create, which has already
     * rejected a null parent.
     */
    private DaggerRestoreFiltersComponent(FiltersComponent filtersComponentParam) {
        initialize(filtersComponentParam);
    }

    public static RestoreFiltersComponent.Factory factory() {
        return new Factory();
    }

    /**
     * The four adapter providers are assigned before the presenter factory is created because
     * create stores the provider references it receives at that moment. Moving the last assignment
     * above the others would hand the factory null providers, which would fail with a
     * NullPointerException on the first presenter() call.
     */
    public final void initialize(final FiltersComponent filtersComponentParam) {
        this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
        this.filtersAnalyticsDataProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filtersAnalyticsData(filtersComponentParam);
        this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponentParam);
        this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
        // DoubleCheck makes the presenter a per-component single instance: the wrapped factory
        // runs only on the first get, and later gets return the cached object.
        this.restoreFiltersPresenterProvider = DoubleCheck.provider(RestoreFiltersPresenter_Factory.create(this.searchRepositoryProvider, this.filtersAnalyticsDataProvider, this.interactorProvider, this.rxSchedulersProvider));
    }

    @Override
    public RestoreFiltersPresenter presenter() {
        // The first call resolves each parent service once and builds the presenter. Later calls
        // return that same presenter without asking the parent again.
        return this.restoreFiltersPresenterProvider.get();
    }

    /**
     * This adapter and the three below it do no caching. Each get asks the parent again, and
     * checkNotNullFromComponent throws a NullPointerException if the parent returns null, instead
     * of passing null on as a dependency.
     */
    public static class com_calbelor_ui_screen_filters_FiltersComponent_filtersAnalyticsData implements Provider<FiltersAnalyticsData> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_filtersAnalyticsData(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public FiltersAnalyticsData get() {
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.filtersAnalyticsData());
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_interactor implements Provider<FiltersInteractor> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_interactor(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public FiltersInteractor get() {
            // The interactor is whatever the parent returns at the moment of the call. Because the
            // presenter is cached, this normally runs once per component.
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.interactor());
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public RxSchedulers get() {
            // The schedulers are read from the parent on each get, with the same null check as the
            // other adapters.
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.rxSchedulers());
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public SearchRepository get() {
            // The search repository comes from the parent and is passed to the presenter as its
            // first constructor argument.
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.searchRepository());
        }
    }

    public static final class Factory implements RestoreFiltersComponent.Factory {
        private Factory() {
        }

        @Override
        public RestoreFiltersComponent create(FiltersComponent filtersComponent) {
            // Rejecting a null parent here makes the error appear at creation instead of later,
            // inside an adapter's get.
            Preconditions.checkNotNull(filtersComponent);
            return new DaggerRestoreFiltersComponent(filtersComponent);
        }
    }
}
