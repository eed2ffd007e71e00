/*
 * Creates presenters from an interactor and Rx schedulers, both pulled from their providers at the
 * moment get() is called. It holds no cache, so every get() returns a new presenter. The component
 * above wraps this factory in DoubleCheck to get a single instance.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceTargetCardPresenter_Factory
    implements Factory<DistanceTargetCardPresenter> {
  public final Provider<DistanceTargetCardContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public DistanceTargetCardPresenter_Factory(
      Provider<DistanceTargetCardContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DistanceTargetCardPresenter get() {
    // Arguments are evaluated left to right, so the interactor is resolved before the schedulers
    // are read.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static DistanceTargetCardPresenter_Factory create(
      Provider<DistanceTargetCardContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DistanceTargetCardPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * Proxies {@link DistanceTargetCardPresenter#DistanceTargetCardPresenter}.
   */
  public static DistanceTargetCardPresenter newInstance(
      DistanceTargetCardContract.Interactor interactor, RxSchedulers rxSchedulers) {
    // Shared by get() and by callers that already hold both objects and have no providers.
    return new DistanceTargetCardPresenter(interactor, rxSchedulers);
  }
}
