/*
 * Builds MealsPaymentFilterPresenter from a provider of the contract's Interactor and a provider
 * of RxSchedulers. create stores both providers, and get() resolves them only when called, passing
 * both results to newInstance.
 */
package com.calbelor.ui.screen.filters.mealspayment;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealsPaymentFilterPresenter_Factory implements Factory<MealsPaymentFilterPresenter> {
  /**
   * Typed as the contract interface, so any Interactor implementation can be supplied, not only
   * the concrete meals-payment one.
   */
  public final Provider<MealsPaymentFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public MealsPaymentFilterPresenter_Factory(
      Provider<MealsPaymentFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MealsPaymentFilterPresenter get() {
    // Every call resolves both providers and returns a new presenter; the interactor is resolved
    // before the schedulers.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static MealsPaymentFilterPresenter_Factory create(
      Provider<MealsPaymentFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new MealsPaymentFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static MealsPaymentFilterPresenter newInstance(MealsPaymentFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new MealsPaymentFilterPresenter(interactor, rxSchedulers);
  }
}
