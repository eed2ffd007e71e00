/*
 * Dagger Factory for AgenciesFilterPresenter. get() resolves the contract interactor, the
 * schedulers and the filters router, then passes them to the constructor in that order, building a
 * new presenter on each call.
 */
package com.calbelor.ui.screen.filters.agencies;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgenciesFilterPresenter_Factory implements Factory<AgenciesFilterPresenter> {
  /**
   * Typed as the contract interface, so a Provider of any AgenciesFilterContract.Interactor
   * implementation can be supplied.
   */
  public final Provider<AgenciesFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<FiltersRouter> routerProvider;

  public AgenciesFilterPresenter_Factory(
      Provider<AgenciesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AgenciesFilterPresenter get() {
    // There is no caching here; DaggerAgenciesFilterComponent wraps this factory in DoubleCheck to
    // keep one presenter per component.
    return new AgenciesFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  public static AgenciesFilterPresenter_Factory create(
      Provider<AgenciesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    return new AgenciesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider, routerProvider);
  }

  /**
   * Proxies {@link AgenciesFilterPresenter#AgenciesFilterPresenter(AgenciesFilterContract.Interactor, RxSchedulers, FiltersRouter)}.
   */
  public static AgenciesFilterPresenter newInstance(
      AgenciesFilterContract.Interactor interactor, RxSchedulers rxSchedulers,
      FiltersRouter router) {
    // Direct constructor call for callers that already hold the three dependencies.
    return new AgenciesFilterPresenter(interactor, rxSchedulers, router);
  }
}
