package com.calbelor.ui.screen.filters.name

/**
 * State of the hotel name row: disabled until the search has results; then the name the user
 * picked, or null when the filter is off.
 */
sealed class HotelNameFilterViewModel {

    data class NotInitialized(val isLoading: Boolean) : HotelNameFilterViewModel()

    data class Initialized(val hotelName: String?) : HotelNameFilterViewModel()
}
