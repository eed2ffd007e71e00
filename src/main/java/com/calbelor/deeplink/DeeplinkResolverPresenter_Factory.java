/*
 * Builds DeeplinkResolverPresenter objects for Dagger from providers of the interactor, the router
 * and RxSchedulers. get() reads each provider in that order and forwards the three values to
 * newInstance, which calls the presenter constructor directly. The factory itself caches nothing.
 * Whether repeated get() calls share an interactor or router depends on the providers passed in,
 * which the deeplink resolver component wraps in DoubleCheck.
 */
package com.calbelor.deeplink;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkResolverPresenter_Factory implements Factory<DeeplinkResolverPresenter> {
    public final Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;
    public final Provider<DeeplinkResolverRouter> deeplinkResolverRouterProvider;
    public final Provider<RxSchedulers> rxSchedulersProvider;

    public DeeplinkResolverPresenter_Factory(Provider<DeeplinkResolverInteractor> provider, Provider<DeeplinkResolverRouter> provider2, Provider<RxSchedulers> provider3) {
        this.deeplinkResolverInteractorProvider = provider;
        this.deeplinkResolverRouterProvider = provider2;
        this.rxSchedulersProvider = provider3;
    }

    @Override
    public DeeplinkResolverPresenter get() {
        // Arguments are evaluated left to right, so if the interactor provider throws, the router
        // and scheduler providers are never asked.
        return newInstance(this.deeplinkResolverInteractorProvider.get(), this.deeplinkResolverRouterProvider.get(), this.rxSchedulersProvider.get());
    }

    public static DeeplinkResolverPresenter_Factory create(Provider<DeeplinkResolverInteractor> provider, Provider<DeeplinkResolverRouter> provider2, Provider<RxSchedulers> provider3) {
        return new DeeplinkResolverPresenter_Factory(provider, provider2, provider3);
    }

    public static DeeplinkResolverPresenter newInstance(DeeplinkResolverInteractor deeplinkResolverInteractor, DeeplinkResolverRouter deeplinkResolverRouter, RxSchedulers rxSchedulers) {
        return new DeeplinkResolverPresenter(deeplinkResolverInteractor, deeplinkResolverRouter, rxSchedulers);
    }
}
