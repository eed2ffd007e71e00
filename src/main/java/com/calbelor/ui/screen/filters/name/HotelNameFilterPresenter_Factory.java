/*
 * Builds HotelNameFilterPresenter from three providers: the filters router, the contract's
 * Interactor and RxSchedulers. create only stores them; get() resolves all three in that order and
 * passes them to newInstance, which calls the constructor directly.
 */
package com.calbelor.ui.screen.filters.name;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelNameFilterPresenter_Factory implements Factory<HotelNameFilterPresenter> {
    public final Provider<FiltersRouter> routerProvider;

    /**
     * Typed as the contract interface, so a caller holding a provider of the concrete interactor
     * has to cast it to fit.
     */
    public final Provider<HotelNameFilterContract.Interactor> interactorProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public HotelNameFilterPresenter_Factory(Provider<FiltersRouter> routerProvider, Provider<HotelNameFilterContract.Interactor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public HotelNameFilterPresenter get() {
        // Each call builds a new presenter; within a component, the DoubleCheck wrapper makes this
        // run only once.
        return newInstance(routerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
    }

    public static HotelNameFilterPresenter_Factory create(Provider<FiltersRouter> routerProvider, Provider<HotelNameFilterContract.Interactor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new HotelNameFilterPresenter_Factory(routerProvider, interactorProvider, rxSchedulersProvider);
    }

    public static HotelNameFilterPresenter newInstance(FiltersRouter router, HotelNameFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
        return new HotelNameFilterPresenter(router, interactor, rxSchedulers);
    }

}
