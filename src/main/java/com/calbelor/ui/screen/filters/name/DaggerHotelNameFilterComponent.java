/*
 * Builds the hotel-name filter presenter from services of a parent FiltersComponent. factory()
 * returns a Factory whose create rejects a null parent and then calls the private constructor,
 * which wires providers in initialize. Four adapters forward the parent's router, Filters,
 * SearchRepository and RxSchedulers, and each rejects a null result. The interactor is built from
 * Filters and SearchRepository, and the presenter from the router, that interactor and the
 * schedulers. The interactor and presenter are each cached once per component, and nothing is
 * built before presenter() is first called.
 */
package com.calbelor.ui.screen.filters.name;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelNameFilterComponent implements HotelNameFilterComponent {

    public Provider<FiltersRouter> routerProvider;
    public Provider<Filters> filtersProvider;
    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<HotelNameFilterInteractor> hotelNameFilterInteractorProvider;
    public Provider<RxSchedulers> rxSchedulersProvider;
    public Provider<HotelNameFilterPresenter> hotelNameFilterPresenterProvider;

    private DaggerHotelNameFilterComponent(FiltersComponent filtersComponent) {

        initialize(filtersComponent);
    }

    public static HotelNameFilterComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Each create stores the provider fields as they are at that moment. The adapters it reads
     * must therefore be assigned before each factory call, and the interactor provider must exist
     * before the presenter factory is created.
     */
    public final void initialize(final FiltersComponent filtersComponent) {

        this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponent);
        this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
        this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
        // DoubleCheck memoizes the interactor so the presenter receives one shared instance per
        // component; this interactor needs only Filters and SearchRepository.
        this.hotelNameFilterInteractorProvider = DoubleCheck.provider(HotelNameFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider));

        this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
        // The router is passed as a provider too, so the parent's router() is called only when the
        // presenter is first built. The raw cast lets Provider<HotelNameFilterInteractor> fit the
        // contract-typed parameter.
        this.hotelNameFilterPresenterProvider = DoubleCheck.provider(HotelNameFilterPresenter_Factory.create(routerProvider, (Provider) hotelNameFilterInteractorProvider, rxSchedulersProvider));
    }

    /**
     * Forwards the parent's router() on each get() without caching, and throws
     * NullPointerException if the parent returns null.
     */
    public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public FiltersRouter get() {
            FiltersRouter filtersRouter = filtersComponent.router();
            Preconditions.checkNotNullFromComponent(filtersRouter);
            return filtersRouter;
        }

    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public Filters get() {
            Filters filters = filtersComponent.filters();
            Preconditions.checkNotNullFromComponent(filters);
            return filters;
        }

    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public SearchRepository get() {
            SearchRepository searchRepository = filtersComponent.searchRepository();
            Preconditions.checkNotNullFromComponent(searchRepository);
            return searchRepository;
        }

    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public RxSchedulers get() {
            RxSchedulers rxSchedulers = filtersComponent.rxSchedulers();
            Preconditions.checkNotNullFromComponent(rxSchedulers);
            return rxSchedulers;
        }

    }

    /**
     * The first call resolves the router, then the interactor (from Filters and SearchRepository),
     * then RxSchedulers, following the argument order in HotelNameFilterPresenter_Factory.get().
     * Later calls on this component return the same presenter.
     */
    @Override
    public HotelNameFilterPresenter presenter() {
        return hotelNameFilterPresenterProvider.get();
    }

    public static final class Factory implements HotelNameFilterComponent.Factory {
        private Factory() {
        }

        @Override
        public HotelNameFilterComponent create(FiltersComponent filtersComponent) {
            // Throws NullPointerException on a null parent before any wiring happens.
            Preconditions.checkNotNull(filtersComponent);
            return new DaggerHotelNameFilterComponent(filtersComponent);
        }
    }

}
