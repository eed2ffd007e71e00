package app.hotel.search

/**
 * A hotel suggested for a query, with its lowest price for the requested stay.
 */
data class HotelSuggest(
    val id: Int,
    val price: Int,
)
