/*
 * Creates a ReviewsCountFilterInteractor from a filters provider and a search-repository provider.
 * It resolves both on every get, so each call makes a new interactor; the component wraps this
 * factory in DoubleCheck to keep a single instance.
 */
package com.calbelor.ui.screen.filters.reviewscount;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsCountFilterInteractor_Factory implements Factory<ReviewsCountFilterInteractor> {
    public final Provider<Filters> filtersProvider;
    public final Provider<SearchRepository> searchRepositoryProvider;

    /**
     * The constructor only stores the two providers; neither is resolved until get is called.
     */
    public ReviewsCountFilterInteractor_Factory(Provider<Filters> providerFilters, Provider<SearchRepository> providerSearchRepository) {
        this.filtersProvider = providerFilters;
        this.searchRepositoryProvider = providerSearchRepository;
    }

    @Override
    public ReviewsCountFilterInteractor get() {
        // The filters are resolved before the repository, which matches the constructor's
        // parameter order.
        return newInstance(this.filtersProvider.get(), this.searchRepositoryProvider.get());
    }

    public static ReviewsCountFilterInteractor_Factory create(Provider<Filters> providerFilters, Provider<SearchRepository> providerSearchRepository) {
        return new ReviewsCountFilterInteractor_Factory(providerFilters, providerSearchRepository);
    }

    /**
     * This method builds an interactor directly from values that are already resolved.
     */
    public static ReviewsCountFilterInteractor newInstance(Filters filters, SearchRepository searchRepository) {
        return new ReviewsCountFilterInteractor(filters, searchRepository);
    }
}
