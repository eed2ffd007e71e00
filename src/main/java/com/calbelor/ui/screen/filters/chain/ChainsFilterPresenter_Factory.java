/*
 * Creates ChainsFilterPresenter instances from providers of the chains interactor contract,
 * schedulers and the filters router. get() resolves all three on each call, in that order, and
 * passes them to newInstance. Without an outer cache, every call yields a new presenter with
 * freshly resolved dependencies.
 */
package com.calbelor.ui.screen.filters.chain;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainsFilterPresenter_Factory implements Factory<ChainsFilterPresenter> {
  /**
   * Typed to the contract, so the chains component passes its concrete interactor provider through
   * a raw cast.
   */
  public final Provider<ChainsFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * In the chains component this provider reads router() from the parent each time. Because the
   * presenter above it is cached, that happens once per component.
   */
  public final Provider<FiltersRouter> routerProvider;

  public ChainsFilterPresenter_Factory(
      Provider<ChainsFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<FiltersRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChainsFilterPresenter get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  public static ChainsFilterPresenter_Factory create(
      Provider<ChainsFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<FiltersRouter> routerProvider) {
    return new ChainsFilterPresenter_Factory(interactorProvider, rxSchedulersProvider,
        routerProvider);
  }

  /**
   * Takes ready values, so code holding the three dependencies can construct a presenter directly.
   */
  public static ChainsFilterPresenter newInstance(ChainsFilterContract.Interactor interactor,
                                                  RxSchedulers rxSchedulers,
                                                  FiltersRouter router) {
    return new ChainsFilterPresenter(interactor, rxSchedulers, router);
  }
}
