package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.screen.hotel.browser.BrowserSource

/**
 * The offer to confirm, where the user picked it ([source]) and what led there ([referrer]).
 */
data class BookingConfirmInitialData(
    val offer: Proposal,
    val source: BrowserSource,
    val referrer: RoomSelectReferrer
)
