/*
 * Builds UserLanguageFilterPresenter objects from an interactor provider typed as the contract's
 * Interactor and from a schedulers provider. Because the interactor is typed by its contract
 * interface, any implementation can be supplied. Every get reads both providers and passes them to
 * newInstance, so each call constructs a separate presenter unless a caller memoizes the factory.
 */
package com.calbelor.ui.screen.filters.userlanguage;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserLanguageFilterPresenter_Factory
    implements Factory<UserLanguageFilterPresenter> {
  public final Provider<UserLanguageFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public UserLanguageFilterPresenter_Factory(
      Provider<UserLanguageFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UserLanguageFilterPresenter get() {
    // The interactor is fetched before the schedulers; with a memoized interactor provider,
    // presenters built from the same provider share that one interactor.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * The providers are stored as given, with no null check, so a null provider surfaces only when
   * get runs.
   */
  public static UserLanguageFilterPresenter_Factory create(
      Provider<UserLanguageFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UserLanguageFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * This builds a presenter from an interactor and schedulers that are already in hand.
   */
  public static UserLanguageFilterPresenter newInstance(
      UserLanguageFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new UserLanguageFilterPresenter(interactor, rxSchedulers);
  }
}
