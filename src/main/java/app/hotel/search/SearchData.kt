package app.hotel.search

/**
 * A created hotel search: its id, and for a search by hotels the hotels asked for, their names
 * and room details by hotel id.
 */
class SearchData(
    val searchId: String,
    val hotelIds: List<Int> = emptyList(),
    val hotelNames: Map<Int, String> = emptyMap(),
    val searchedHotels: Map<Int, SearchedHotelDetails> = emptyMap(),
)
