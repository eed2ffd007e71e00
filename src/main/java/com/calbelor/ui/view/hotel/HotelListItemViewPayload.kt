package com.calbelor.ui.view.hotel

/**
 * A partial rebind of a hotel card: the selected card (on tablets), the photo to show, and
 * whether the card should play the swipe hint over its photos.
 */
data class HotelListItemViewPayload(
    val isSelected: Boolean = false,
    val photoPosition: Int = 0,
    val showSwipeHintAnimation: Boolean = false
)
