/*
 * Supplies BrowserPresenter from four providers: get() takes one value from each and passes them
 * to newInstance, which calls the presenter's constructor. Each get() makes a new presenter, so
 * the presenter's state lasts only as long as the caller keeps that instance.
 */
package com.calbelor.ui.screen.hotel.browser;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  private final Provider<BrowserData> browserDataProvider;

  private final Provider<BrowserRepository> repositoryProvider;

  private final Provider<BrowserRouter> routerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public BrowserPresenter_Factory(Provider<BrowserData> browserDataProvider, Provider<BrowserRepository> repositoryProvider, Provider<BrowserRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.browserDataProvider = browserDataProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BrowserPresenter get() {
    // Providers are asked in parameter order; an exception from any of them escapes get() before a
    // presenter exists.
    return newInstance(browserDataProvider.get(), repositoryProvider.get(), routerProvider.get(), rxSchedulersProvider.get());
  }

  public static BrowserPresenter_Factory create(Provider<BrowserData> browserDataProvider, Provider<BrowserRepository> repositoryProvider, Provider<BrowserRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new BrowserPresenter_Factory(browserDataProvider, repositoryProvider, routerProvider, rxSchedulersProvider);
  }

  /**
   * Builds a presenter from ready values, bypassing the providers.
   */
  public static BrowserPresenter newInstance(BrowserData browserData, BrowserRepository repository, BrowserRouter router, RxSchedulers rxSchedulers) {
    return new BrowserPresenter(browserData, repository, router, rxSchedulers);
  }
}
