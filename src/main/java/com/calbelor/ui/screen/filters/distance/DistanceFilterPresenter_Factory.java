/*
 * Builds DistanceFilterPresenter instances from three providers. Caching is left to the providers
 * passed in: get() asks each of them again on every call. newInstance lets code that already holds
 * the three values construct a presenter directly, without going through providers.
 */
package com.calbelor.ui.screen.filters.distance;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceFilterPresenter_Factory implements Factory<DistanceFilterPresenter> {
  public final Provider<FiltersRouter> routerProvider;

  public final Provider<DistanceFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails when get() is
   * called.
   */
  public DistanceFilterPresenter_Factory(Provider<FiltersRouter> routerProvider,
      Provider<DistanceFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DistanceFilterPresenter get() {
    // The providers are queried in a fixed order: router, then interactor, then schedulers. This
    // order matters only if a provider does work the first time it is asked.
    return newInstance(routerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static DistanceFilterPresenter_Factory create(Provider<FiltersRouter> routerProvider,
      Provider<DistanceFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DistanceFilterPresenter_Factory(routerProvider, interactorProvider, rxSchedulersProvider);
  }

  public static DistanceFilterPresenter newInstance(FiltersRouter router,
      DistanceFilterContract.Interactor interactor, RxSchedulers schedulers) {
    return new DistanceFilterPresenter(router, interactor, schedulers);
  }
}
