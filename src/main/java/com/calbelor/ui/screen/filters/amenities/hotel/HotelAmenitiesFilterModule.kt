package com.calbelor.ui.screen.filters.amenities.hotel

import dagger.Binds
import dagger.Module

/**
 * Binds the hotel interactor to its contract, so the presenter receives it through the interface.
 */
@Module
internal abstract class HotelAmenitiesFilterModule {

  @Binds
  abstract fun bindInteractor(interactor: HotelAmenitiesFilterInteractor): HotelAmenitiesFilterContract.Interactor
}
