/*
 * Builds the meals-payment filter presenter from services exposed by a parent FiltersComponent.
 * The static factory() returns a Factory whose create rejects a null parent and then runs the
 * private constructor, which wires a chain of providers in initialize. Four adapter classes each
 * forward one accessor of the parent and reject a null result. The interactor factory combines
 * three of them, and the presenter factory combines the interactor with the schedulers. The
 * interactor and presenter are each cached once per component, and nothing is built until
 * presenter() is first called.
 */
package com.calbelor.ui.screen.filters.mealspayment;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMealsPaymentFilterComponent implements MealsPaymentFilterComponent {

    /**
     * Set only by initialize; each field holds a provider wrapper rather than a built object, so
     * construction waits until presenter() pulls through the chain.
     */
    public Provider<Filters> filtersProvider;
    public Provider<StringProvider> stringProvider;
    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<RxSchedulers> rxSchedulersProvider;
    public Provider<MealsPaymentFilterInteractor> mealsPaymentFilterInteractorProvider;
    public Provider<MealsPaymentFilterPresenter> mealsPaymentFilterPresenterProvider;

    private DaggerMealsPaymentFilterComponent(FiltersComponent filtersComponent) {

        initialize(filtersComponent);
    }

    public static MealsPaymentFilterComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Assignment order matters: each factory's create stores the provider fields passed to it, so
     * a field read here before it is assigned would be captured as null and would fail only later,
     * when get() runs.
     */
    public final void initialize(final FiltersComponent filtersComponent) {

        this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
        this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);
        this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
        // DoubleCheck caches the first interactor built, so the presenter and any later get() on
        // this provider share one instance per component.
        this.mealsPaymentFilterInteractorProvider = DoubleCheck.provider(MealsPaymentFilterInteractor_Factory.create(filtersProvider, stringProvider, searchRepositoryProvider));

        this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
        // The raw Provider cast lets a Provider<MealsPaymentFilterInteractor> be passed where
        // Provider<MealsPaymentFilterContract.Interactor> is expected, because Java generic types
        // do not widen on their own.
        this.mealsPaymentFilterPresenterProvider = DoubleCheck.provider(MealsPaymentFilterPresenter_Factory.create((Provider) mealsPaymentFilterInteractorProvider, rxSchedulersProvider));
    }


    /**
     * Reads Filters from the parent on every get() without caching; any caching comes only from
     * the DoubleCheck wrapper further down the chain.
     */
    public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public Filters get() {
            Filters filters = filtersComponent.filters();
            // Throws NullPointerException if the parent returned null, so null never reaches the
            // interactor constructor.
            Preconditions.checkNotNullFromComponent(filters);
            return filters;
        }

    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public StringProvider get() {
            StringProvider stringProvider = filtersComponent.stringProvider();
            Preconditions.checkNotNullFromComponent(stringProvider);
            return stringProvider;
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
     * The first call builds the whole graph: it builds the interactor from Filters, StringProvider
     * and SearchRepository, then fetches RxSchedulers, then constructs the presenter. Later calls
     * on the same component return the cached presenter.
     */
    @Override
    public MealsPaymentFilterPresenter presenter() {
        return mealsPaymentFilterPresenterProvider.get();
    }

    public static final class Factory implements MealsPaymentFilterComponent.Factory {
        private Factory() {
        }

        @Override
        public MealsPaymentFilterComponent create(FiltersComponent filtersComponent) {
            // A null parent is rejected here with NullPointerException, before any provider is
            // wired.
            Preconditions.checkNotNull(filtersComponent);
            return new DaggerMealsPaymentFilterComponent(filtersComponent);
        }
    }

}
