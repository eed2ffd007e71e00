package com.calbelor.ui.screen.filters.amenities.hotel

import io.reactivex.Observable

internal interface HotelAmenitiesFilterContract {

  interface Interactor {
    fun viewModel(): Observable<HotelAmenitiesFilterViewModel>
    /**
     * Toggles the amenity with this key.
     */
    fun toggleItem(item: String)
  }
}
