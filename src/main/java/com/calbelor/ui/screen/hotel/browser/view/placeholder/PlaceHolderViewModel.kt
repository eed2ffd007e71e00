package com.calbelor.ui.screen.hotel.browser.view.placeholder

/**
 * What the browser shows while the agency page loads: the booked offer (agency logo, price and
 * nights), or just the agency logo when opening reviews or the room selection.
 */
sealed class PlaceHolderViewModel {

    data class Offer(
        val gateId: Int,
        val offerPrice: CharSequence,
        val nights: Int
    ) : PlaceHolderViewModel()

    data class Review(val gateId: Int) : PlaceHolderViewModel()

    data class RoomSelect(val gateId: Int) : PlaceHolderViewModel()
}
