/*
 * Creates a DistanceTargetPickerPresenter from interactor, router and RxSchedulers providers,
 * fetching one value from each in get() and passing them to newInstance. The component memoizes
 * this factory, so the interactor and router it receives are that component's single instances.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceTargetPickerPresenter_Factory implements Factory<DistanceTargetPickerPresenter> {
  public final Provider<DistanceTargetPickerInteractor> interactorProvider;

  public final Provider<DistanceTargetPickerRouter> routerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only stores the providers; no get() happens here.
   */
  public DistanceTargetPickerPresenter_Factory(
      Provider<DistanceTargetPickerInteractor> interactorProvider,
      Provider<DistanceTargetPickerRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Returns a fresh presenter on every call; memoization, where wanted, comes from the DoubleCheck
   * wrapper around this factory.
   */
  @Override
  public DistanceTargetPickerPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get(), rxSchedulersProvider.get());
  }

  public static DistanceTargetPickerPresenter_Factory create(
      Provider<DistanceTargetPickerInteractor> interactorProvider,
      Provider<DistanceTargetPickerRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DistanceTargetPickerPresenter_Factory(interactorProvider, routerProvider, rxSchedulersProvider);
  }

  /**
   * Builds a presenter straight from ready values, bypassing providers.
   */
  public static DistanceTargetPickerPresenter newInstance(
      DistanceTargetPickerInteractor interactor, DistanceTargetPickerRouter router,
      RxSchedulers rxSchedulers) {
    return new DistanceTargetPickerPresenter(interactor, router, rxSchedulers);
  }
}
