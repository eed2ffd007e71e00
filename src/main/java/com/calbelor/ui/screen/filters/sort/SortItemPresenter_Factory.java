/*
 * Creates SortItemPresenter instances from a router, an interactor typed as
 * SortItemContract.Interactor, and schedulers. Each get resolves the three providers and calls
 * newInstance, giving a new presenter per call. The component caches the result with DoubleCheck.
 */
package com.calbelor.ui.screen.filters.sort;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortItemPresenter_Factory implements Factory<SortItemPresenter> {
    /**
     * Because the field is typed by the contract, any SortItemContract.Interactor provider fits
     * here. DaggerSortItemComponent passes its SortItemInteractor provider through a raw cast.
     */
    public final Provider<SortItemContract.Interactor> interactorProvider;
    public final Provider<RxSchedulers> rxSchedulersProvider;
    public final Provider<FiltersRouter> routerProvider;

    /**
     * The constructor only stores the providers; resolution waits until get.
     */
    public SortItemPresenter_Factory(Provider<FiltersRouter> router, Provider<SortItemContract.Interactor> interactor, Provider<RxSchedulers> rxSchedulers) {
        this.routerProvider = router;
        this.interactorProvider = interactor;
        this.rxSchedulersProvider = rxSchedulers;
    }

    @Override
    public SortItemPresenter get() {
        // The router, interactor and schedulers are resolved in that order, matching the
        // SortItemPresenter constructor.
        return newInstance(this.routerProvider.get(), this.interactorProvider.get(), this.rxSchedulersProvider.get());
    }

    public static SortItemPresenter_Factory create(Provider<FiltersRouter> router, Provider<SortItemContract.Interactor> interactor, Provider<RxSchedulers> rxSchedulers) {
        return new SortItemPresenter_Factory(router, interactor, rxSchedulers);
    }

    public static SortItemPresenter newInstance(FiltersRouter router,
            SortItemContract.Interactor interactor,
            RxSchedulers rxSchedulers) {
        return new SortItemPresenter(router, interactor, rxSchedulers);
    }
}
