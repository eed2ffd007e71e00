package com.calbelor.ui.screen.hotel.browser

/**
 * What the booking browser opens. [RoomSelect]: the agency's room selection page of a booking
 * ([bookingId] is the offer's room id), titled with [gateName] (the hotel's name for its own site).
 */
sealed class BrowserData {

    data class RoomSelect(
        val gateId: Int,
        val gateName: String,
        val bookingId: Int
    ) : BrowserData()
}
