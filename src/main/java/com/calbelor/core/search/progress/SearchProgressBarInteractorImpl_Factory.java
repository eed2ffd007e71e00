/*
 * Builds SearchProgressBarInteractorImpl objects for Dagger from a SearchRepository provider and
 * an RxSchedulers provider. get() reads both providers on every call and passes the results to
 * newInstance, which calls the constructor. Without an outer DoubleCheck, each call yields a fresh
 * interactor.
 */
package com.calbelor.core.search.progress;

import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProgressBarInteractorImpl_Factory implements Factory<SearchProgressBarInteractorImpl> {
    public final Provider<RxSchedulers> rxSchedulersProvider;
    public final Provider<SearchRepository> searchRepositoryProvider;

    public SearchProgressBarInteractorImpl_Factory(Provider<SearchRepository> provider, Provider<RxSchedulers> provider2) {
        this.searchRepositoryProvider = provider;
        this.rxSchedulersProvider = provider2;
    }

    @Override
    public SearchProgressBarInteractorImpl get() {
        // The repository is fetched before the schedulers. If either provider throws, no
        // interactor is built.
        return newInstance(this.searchRepositoryProvider.get(), this.rxSchedulersProvider.get());
    }

    public static SearchProgressBarInteractorImpl_Factory create(Provider<SearchRepository> provider, Provider<RxSchedulers> provider2) {
        return new SearchProgressBarInteractorImpl_Factory(provider, provider2);
    }

    public static SearchProgressBarInteractorImpl newInstance(SearchRepository searchRepository, RxSchedulers rxSchedulers) {
        return new SearchProgressBarInteractorImpl(searchRepository, rxSchedulers);
    }
}
