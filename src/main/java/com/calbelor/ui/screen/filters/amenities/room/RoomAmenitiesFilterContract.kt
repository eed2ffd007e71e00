package com.calbelor.ui.screen.filters.amenities.room

import io.reactivex.Observable

internal interface RoomAmenitiesFilterContract {

  interface Interactor {
    fun viewModel(): Observable<RoomAmenitiesFilterViewModel>
    /**
     * Toggles the amenity with this key.
     */
    fun toggleItem(item: String)
  }
}
