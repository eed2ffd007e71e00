package com.calbelor.api.model

/**
 * A hotel suggested instead of the searched one, with its lowest price for the same stay.
 */
data class HotelSuggestion(
    val hotelId: Int,
    val price: Double
)
