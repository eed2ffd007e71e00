/*
 * Creates ResultsMapPresenter instances for the injection graph. It keeps one provider for each of
 * the presenter's six constructor arguments and resolves them only when get() is called. get()
 * passes the values to newInstance, which calls the constructor directly. create() wraps the same
 * providers in a new factory, and newInstance can also be used alone when the arguments are
 * already at hand.
 */
package com.calbelor.ui.screen.search.map;

import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.calbelor.ui.screen.search.SearchRouter;
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent;
import com.calbelor.ui.screen.search.map.interactor.ResultsMapInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultsMapPresenter_Factory implements Factory<ResultsMapPresenter> {
  private final Provider<ResultsMapInteractor> interactorProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<UserLocationInteractor> userLocationInteractorProvider;

  private final Provider<SearchRouter> routerProvider;

  private final Provider<HotelGroupComponent.Factory> hotelGroupComponentFactoryProvider;

  /**
   * This only stores the providers; no dependency is resolved here.
   */
  public ResultsMapPresenter_Factory(Provider<ResultsMapInteractor> interactorProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<UserLocationInteractor> userLocationInteractorProvider,
      Provider<SearchRouter> routerProvider,
      Provider<HotelGroupComponent.Factory> hotelGroupComponentFactoryProvider) {
    this.interactorProvider = interactorProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.userLocationInteractorProvider = userLocationInteractorProvider;
    this.routerProvider = routerProvider;
    this.hotelGroupComponentFactoryProvider = hotelGroupComponentFactoryProvider;
  }

  @Override
  public ResultsMapPresenter get() {
    // Each call asks every provider again and builds a new presenter. Whether two presenters share
    // an interactor or router therefore depends on how those providers are bound.
    return newInstance(interactorProvider.get(), buildInfoProvider.get(), rxSchedulersProvider.get(), userLocationInteractorProvider.get(), routerProvider.get(), hotelGroupComponentFactoryProvider.get());
  }

  public static ResultsMapPresenter_Factory create(Provider<ResultsMapInteractor> interactorProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<UserLocationInteractor> userLocationInteractorProvider,
      Provider<SearchRouter> routerProvider,
      Provider<HotelGroupComponent.Factory> hotelGroupComponentFactoryProvider) {
    return new ResultsMapPresenter_Factory(interactorProvider, buildInfoProvider, rxSchedulersProvider, userLocationInteractorProvider, routerProvider, hotelGroupComponentFactoryProvider);
  }

  /**
   * The argument order follows ResultsMapPresenter's constructor. A change there has to be matched
   * here and in get().
   */
  public static ResultsMapPresenter newInstance(ResultsMapInteractor interactor, BuildInfo buildInfo,
      RxSchedulers rxSchedulers, UserLocationInteractor userLocationInteractor, SearchRouter router,
      HotelGroupComponent.Factory hotelGroupComponentFactory) {
    return new ResultsMapPresenter(interactor, buildInfo, rxSchedulers, userLocationInteractor, router, hotelGroupComponentFactory);
  }
}
