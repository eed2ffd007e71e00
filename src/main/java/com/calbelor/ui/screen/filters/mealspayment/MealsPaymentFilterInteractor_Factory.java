/*
 * Builds MealsPaymentFilterInteractor instances from providers of Filters, StringProvider and
 * SearchRepository. create only stores the providers, so callers can wire the graph before any
 * dependency exists, and get() resolves all three and hands them to newInstance.
 */
package com.calbelor.ui.screen.filters.mealspayment;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealsPaymentFilterInteractor_Factory implements Factory<MealsPaymentFilterInteractor> {
    public final Provider<Filters> filtersProvider;

    public final Provider<StringProvider> stringProvider;

    public final Provider<SearchRepository> searchRepositoryProvider;

    public MealsPaymentFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<StringProvider> stringProvider, Provider<SearchRepository> searchRepositoryProvider) {
        this.filtersProvider = filtersProvider;
        this.stringProvider = stringProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
    }

    @Override
    public MealsPaymentFilterInteractor get() {
        // Arguments are evaluated left to right, so Filters is fetched first. Each get() builds a
        // new interactor, and sharing comes only from a caching wrapper such as DoubleCheck placed
        // around this factory.
        return newInstance(filtersProvider.get(), stringProvider.get(), searchRepositoryProvider.get());
    }

    public static MealsPaymentFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<StringProvider> stringProvider, Provider<SearchRepository> searchRepositoryProvider) {
        return new MealsPaymentFilterInteractor_Factory(filtersProvider, stringProvider, searchRepositoryProvider);
    }

    public static MealsPaymentFilterInteractor newInstance(Filters filters, StringProvider stringProvider, SearchRepository searchRepository) {
        return new MealsPaymentFilterInteractor(filters, stringProvider, searchRepository);
    }
}
