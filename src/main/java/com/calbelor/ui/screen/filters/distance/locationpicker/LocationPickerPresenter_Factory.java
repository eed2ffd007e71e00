/*
 * Builds LocationPickerPresenter from three providers: the interactor, the Rx schedulers and the
 * router. get() asks each provider once per call, in constructor order, then hands the values to
 * newInstance.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import com.ixdelia.utils.rx.RxSchedulers;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(); the component's DoubleCheck keeps one per component.
 */
@SuppressWarnings("all")
public final class LocationPickerPresenter_Factory implements Factory<LocationPickerPresenter> {
  /**
   * The interactor comes through its own provider, so the presenter gets whatever that provider
   * returns for the interactor.
   */
  private final Provider<LocationPickerInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AppRouter> appRouterProvider;

  public LocationPickerPresenter_Factory(Provider<LocationPickerInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<AppRouter> appRouterProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public LocationPickerPresenter get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get(), appRouterProvider.get());
  }

  public static LocationPickerPresenter_Factory create(
      Provider<LocationPickerInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<AppRouter> appRouterProvider) {
    return new LocationPickerPresenter_Factory(interactorProvider, rxSchedulersProvider, appRouterProvider);
  }

  /**
   * Constructs the presenter directly from ready values, with no providers involved; get() goes
   * through here as well.
   */
  public static LocationPickerPresenter newInstance(LocationPickerInteractor interactor,
      RxSchedulers rxSchedulers, AppRouter appRouter) {
    return new LocationPickerPresenter(interactor, rxSchedulers, appRouter);
  }
}
