/*
 * Builds the sort-item presenter from services of a parent FiltersComponent. Five adapter
 * providers forward the router, sort, string provider, search repository and schedulers from the
 * parent, each with a null check. initialize chains them: sort, strings and repository feed a
 * DoubleCheck-cached SortItemInteractor. That interactor, together with the router and the
 * schedulers, then feeds a DoubleCheck-cached SortItemPresenter. As a result, presenter() returns
 * one presenter per component, and the interactor is built while that presenter is built.
 */
package com.calbelor.ui.screen.filters.sort;

import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSortItemComponent implements SortItemComponent {
    /**
     * The provider fields are assigned once, in initialize, and are null until the constructor has
     * run it.
     */
    public Provider<FiltersRouter> routerProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<SortItemInteractor> sortItemInteractorProvider;

    public Provider<SortItemPresenter> sortItemPresenterProvider;

    public Provider<RxSchedulers> rxSchedulersProvider;

    public Provider<Sort> sortProvider;

    public Provider<StringProvider> stringProvider;

    private DaggerSortItemComponent(FiltersComponent filtersComponentParam) {
        initialize(filtersComponentParam);
    }

    public static SortItemComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Order matters here. Each factory's create stores the provider references passed to it, so
     * every provider must be assigned before the factory that takes it. For example, the
     * interactor provider has to exist before the presenter factory is made.
     */
    public final void initialize(final FiltersComponent filtersComponentParam) {
        this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponentParam);
        this.sortProvider = new com_calbelor_ui_screen_filters_FiltersComponent_sort(filtersComponentParam);
        this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
        this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
        // Because the interactor is cached, repeated gets return one SortItemInteractor, which is
        // the one the cached presenter is built with.
        this.sortItemInteractorProvider = DoubleCheck.provider(SortItemInteractor_Factory.create(this.sortProvider, this.stringProvider, this.searchRepositoryProvider));
        this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
        // The presenter takes the interactor through its contract interface
        this.sortItemPresenterProvider = DoubleCheck.provider(SortItemPresenter_Factory.create(this.routerProvider, (Provider) this.sortItemInteractorProvider, this.rxSchedulersProvider));
    }

    /**
     * The first call resolves the router, the interactor (building it from sort, strings and
     * repository) and the schedulers; later calls return the cached presenter.
     */
    @Override
    public SortItemPresenter presenter() {
        return this.sortItemPresenterProvider.get();
    }

    /**
     * This adapter and the ones below it query the parent on every get and turn a null result into
     * a NullPointerException. Caching happens only in the DoubleCheck wrappers that hold them.
     */
    public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public FiltersRouter get() {
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.router());
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public RxSchedulers get() {
            // The schedulers are passed only to the presenter factory, as its third argument.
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
            // The search repository is the interactor's third constructor argument.
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.searchRepository());
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_sort implements Provider<Sort> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_sort(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public Sort get() {
            // The current sort is the interactor's first constructor argument and is read from the
            // parent when the interactor is first built.
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.sort());
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public StringProvider get() {
            // The string provider is the interactor's second argument.
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.stringProvider());
        }
    }

    public static final class Factory implements SortItemComponent.Factory {
        private Factory() {
        }

        @Override
        public SortItemComponent create(FiltersComponent filtersComponent) {
            // A null parent is rejected here, before initialize builds any provider.
            Preconditions.checkNotNull(filtersComponent);
            return new DaggerSortItemComponent(filtersComponent);
        }
    }
}
