package com.calbelor.ui.screen.hotel.sharing

import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import java.util.Date

/**
 * What the shared hotel card shows: the hotel (photo, name, badges) and, when all are known, the
 * best offer's price in [currency] for the [checkIn]–[checkOut] dates.
 */
data class SharingHotelCardViewData(
    val hotel: Hotel,
    val offer: Proposal?,
    val currency: String?,
    val checkIn: Date?,
    val checkOut: Date?
)
