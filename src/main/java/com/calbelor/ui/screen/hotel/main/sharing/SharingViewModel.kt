package com.calbelor.ui.screen.hotel.main.sharing

import com.calbelor.ui.screen.hotel.sharing.SharingHotelCardViewData

/**
 * A prepared share of the hotel: the message with the (shortened) link to the hotel, and the
 * data of the card image attached to it.
 */
data class SharingViewModel(
    val text: String,
    val url: String,
    val cardData: SharingHotelCardViewData
)
