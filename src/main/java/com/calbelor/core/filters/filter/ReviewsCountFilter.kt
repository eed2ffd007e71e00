package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterWithParams

/**
 * Hotels whose number of reviews lies in [params]. Its bounds, [initialParams], are the fewest and
 * the most reviews among the hotels found.
 */
class ReviewsCountFilter : FilterWithParams<GodHotel, ClosedFloatingPointRange<Double>>() {

    override val tag: String = "reviews_count"

    /**
     * Takes the bounds from the hotels of new results. A range already chosen is kept, cut to the
     * new bounds; with fewer than two different counts there is nothing to choose from.
     */
    fun setUp(hotels: List<GodHotel>) {
        val counts = hotels.map { it.hotel.reviewsCount.toDouble() }
        val min = counts.minOrNull()
        val max = counts.maxOrNull()
        if (min == null || max == null || min == max) {
            initialParams = null
            params = null
            state = Filter.State.NOT_AVAILABLE
            return
        }
        val bounds = min..max
        val previous = params
        val wasEnabled = isEnabled
        initialParams = bounds
        params = if (previous != null && wasEnabled) {
            previous.start.coerceIn(min, max)..previous.endInclusive.coerceIn(min, max)
        } else {
            bounds
        }
        state = Filter.State.AVAILABLE
    }

    override fun match(item: GodHotel): Double {
        val range = params ?: return 1.0
        return if (item.hotel.reviewsCount.toDouble() in range) 1.0 else 0.0
    }
}
