/*
 * Builds StarRatingFilterPresenter objects from an interactor provider and a schedulers provider.
 * The interactor is requested as the contract's Interactor type, so any implementation of that
 * interface can be supplied. Each get reads both providers and calls newInstance, which creates a
 * new presenter per call.
 */
package com.calbelor.ui.screen.filters.stars;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StarRatingFilterPresenter_Factory implements Factory<StarRatingFilterPresenter> {
  public final Provider<StarRatingFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public StarRatingFilterPresenter_Factory(
      Provider<StarRatingFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public StarRatingFilterPresenter get() {
    // Both providers are read again on every call, so reusing a presenter depends on the caller
    // wrapping this factory.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * No null check is made on the providers here; a null provider fails only when get is called.
   */
  public static StarRatingFilterPresenter_Factory create(
      Provider<StarRatingFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new StarRatingFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * This builds a presenter directly from an interactor and schedulers the caller already holds.
   */
  public static StarRatingFilterPresenter newInstance(
      StarRatingFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new StarRatingFilterPresenter(interactor, rxSchedulers);
  }
}
