package com.calbelor.ui.screen.hotel.offers

import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer

/**
 * What opened the offers screen, kept for the booking analytics of the offer picked there.
 */
data class OffersConfirmInitialData(
    val referrer: RoomSelectReferrer
)
