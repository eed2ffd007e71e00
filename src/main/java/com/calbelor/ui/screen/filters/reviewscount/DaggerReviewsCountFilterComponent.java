/*
 * Builds the reviews-count filter presenter from a parent FiltersComponent. The interactor is made
 * through ReviewsCountFilterInteractor_Factory from the parent's filters and search repository,
 * and DoubleCheck caches it. presenter() builds a new presenter on each call, pairing that shared
 * interactor with schedulers fetched from the parent each time. The parent is kept in a field for
 * that direct lookup.
 */
package com.calbelor.ui.screen.filters.reviewscount;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReviewsCountFilterComponent implements ReviewsCountFilterComponent {
    /**
     * The parent is kept because presenter() reads rxSchedulers from it directly instead of
     * through a provider field.
     */
    public final FiltersComponent filtersComponent;
    public Provider<Filters> filtersProvider;
    public Provider<ReviewsCountFilterInteractor> reviewsCountFilterInteractorProvider;
    public Provider<SearchRepository> searchRepositoryProvider;

    private DaggerReviewsCountFilterComponent(FiltersComponent filtersComponentParam) {
        this.filtersComponent = filtersComponentParam;
        initialize(filtersComponentParam);
    }

    public static ReviewsCountFilterComponent.Factory factory() {
        return new Factory();
    }

    /**
     * filtersProvider and searchRepositoryProvider have to be set before the interactor factory is
     * created, since create stores the references it receives at that moment.
     */
    public final void initialize(final FiltersComponent filtersComponentParam) {
        this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
        this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
        // The interactor is cached, so every presenter from this component shares one interactor,
        // built on the first presenter() call.
        this.reviewsCountFilterInteractorProvider = DoubleCheck.provider(ReviewsCountFilterInteractor_Factory.create(this.filtersProvider, this.searchRepositoryProvider));
    }

    @Override
    public ReviewsCountFilterPresenter presenter() {
        // Two presenter() calls give two distinct presenters that hold the same interactor, each
        // with whatever schedulers the parent returned at that call. A null schedulers result
        // throws a NullPointerException.
        ReviewsCountFilterContract.Interactor interactor = this.reviewsCountFilterInteractorProvider.get();
        RxSchedulers schedulers = Preconditions.checkNotNullFromComponent(this.filtersComponent.rxSchedulers());
        return new ReviewsCountFilterPresenter(interactor, schedulers);
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public Filters get() {
            // The filters are forwarded from the parent on every get. Because of the DoubleCheck
            // wrapper, the interactor factory asks for them only once.
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.filters());
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public SearchRepository get() {
            // The search repository is taken from the parent with the same null check as the
            // filters.
            return Preconditions.checkNotNullFromComponent(this.filtersComponent.searchRepository());
        }
    }

    public static final class Factory implements ReviewsCountFilterComponent.Factory {
        private Factory() {
        }

        @Override
        public ReviewsCountFilterComponent create(FiltersComponent filtersComponent) {
            // A null parent fails here, before any provider is built.
            Preconditions.checkNotNull(filtersComponent);
            return new DaggerReviewsCountFilterComponent(filtersComponent);
        }
    }
}
