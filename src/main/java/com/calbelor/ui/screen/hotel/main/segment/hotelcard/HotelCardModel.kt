package com.calbelor.ui.screen.hotel.main.segment.hotelcard

import com.calbelor.api.model.Hotel
import com.calbelor.ui.screen.hotel.Model

/**
 * The card under the app bar: name, stars, rating and address of the hotel.
 */
data class HotelCardModel(
    val hotel: Hotel,
    val name: String = hotel.name,
    val stars: Int = hotel.stars,
    val rating: Int = hotel.rating,
    val reviewsCount: Int = hotel.reviewsCount,
    val address: String = hotel.address
) : Model()
