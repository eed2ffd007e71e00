/*
 * Builds DeeplinkResolverViewDelegate objects for Dagger by taking a presenter from the held
 * provider on each get() and passing it to the constructor through newInstance. This factory keeps
 * no instance, so whether delegates share a presenter depends entirely on that provider.
 */
package com.calbelor.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkResolverViewDelegate_Factory implements Factory<DeeplinkResolverViewDelegate> {
    public final Provider<DeeplinkResolverPresenter> deeplinkResolverPresenterProvider;

    public DeeplinkResolverViewDelegate_Factory(Provider<DeeplinkResolverPresenter> provider) {
        this.deeplinkResolverPresenterProvider = provider;
    }

    @Override
    public DeeplinkResolverViewDelegate get() {
        return newInstance(this.deeplinkResolverPresenterProvider.get());
    }

    public static DeeplinkResolverViewDelegate_Factory create(Provider<DeeplinkResolverPresenter> provider) {
        return new DeeplinkResolverViewDelegate_Factory(provider);
    }

    public static DeeplinkResolverViewDelegate newInstance(DeeplinkResolverPresenter deeplinkResolverPresenter) {
        return new DeeplinkResolverViewDelegate(deeplinkResolverPresenter);
    }
}
