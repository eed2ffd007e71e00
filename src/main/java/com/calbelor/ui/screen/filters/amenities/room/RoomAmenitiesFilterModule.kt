package com.calbelor.ui.screen.filters.amenities.room

import dagger.Binds
import dagger.Module

/**
 * Binds the room interactor to its contract, so the presenter receives it through the interface.
 */
@Module
internal abstract class RoomAmenitiesFilterModule {

  @Binds
  abstract fun bindInteractor(interactor: RoomAmenitiesFilterInteractor): RoomAmenitiesFilterContract.Interactor
}
