/*
 * Builds HotelMapPresenter objects for dependency injection. Six providers are stored at
 * construction. Each get() asks each of them for a value and passes the results to newInstance,
 * which calls the presenter's constructor. Nothing is kept between calls, so each get() yields a
 * new presenter, while its router, interactor and other parts are new or shared only as their
 * providers decide.
 */
package com.calbelor.ui.screen.hotel.map;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelMapPresenter_Factory implements Factory<HotelMapPresenter> {
  private final Provider<HotelScreenRouter> routerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<UserLocationInteractor> userLocationInteractorProvider;

  private final Provider<HotelMapInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Supplies a HotelMapComponent as a plain constructor argument of the presenter.
   */
  private final Provider<HotelMapComponent> componentProvider;

  public HotelMapPresenter_Factory(Provider<HotelScreenRouter> routerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<UserLocationInteractor> userLocationInteractorProvider,
      Provider<HotelMapInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<HotelMapComponent> componentProvider) {
    this.routerProvider = routerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.userLocationInteractorProvider = userLocationInteractorProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public HotelMapPresenter get() {
    // Resolves the six providers left to right; if one throws, the rest are not asked and no
    // presenter is built.
    return newInstance(routerProvider.get(), buildInfoProvider.get(), userLocationInteractorProvider.get(), interactorProvider.get(), rxSchedulersProvider.get(), componentProvider.get());
  }

  public static HotelMapPresenter_Factory create(Provider<HotelScreenRouter> routerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<UserLocationInteractor> userLocationInteractorProvider,
      Provider<HotelMapInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<HotelMapComponent> componentProvider) {
    return new HotelMapPresenter_Factory(routerProvider, buildInfoProvider, userLocationInteractorProvider, interactorProvider, rxSchedulersProvider, componentProvider);
  }

  /**
   * Builds a presenter from ready values without providers. The six parameter types are all
   * distinct, so a swapped order fails to compile.
   */
  public static HotelMapPresenter newInstance(HotelScreenRouter router, BuildInfo buildInfo,
      UserLocationInteractor userLocationInteractor, HotelMapInteractor interactor,
      RxSchedulers rxSchedulers, HotelMapComponent component) {
    return new HotelMapPresenter(router, buildInfo, userLocationInteractor, interactor, rxSchedulers, component);
  }
}
