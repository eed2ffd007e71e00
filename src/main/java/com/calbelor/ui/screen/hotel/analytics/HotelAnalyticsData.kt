package com.calbelor.ui.screen.hotel.analytics

import com.calbelor.analytics.prefererences.values.IntSetValue
import io.pritavia.typedvalue.common.BoolValue
import com.calbelor.analytics.prefererences.values.DoubleValue
import io.pritavia.typedvalue.common.IntValue
import com.calbelor.analytics.prefererences.values.LongValue
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.MapDelegate

/**
 * Analytics values of one opened hotel screen: how long it was shown, what the user looked at
 * (gallery photos, reviews, distances) and the offer being booked. HotelScreenModule provides one
 * per screen.
 */
class HotelAnalyticsData {

    val delegate = MapDelegate()

    val screenDuration = Duration()

    /** Ids of the app bar photos the user swiped to. */
    val appBarGallerySwipeCount = LongSet()

    /** Positions of the review cards the user swiped to. */
    val reviewsSwipeCount by lazy { IntSetValue(delegate, ".KEY_REVIEWS_SWIPE_COUNT") }
    val hotelDistanceViewed by lazy { BoolValue(delegate, ".KEY_HOTEL_DISTANCE_VIEWED") }
    val upsaleSwitchCount by lazy { IntValue(delegate, ".KEY_UPSALE_SWITCH_COUNT") }

    /* The best offer */
    val bestOfferGateId by lazy { IntValue(delegate, ".KEY_BEST_OFFER_GATE_ID") }
    val bestOfferPrice by lazy { DoubleValue(delegate, ".KEY_BEST_OFFER_PRICE") }
    val offersCount by lazy { IntValue(delegate, ".KEY_OFFERS_COUNT") }

    /* The booking that opened the browser */
    val browserSource by lazy { StringValue(delegate, ".KEY_BROWSER_SOURCE") }
    val bookingId by lazy { IntValue(delegate, ".KEY_BOOKING_ID") }

    /** What was shared last (hotel screen or browser). */
    val shareReferrer by lazy { StringValue(delegate, ".KEY_SHARE_REFERRER") }

    /* An outdated offer the user tried to book */
    val outdatedRoomId by lazy { IntValue(delegate, ".KEY_OUTDATED_ROOM_ID") }
    val outdatedGateId by lazy { IntValue(delegate, ".KEY_OUTDATED_GATE_ID") }
    val outdatedSearchTimeStamp by lazy { LongValue(delegate, ".KEY_OUTDATED_SEARCH_TIMESTAMP") }
    val outdatedExpirationTimeout by lazy { LongValue(delegate, ".KEY_OUTDATED_EXPIRATION_TIMEOUT") }
    val outdatedByClick by lazy { BoolValue(delegate, ".KEY_OUTDATED_BY_CLICK") }

    /** Time the screen was visible, summed over every attach/detach interval. */
    class Duration {
        private var startedAt: Long? = null
        var totalMillis: Long = 0
            private set

        fun trackStart() {
            startedAt = System.currentTimeMillis()
        }

        fun trackEnd() {
            startedAt?.let { totalMillis += System.currentTimeMillis() - it }
            startedAt = null
        }
    }

    /** Distinct ids seen; [size] is the count that is reported. */
    class LongSet {
        private val ids = LinkedHashSet<Long>()

        val size: Int
            get() = ids.size

        fun addData(id: Long) {
            ids.add(id)
        }
    }
}
