/*
 * Dagger factory for HotelScreenRouter. It keeps one provider per constructor argument, and on
 * each get() it resolves five of them and builds a new router through newInstance. The
 * HotelComponent provider is passed on unresolved, because the router stores a
 * Provider<HotelComponent> and calls get() on it only when it opens offers, reviews, the booking
 * confirmation, the browser or the map. Nothing is cached here, so every get() returns a distinct
 * router.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.core.hotel.HotelExternalRouter;
import com.calbelor.ui.screen.hotel.di.HotelComponent;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelScreenRouter_Factory implements Factory<HotelScreenRouter> {
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<HotelFeatureExternalNavigator> externalNavigatorProvider;

  private final Provider<HotelExternalRouter> externalRouterProvider;

  private final Provider<HotelComponent> hotelComponentProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public HotelScreenRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<HotelFeatureExternalNavigator> externalNavigatorProvider, Provider<HotelExternalRouter> externalRouterProvider, Provider<HotelComponent> hotelComponentProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.appRouterProvider = appRouterProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.externalRouterProvider = externalRouterProvider;
    this.hotelComponentProvider = hotelComponentProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HotelScreenRouter get() {
    // hotelComponentProvider goes in as it is, not as hotelComponentProvider.get(). Building the
    // router therefore never needs the component itself, and the router obtains it later, each
    // time it builds a nested screen's subcomponent.
    return newInstance(appRouterProvider.get(), externalNavigatorProvider.get(), externalRouterProvider.get(), hotelComponentProvider, hotelOffersRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  public static HotelScreenRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<HotelFeatureExternalNavigator> externalNavigatorProvider, Provider<HotelExternalRouter> externalRouterProvider, Provider<HotelComponent> hotelComponentProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new HotelScreenRouter_Factory(appRouterProvider, externalNavigatorProvider, externalRouterProvider, hotelComponentProvider, hotelOffersRepositoryProvider, rxSchedulersProvider);
  }

  /**
   * Static construction path taking resolved values, used by get(); callers that already hold the
   * dependencies can build a router without a factory.
   */
  public static HotelScreenRouter newInstance(AppRouter appRouter, HotelFeatureExternalNavigator externalNavigator, HotelExternalRouter externalRouter, Provider<HotelComponent> hotelComponent, HotelOffersRepository hotelOffersRepository, RxSchedulers rxSchedulers) {
    return new HotelScreenRouter(appRouter, externalNavigator, externalRouter, hotelComponent, hotelOffersRepository, rxSchedulers);
  }
}
