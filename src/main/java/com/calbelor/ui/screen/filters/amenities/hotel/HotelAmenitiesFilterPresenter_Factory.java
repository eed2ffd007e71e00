/*
 * Creates HotelAmenitiesFilterPresenter instances from an interactor provider and an RxSchedulers
 * provider; get() resolves both and calls newInstance, with no caching of its own. The interactor
 * is typed as the HotelAmenitiesFilterContract.Interactor interface, so any implementation of the
 * contract can be supplied.
 */
package com.calbelor.ui.screen.filters.amenities.hotel;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelAmenitiesFilterPresenter_Factory implements Factory<HotelAmenitiesFilterPresenter> {
  public final Provider<HotelAmenitiesFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public HotelAmenitiesFilterPresenter_Factory(
      Provider<HotelAmenitiesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HotelAmenitiesFilterPresenter get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static HotelAmenitiesFilterPresenter_Factory create(
      Provider<HotelAmenitiesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new HotelAmenitiesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * Lets callers build a presenter from ready values without wrapping them in providers.
   */
  public static HotelAmenitiesFilterPresenter newInstance(
      HotelAmenitiesFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new HotelAmenitiesFilterPresenter(interactor, rxSchedulers);
  }
}
