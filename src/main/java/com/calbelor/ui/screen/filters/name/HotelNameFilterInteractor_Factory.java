/*
 * Builds HotelNameFilterInteractor from providers of Filters and SearchRepository. create stores
 * the providers, and get() resolves both and passes them to newInstance.
 */
package com.calbelor.ui.screen.filters.name;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelNameFilterInteractor_Factory implements Factory<HotelNameFilterInteractor> {
    public final Provider<Filters> filtersProvider;

    public final Provider<SearchRepository> searchRepositoryProvider;

    public HotelNameFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
        this.filtersProvider = filtersProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
    }

    @Override
    public HotelNameFilterInteractor get() {
        // Filters is resolved before SearchRepository. Each call returns a new interactor, so a
        // single shared instance depends on a caching wrapper such as the DoubleCheck used by the
        // component.
        return newInstance(filtersProvider.get(), searchRepositoryProvider.get());
    }

    public static HotelNameFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
        return new HotelNameFilterInteractor_Factory(filtersProvider, searchRepositoryProvider);
    }

    public static HotelNameFilterInteractor newInstance(Filters filters, SearchRepository searchRepository) {
        return new HotelNameFilterInteractor(filters, searchRepository);
    }

}
