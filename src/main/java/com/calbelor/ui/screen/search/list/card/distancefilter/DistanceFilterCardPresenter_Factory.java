/*
 * Creates DistanceFilterCardPresenter instances from three providers. get() reads the interactor,
 * analytics and schedulers providers in that order and passes the values to the presenter's
 * constructor through newInstance. Nothing is cached here, so each get() builds a new presenter.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter;

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceFilterCardPresenter_Factory implements Factory<DistanceFilterCardPresenter> {
  public final Provider<DistanceFilterCardContract.Interactor> interactorProvider;

  public final Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public DistanceFilterCardPresenter_Factory(
      Provider<DistanceFilterCardContract.Interactor> interactorProvider,
      Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DistanceFilterCardPresenter get() {
    // An exception from any provider propagates and no presenter is built; providers read before
    // the failing one have already been called.
    return newInstance(interactorProvider.get(), analyticsInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static DistanceFilterCardPresenter_Factory create(
      Provider<DistanceFilterCardContract.Interactor> interactorProvider,
      Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Only stores the providers; none of them is called until get().
    return new DistanceFilterCardPresenter_Factory(interactorProvider, analyticsInteractorProvider, rxSchedulersProvider);
  }

  public static DistanceFilterCardPresenter newInstance(
      DistanceFilterCardContract.Interactor interactor,
      FiltersAnalyticsInteractor analyticsInteractor, RxSchedulers rxSchedulers) {
    // Builds a presenter directly from values already at hand, bypassing the providers.
    return new DistanceFilterCardPresenter(interactor, analyticsInteractor, rxSchedulers);
  }
}
