/*
 * Creates a SortItemInteractor from providers of the sort, a string provider and the search
 * repository. get resolves all three on each call and passes them to newInstance, so each get
 * yields a new interactor. DaggerSortItemComponent wraps this factory in DoubleCheck to keep a
 * single instance.
 */
package com.calbelor.ui.screen.filters.sort;

import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortItemInteractor_Factory implements Factory<SortItemInteractor> {
    public final Provider<SearchRepository> searchRepositoryProvider;
    public final Provider<Sort> sortProvider;
    public final Provider<StringProvider> stringsProvider;

    /**
     * The parameters come in sort, strings, repository order, the same order that create and
     * newInstance use. The differing order of the field declarations has no effect.
     */
    public SortItemInteractor_Factory(Provider<Sort> providerSort, Provider<StringProvider> providerStrings, Provider<SearchRepository> providerSearchRepository) {
        this.sortProvider = providerSort;
        this.stringsProvider = providerStrings;
        this.searchRepositoryProvider = providerSearchRepository;
    }

    @Override
    public SortItemInteractor get() {
        // The providers are resolved in constructor order. A failure in any of them stops creation
        // before the SortItemInteractor constructor runs.
        return newInstance(this.sortProvider.get(), this.stringsProvider.get(), this.searchRepositoryProvider.get());
    }

    public static SortItemInteractor_Factory create(Provider<Sort> providerSort, Provider<StringProvider> providerStrings, Provider<SearchRepository> providerSearchRepository) {
        return new SortItemInteractor_Factory(providerSort, providerStrings, providerSearchRepository);
    }

    /**
     * This method builds an interactor directly when the three values are already resolved.
     */
    public static SortItemInteractor newInstance(Sort sort, StringProvider stringProvider, SearchRepository searchRepository) {
        return new SortItemInteractor(sort, stringProvider, searchRepository);
    }
}
