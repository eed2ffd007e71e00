/*
 * Creates RoomAmenitiesFilterPresenter instances from an interactor provider and a schedulers
 * provider. get() resolves both on each call, interactor first, and passes them to newInstance.
 */
package com.calbelor.ui.screen.filters.amenities.room;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomAmenitiesFilterPresenter_Factory implements Factory<RoomAmenitiesFilterPresenter> {
  /**
   * Typed to the contract interface, so any Interactor provider fits. The room amenities component
   * supplies its concrete interactor provider through a raw cast.
   */
  public final Provider<RoomAmenitiesFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public RoomAmenitiesFilterPresenter_Factory(
      Provider<RoomAmenitiesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RoomAmenitiesFilterPresenter get() {
    // Each call builds a new presenter. The room amenities component wraps this factory in
    // DoubleCheck so that presenter() sees a single instance.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static RoomAmenitiesFilterPresenter_Factory create(
      Provider<RoomAmenitiesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RoomAmenitiesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static RoomAmenitiesFilterPresenter newInstance(
      RoomAmenitiesFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new RoomAmenitiesFilterPresenter(interactor, rxSchedulers);
  }
}
