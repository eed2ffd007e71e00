/*
 * Creates RestoreFiltersPresenter instances from four dependency providers. get() resolves every
 * provider on each call and passes the values to newInstance, so it yields a new presenter every
 * time. The single-instance behaviour that callers see comes from the DoubleCheck wrapper that
 * DaggerRestoreFiltersComponent puts around this factory. create and the constructor only store
 * the providers.
 */
package com.calbelor.ui.screen.filters.restore;

import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreFiltersPresenter_Factory implements Factory<RestoreFiltersPresenter> {
    public final Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;
    public final Provider<FiltersInteractor> filtersInteractorProvider;
    public final Provider<RxSchedulers> rxSchedulersProvider;
    public final Provider<SearchRepository> searchRepositoryProvider;

    /**
     * The parameter order (repository, analytics, interactor, schedulers) matches both create and
     * newInstance. Nothing is resolved here; the providers are only stored until get is called.
     */
    public RestoreFiltersPresenter_Factory(Provider<SearchRepository> providerSearchRepository, Provider<FiltersAnalyticsData> providerFiltersAnalyticsData, Provider<FiltersInteractor> providerInteractor, Provider<RxSchedulers> providerRxSchedulers) {
        this.searchRepositoryProvider = providerSearchRepository;
        this.filtersAnalyticsDataProvider = providerFiltersAnalyticsData;
        this.filtersInteractorProvider = providerInteractor;
        this.rxSchedulersProvider = providerRxSchedulers;
    }

    @Override
    public RestoreFiltersPresenter get() {
        // Each provider's get runs here in argument order. If any of them throws, creation stops
        // before the presenter constructor runs.
        return newInstance(this.searchRepositoryProvider.get(), this.filtersAnalyticsDataProvider.get(), this.filtersInteractorProvider.get(), this.rxSchedulersProvider.get());
    }

    public static RestoreFiltersPresenter_Factory create(Provider<SearchRepository> providerSearchRepository, Provider<FiltersAnalyticsData> providerFiltersAnalyticsData, Provider<FiltersInteractor> providerInteractor, Provider<RxSchedulers> providerRxSchedulers) {
        return new RestoreFiltersPresenter_Factory(providerSearchRepository, providerFiltersAnalyticsData, providerInteractor, providerRxSchedulers);
    }

    /**
     * This method builds a presenter directly when the four dependencies are already at hand,
     * without going through providers.
     */
    public static RestoreFiltersPresenter newInstance(SearchRepository searchRepository, FiltersAnalyticsData analyticsData, FiltersInteractor interactor, RxSchedulers rxSchedulers) {
        return new RestoreFiltersPresenter(searchRepository, analyticsData, interactor, rxSchedulers);
    }
}
