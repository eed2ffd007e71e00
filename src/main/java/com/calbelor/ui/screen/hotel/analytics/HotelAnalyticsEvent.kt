package com.calbelor.ui.screen.hotel.analytics

import com.calbelor.analytics.AnalyticsEvent

/**
 * Analytics events of the hotel screen, sent through HotelAnalytics.
 */
sealed class HotelAnalyticsEvent : AnalyticsEvent() {

    data class OnHotelOpen(val hotelId: Int) : HotelAnalyticsEvent()

    /** The user tried to book an offer whose search results had expired. */
    object OnOutOfDateBooking : HotelAnalyticsEvent()

    /** The hotel screen was closed (close button or back press). */
    object OnCloseHotelScreen : HotelAnalyticsEvent()
}
