/*
 * Creates DistrictsFilterPresenter instances from providers of the contract interactor,
 * RxSchedulers and the filters router. get resolves each provider once per call and constructs a
 * new presenter. Memoizing is left to the caller, as the districts filter component does with
 * DoubleCheck. newInstance builds directly from values already in hand.
 */
package com.calbelor.ui.screen.filters.districts;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictsFilterPresenter_Factory implements Factory<DistrictsFilterPresenter> {

  /**
   * Typed to the contract interface rather than a concrete class; the districts filter component
   * passes its DistrictsFilterInteractor provider through a raw cast.
   */
  public final Provider<DistrictsFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<FiltersRouter> routerProvider;

  public DistrictsFilterPresenter_Factory(
          final Provider<DistrictsFilterContract.Interactor> interactorProvider,
          final Provider<RxSchedulers> rxSchedulersProvider,
          final Provider<FiltersRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DistrictsFilterPresenter get() {
    // The three providers are read left to right, and nothing is cached between calls.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get(),
            routerProvider.get());
  }

  public static DistrictsFilterPresenter_Factory create(
          final Provider<DistrictsFilterContract.Interactor> interactorProvider,
          final Provider<RxSchedulers> rxSchedulersProvider,
          final Provider<FiltersRouter> routerProvider) {
    return new DistrictsFilterPresenter_Factory(interactorProvider, rxSchedulersProvider,
            routerProvider);
  }

  public static DistrictsFilterPresenter newInstance(
          final DistrictsFilterContract.Interactor interactor,
          final RxSchedulers rxSchedulers,
          final FiltersRouter router) {
    return new DistrictsFilterPresenter(
            interactor, rxSchedulers, router);
  }
}
